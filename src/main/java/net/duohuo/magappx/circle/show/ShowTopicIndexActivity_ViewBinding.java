/*
 * Wires ShowTopicIndexActivity to its layout. The constructor looks up each required view under
 * source, stores it in the activity's fields and attaches click listeners that forward to the
 * activity's handler methods. unbind reverses this: it nulls every field, detaches every listener
 * and drops the target. The nine private View fields hold the clicked views so unbind can still
 * reach them after the activity fields are cleared; six of those views have no activity field at
 * all. Three views, floatButton, topic_participate and release_box, all route to floatButtonClick.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.view.BlurringView;
import net.duohuo.magappx.circle.show.view.MagNestedScrollView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShowTopicIndexActivity_ViewBinding<T extends ShowTopicIndexActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the eight fields below.
   */
  private View view2131232192;

  private View view2131231534;

  private View view2131233164;

  private View view2131233309;

  private View view2131232193;

  private View view2131232633;

  private View view2131232200;

  private View view2131232763;

  private View view2131232203;

  @UiThread
  public ShowTopicIndexActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, then copied into that view's private
    // holder field.
    View view;
    // Each findRequired call throws IllegalStateException if the id is missing from source, and
    // the AsType variants also throw when the view has a different class, so binding fails at once
    // rather than leaving a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // imageV and titleV are looked up by ids from net.duohuo.core.R, not from net.duohuo.magapp.R.
    target.imageV = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "field 'imageV'");
    target.tabBox = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabBox'", MagicIndicator.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", MagNestedScrollView.class);
    target.bottomBox = Utils.findRequiredViewAsType(source, R.id.botoom_box, "field 'bottomBox'", ViewGroup.class);
    target.design_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'design_bottom_sheet'", ViewGroup.class);
    target.naviBackImgV = Utils.findRequiredViewAsType(source, R.id.navi_back_img, "field 'naviBackImgV'", ImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    // This one view is both assigned to naviActionV and clicked, so the lookup and the cast are
    // split and the listener goes on that same view.
    view = Utils.findRequiredView(source, R.id.navi_action_img, "field 'naviActionV' and method 'naviActionClick'");
    target.naviActionV = Utils.castView(view, R.id.navi_action_img, "field 'naviActionV'", ImageView.class);
    view2131232192 = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
    // thread, so a fast double tap calls naviActionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    target.forgroundV = Utils.findRequiredViewAsType(source, R.id.forground, "field 'forgroundV'", ImageView.class);
    // floatButtonV is a plain View field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatButtonV' and method 'floatButtonClick'");
    target.floatButtonV = view;
    view2131231534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    // topic_participate triggers the same floatButtonClick as floatButton and release_box, so
    // changing that handler changes all three.
    view = Utils.findRequiredView(source, R.id.topic_participate, "field 'topicParticipateV' and method 'floatButtonClick'");
    target.topicParticipateV = view;
    view2131233164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    // Plain findRequiredView without a cast, matching fields typed as View.
    target.totalBoxV = Utils.findRequiredView(source, R.id.total_box, "field 'totalBoxV'");
    target.statueViewV = Utils.findRequiredView(source, R.id.statue_view, "field 'statueViewV'");
    target.navigatorBoxV = Utils.findRequiredView(source, R.id.navigator_box, "field 'navigatorBoxV'");
    target.topBarV = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarV'", RelativeLayout.class);
    target.topBgV = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBgV'", FrescoImageView.class);
    target.blurringViewv = Utils.findRequiredViewAsType(source, R.id.top_blurring_view, "field 'blurringViewv'", BlurringView.class);
    target.titleBoxV = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV'");
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.userHeadV = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHeadV'", FrescoImageView.class);
    target.floatButton2V = Utils.findRequiredView(source, R.id.floatButton_2, "field 'floatButton2V'");
    target.userHead2V = Utils.findRequiredViewAsType(source, R.id.user_head_2, "field 'userHead2V'", FrescoImageView.class);
    // From here on the views are bound for clicks only; the message names just the method, and the
    // private holder field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.navi_back_box, "method 'navbbackBoxClick'");
    view2131232200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navbbackBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_box, "method 'searchBoxClick'");
    view2131232763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_box, "method 'userBoxClick'");
    view2131233309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second, "method 'naviActionSecondClick'");
    view2131232193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionSecondClick();
      }
    });
    // release_box is the third view routed to floatButtonClick.
    view = Utils.findRequiredView(source, R.id.release_box, "method 'floatButtonClick'");
    view2131232633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    view2131232203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field so the activity no longer holds the layout; activity code that
    // touches these fields afterwards sees null.
    target.viewPager = null;
    target.imageV = null;
    target.tabBox = null;
    target.coordinatorLayout = null;
    target.scrollView = null;
    target.bottomBox = null;
    target.design_bottom_sheet = null;
    target.naviBackImgV = null;
    target.titleV = null;
    target.naviActionV = null;
    target.forgroundV = null;
    target.floatButtonV = null;
    target.topicParticipateV = null;
    target.totalBoxV = null;
    target.statueViewV = null;
    target.navigatorBoxV = null;
    target.topBarV = null;
    target.topBgV = null;
    target.blurringViewv = null;
    target.titleBoxV = null;
    target.layoutV = null;
    target.userHeadV = null;
    target.floatButton2V = null;
    target.userHead2V = null;

    // Each listener is removed before its holder is nulled, because the listener captures target
    // and would otherwise keep the activity reachable from the view.
    view2131232192.setOnClickListener(null);
    view2131232192 = null;
    view2131231534.setOnClickListener(null);
    view2131231534 = null;
    view2131233164.setOnClickListener(null);
    view2131233164 = null;
    view2131232200.setOnClickListener(null);
    view2131232200 = null;
    view2131232763.setOnClickListener(null);
    view2131232763 = null;
    view2131233309.setOnClickListener(null);
    view2131233309 = null;
    view2131232193.setOnClickListener(null);
    view2131232193 = null;
    view2131232633.setOnClickListener(null);
    view2131232633 = null;
    view2131232203.setOnClickListener(null);
    view2131232203 = null;

    // Clearing target last marks the binding as used up for the check at the top.
    this.target = null;
  }
}
