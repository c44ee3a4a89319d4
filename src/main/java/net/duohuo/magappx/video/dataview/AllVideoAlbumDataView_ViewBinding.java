/*
 * Connects an AllVideoAlbumDataView to its inflated layout. The constructor looks up the three
 * display views by id, stores them on the target, and sends clicks on the item view to itemClick.
 * unbind undoes both steps and may run only once: a second call throws, because the target
 * reference is already cleared.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AllVideoAlbumDataView_ViewBinding<T extends AllVideoAlbumDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the item view so that unbind can remove the click listener set on it.
   */
  private View view2131231854;

  @UiThread
  public AllVideoAlbumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    view2131231854 = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, so a quick double
    // tap opens the album page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.nameV = null;
    target.desV = null;

    view2131231854.setOnClickListener(null);
    view2131231854 = null;

    this.target = null;
  }
}
