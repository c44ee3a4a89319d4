/*
 * Binds a ReplyDataView's five text views and its reply-layout click, then undoes that binding on
 * unbind. The constructor looks up each view by id in the source view and fails if any is missing.
 * Clicks on the reply layout go through a debouncing listener to replyLayoutClick. unbind clears
 * every field and the listener it set, and it may run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ReplyDataView_ViewBinding<T extends ReplyDataView> implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View replyLayoutView;

  @UiThread
  public ReplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    // This id comes from the core library's R class, not the app's, so the layout must use the
    // core id for this view.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.timeTipsV = Utils.findRequiredViewAsType(source, R.id.timeTips, "field 'timeTipsV'", TextView.class);
    target.fromNameV = Utils.findRequiredViewAsType(source, R.id.fromName, "field 'fromNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reply_layout, "method 'replyLayoutClick'");
    replyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, rather than touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.replyInfoV = null;
    target.replyContentV = null;
    target.contentV = null;
    target.timeTipsV = null;
    target.fromNameV = null;

    // The listener captures target, so removing it drops the view's reference to the data view.
    replyLayoutView.setOnClickListener(null);
    replyLayoutView = null;

    this.target = null;
  }
}
