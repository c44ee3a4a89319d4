/*
 * Connects a join-group request row to its views: the constructor looks up each required child of
 * the given root view and stores it in the target's fields. It also attaches click listeners that
 * forward taps on the agree button and the delete label to the target's agreeClick and
 * deleteClick. unbind reverses all of this by clearing the seven fields and both listeners. Each
 * binding can be unbound once; a second call throws IllegalStateException. The constructor is
 * marked to run on the UI thread.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView_ViewBinding<T extends JoinGroupApplyDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the agree button's listener; view2131233194 does the same for
   * the delete label.
   */
  private View view2131233199;

  private View view2131233194;

  @UiThread
  public JoinGroupApplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the description string names the field in the error message.
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // This id comes from the core module's R class rather than the app's, so the row layout must
    // use that id.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    // Fetched as a plain View first because the same view feeds both the agreeV field and the
    // agreeClick handler, as the description string says.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'agreeV' and method 'agreeClick'");
    target.agreeV = Utils.castView(view, R.id.tv_agree, "field 'agreeV'", Button.class);
    view2131233199 = view;
    // The debouncing listener drops a repeated tap that arrives in quick succession, so one double
    // tap does not run agreeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'deleteV' and method 'deleteClick'");
    target.deleteV = Utils.castView(view, R.id.tvDelete, "field 'deleteV'", TextView.class);
    view2131233194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail loudly instead of dereferencing listener fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.headTag = null;
    target.nameV = null;
    target.contentV = null;
    target.agreeV = null;
    target.deleteV = null;
    target.swipeMenuLayoutV = null;

    // Removing the listeners stops the views from reaching target through the anonymous listener
    // classes after unbinding.
    view2131233199.setOnClickListener(null);
    view2131233199 = null;
    view2131233194.setOnClickListener(null);
    view2131233194 = null;

    this.target = null;
  }
}
