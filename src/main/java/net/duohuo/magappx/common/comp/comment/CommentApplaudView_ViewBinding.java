/*
 * Binds CommentApplaudView's fields to views inside a source layout and wires click listeners.
 * page and icon_share call onClick, applauds_icon calls setApplaudIconVClick, and share_icon calls
 * onShare, each through a DebouncingOnClickListener. The constructor also loads the
 * content_bottom_comment string into contentHint. unbind clears the target's view fields and
 * detaches all four listeners. It can run only once; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentApplaudView_ViewBinding<T extends CommentApplaudView> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how unbind rejects a repeat call.
   */
  protected T target;

  /**
   * Each clicked view is kept so that unbind can remove its listener.
   */
  private View pageView;

  private View applaudsView;

  private View iconShareView;

  private View shareView;

  @UiThread
  public CommentApplaudView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequired call fails when source lacks the id; the description string names the
    // field or method in that error.
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    // One local is reused for each clickable view: the view is looked up, cast into its field,
    // saved and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.page, "field 'pageV' and method 'onClick'");
    target.pageV = Utils.castView(view, R.id.page, "field 'pageV'", TextView.class);
    pageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    applaudsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShareV' and method 'onClick'");
    target.iconShareV = Utils.castView(view, R.id.icon_share, "field 'iconShareV'", ImageView.class);
    iconShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pageIcon = Utils.findRequiredViewAsType(source, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    target.applaudCount = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'applaudCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentCount'", TextView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    target.replyIconRedV = Utils.findRequiredViewAsType(source, R.id.reply_icon_red, "field 'replyIconRedV'", ImageView.class);
    // share_icon is bound only for its click and has no field on the target.
    view = Utils.findRequiredView(source, R.id.share_icon, "method 'onShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });

    // contentHint comes straight from resources rather than from a view lookup.
    target.contentHint = source.getResources().getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentV = null;
    target.pageV = null;
    target.applaudsIconV = null;
    target.iconShareV = null;
    target.pageIcon = null;
    target.applaudCount = null;
    target.commentCount = null;
    target.shareIconRedV = null;
    target.replyIconRedV = null;

    // Listeners are removed so the views no longer keep references to the target.
    pageView.setOnClickListener(null);
    pageView = null;
    applaudsView.setOnClickListener(null);
    applaudsView = null;
    iconShareView.setOnClickListener(null);
    iconShareView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
