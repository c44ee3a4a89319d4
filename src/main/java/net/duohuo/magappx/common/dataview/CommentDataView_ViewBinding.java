/*
 * Connects CommentDataView's fields to the views under source and routes taps to its handlers. The
 * applause count and icon both go to onZan, and the more button goes to onClick with the tapped
 * view. The content text and the whole item go to itemClick, and the reply icon and click counter
 * go to replyClick. The two nested reply lines are collected into the replyLzLs array, and two
 * colours are resolved against the current theme. unbind clears the view fields and detaches all
 * seven listeners, and it may run only once.
 */
package net.duohuo.magappx.common.dataview;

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

public class CommentDataView_ViewBinding<T extends CommentDataView> implements Unbinder {
  protected T target;

  /**
   * The seven private View fields exist only so that unbind can detach each click listener.
   */
  private View view2131230885;

  private View view2131230888;

  private View view2131232147;

  private View view2131231273;

  private View view2131231875;

  private View view2131232651;

  private View view2131231207;

  @UiThread
  public CommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The count and the icon share onZan, so a tap on either one has the same effect.
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    // Only this handler receives the tapped view, so onClick can tell which view fired it.
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    view2131232147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The time and content ids come from the core module's R class, not from this app's R.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    // The content text gets its own listener, so a tap on the text reaches itemClick directly,
    // just as a tap elsewhere on item_view does.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    target.replyMoreV = Utils.findRequiredView(source, R.id.reply_more, "field 'replyMoreV'");
    target.iconDivineV = Utils.findRequiredViewAsType(source, R.id.icon_divine, "field 'iconDivineV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    // The reply icon and the click counter have no target field, and they are looked up only to
    // attach replyClick.
    view = Utils.findRequiredView(source, R.id.reply_icon, "method 'replyClick'");
    view2131232651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_number, "method 'replyClick'");
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    // The array order is fixed: index 0 is reply_lzl_first and index 1 is reply_lzl_second.
    target.replyLzLs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Utils.getColor resolves the colour against the theme and stores plain ints. These are
    // primitives, so unbind does not clear them.
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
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
    target.replyMoreV = null;
    target.iconDivineV = null;
    target.itemV = null;
    target.certDesV = null;
    target.replyLzLs = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // data view alive.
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
    view2131232651.setOnClickListener(null);
    view2131232651 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;

    this.target = null;
  }
}
