/*
 * Connects a ColumnCommentDetailDataView to its inflated layout. The constructor finds each
 * required child of source, stores it in the target's fields, wires click listeners that call back
 * into the target, and resolves two theme colors. unbind reverses this by nulling the view fields
 * and detaching every listener kept in the private view fields. Both run on the UI thread, and
 * unbind can succeed only once per binding.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ColumnCommentDetailDataView_ViewBinding<T extends ColumnCommentDetailDataView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a repeated
   * call.
   */
  protected T target;

  /**
   * Held only so unbind can remove the applauds count's click listener; the next four fields do
   * the same for their own views.
   */
  private View view2131230885;

  private View view2131230888;

  private View view2131232147;

  private View view2131231273;

  private View view2131231875;

  @UiThread
  public ColumnCommentDetailDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, when the layout lacks this id,
    // so a mismatched layout fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view2131230885 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // first, so a quick double tap calls onZan only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    // The count and the icon both call onZan, so tapping either one applauds.
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    view2131232147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    // Tapping the content text or the whole item reaches the same itemClick handler, which
    // receives the tapped view.
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    // replyLzLs holds exactly two TextViews, in the order first, then second.
    target.replyLzLs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Both colors are resolved against the context's current theme.
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.timeV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.itemV = null;
    target.replyLzLs = null;

    // Removing the listeners drops the anonymous classes' references to the target.
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131232147.setOnClickListener(null);
    view2131232147 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;

    this.target = null;
  }
}
