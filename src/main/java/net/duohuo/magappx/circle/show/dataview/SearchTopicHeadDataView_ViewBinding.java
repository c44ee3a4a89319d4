/*
 * Binds SearchTopicHeadDataView's five fields by id, mixing ids from the core module's R and the
 * app's R just as the data view's annotations do. item_view is both a field and the debounced
 * click target that calls onClick. unbind clears the fields, removes that listener and blocks
 * reuse.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class SearchTopicHeadDataView_ViewBinding<T extends SearchTopicHeadDataView> implements Unbinder {
  protected T target;

  private View view2131231875;

  @UiThread
  public SearchTopicHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain R here is net.duohuo.core.R, so these ids must match the ones the data view uses; name
    // and item_view are looked up in net.duohuo.magapp.R.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    // A single lookup fills itemV and becomes the click target, so hiding itemV in bindView also
    // hides the tap area.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    view2131231875 = view;
    // Debounced, so rapid repeat taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.infoV = null;
    target.titleV = null;
    target.itemV = null;

    // Clears the listener so the view stops referencing the data view.
    view2131231875.setOnClickListener(null);
    view2131231875 = null;

    this.target = null;
  }
}
