/*
 * Connects a SharePostPopWindow to its content view with ButterKnife. It stores sinaV and the two
 * button arrays on the target and attaches a click listener to each of the seven clickable views,
 * routing each one to the matching share or dismiss method. unbind reverses this by nulling the
 * target's fields and detaching every listener, and it throws if called a second time.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SharePostPopWindow_ViewBinding<T extends SharePostPopWindow> implements Unbinder {
  protected T target;

  private View view2131756405;

  private View view2131757282;

  private View view2131757284;

  private View view2131757286;

  private View view2131757288;

  private View view2131755396;

  private View view2131757281;

  @UiThread
  public SharePostPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The Sina view is both a field and a click source, so one lookup serves both; the text names
    // them in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaV' and method 'shareSina'");
    target.sinaV = view;
    view2131756405 = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread
    // re-enables clicks, so a quick double tap starts one share, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    // The four platform views are found here only for their click handlers; they are looked up
    // again below for the arrays.
    view = Utils.findRequiredView(source, R.id.circle_friend, "method 'shareCircleFriend'");
    view2131757282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'shareWx'");
    view2131757284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'shareQq'");
    view2131757286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "method 'shareQqZone'");
    view2131757288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    // The backdrop and the close icon both map to sharePostBgClick.
    view = Utils.findRequiredView(source, R.id.layout, "method 'sharePostBgClick'");
    view2131755396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'sharePostBgClick'");
    view2131757281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });

    // Element order follows the annotation, so WeiXinVs holds Moments then friend, and qqVs holds
    // QQ then Qzone.
    target.WeiXinVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.circle_friend, "field 'WeiXinVs'"), 
        Utils.findRequiredView(source, R.id.wx_friend, "field 'WeiXinVs'"));
    target.qqVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.qq, "field 'qqVs'"), 
        Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call fails fast instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sinaV = null;
    target.WeiXinVs = null;
    target.qqVs = null;

    // Detaching the listeners before dropping the references keeps the views from calling back
    // into the released target.
    view2131756405.setOnClickListener(null);
    view2131756405 = null;
    view2131757282.setOnClickListener(null);
    view2131757282 = null;
    view2131757284.setOnClickListener(null);
    view2131757284 = null;
    view2131757286.setOnClickListener(null);
    view2131757286 = null;
    view2131757288.setOnClickListener(null);
    view2131757288 = null;
    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131757281.setOnClickListener(null);
    view2131757281 = null;

    this.target = null;
  }
}
