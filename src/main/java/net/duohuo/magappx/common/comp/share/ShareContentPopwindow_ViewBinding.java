package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollByViewpager;

/**
 * This binds the views and click handlers declared by annotations on ShareContentPopwindow. Each
 * clickable view is kept in a field so unbind can detach its listener.
 */
public class ShareContentPopwindow_ViewBinding<T extends ShareContentPopwindow> implements Unbinder {
  protected T target;

  private View view2131231176;

  private View view2131233490;

  private View view2131232564;

  private View view2131232567;

  private View view2131232870;

  private View view2131231723;

  private View view2131230874;

  private View view2131231428;

  private View view2131231933;

  private View view2131231049;

  private View view2131233339;

  @UiThread
  public ShareContentPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks this id. The description string names the field
    // for that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPager'", ScrollByViewpager.class);
    target.bottomBoxV = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV'");
    View view;
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'circleFriendClikc'");
    target.circleFriendView = view;
    view2131231176 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. This protects
    // share and download from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleFriendClikc();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'wxFriendClikc'");
    target.wxFriendView = view;
    view2131233490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClikc();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'qqClikc'");
    target.qqView = view;
    view2131232564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClikc();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'qqQzoneClikc'");
    target.qqZoneView = view;
    view2131232567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqQzoneClikc();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'sinaClikc'");
    target.sinaView = view;
    view2131232870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaClikc();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.hideIconV = Utils.findRequiredViewAsType(source, R.id.hide_icon, "field 'hideIconV'", ImageView.class);
    target.showIconV = Utils.findRequiredViewAsType(source, R.id.show_icon, "field 'showIconV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hide_view, "method 'hideViewClick'");
    view2131231723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_view, "method 'appViewClick'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'downloadClick'");
    view2131231428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadClick();
      }
    });
    // The layout and cancel ids both route to layoutClick, so each needs its own stored view to be
    // unbound.
    view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClick'");
    view2131231933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'layoutClick'");
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
    // A listener is attached here even though the handler is empty, so the view itself consumes
    // the touch.
    view = Utils.findRequiredView(source, R.id.verticalscrollview, "method 'verticalscrollview'");
    view2131233339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verticalscrollview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may only be called once. A second call fails here because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.bottomBoxV = null;
    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.seekBar = null;
    target.hideIconV = null;
    target.showIconV = null;

    // Listeners are removed before the references are dropped so the views no longer keep the
    // target reachable.
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131233490.setOnClickListener(null);
    view2131233490 = null;
    view2131232564.setOnClickListener(null);
    view2131232564 = null;
    view2131232567.setOnClickListener(null);
    view2131232567 = null;
    view2131232870.setOnClickListener(null);
    view2131232870 = null;
    view2131231723.setOnClickListener(null);
    view2131231723 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231428.setOnClickListener(null);
    view2131231428 = null;
    view2131231933.setOnClickListener(null);
    view2131231933 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131233339.setOnClickListener(null);
    view2131233339 = null;

    this.target = null;
  }
}
