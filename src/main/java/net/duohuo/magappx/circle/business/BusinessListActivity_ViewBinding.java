/*
 * Binds the business list screen's views, click handlers and two themed resources onto a
 * BusinessListActivity under ButterKnife's Unbinder contract. The constructor fetches each
 * required view from the source and wires four buttons to the target's methods through debouncing
 * listeners. It then resolves a drawable and a color against the source context's theme. unbind
 * clears the view fields and listeners and may run only once; the two resource fields stay set.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class BusinessListActivity_ViewBinding<T extends BusinessListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners from these views.
   */
  private View selectClick;

  private View shareClick;

  private View floatClick;

  private View detailsClick;

  @UiThread
  public BusinessListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.iconNaviBack = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBack'", ImageView.class);
    target.naviBackText = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackText'", TextView.class);
    View view;
    // navi_action, navi_action_second and navi_action_third each become an ImageView field and a
    // click source; castView throws if the view at that id is not an ImageView.
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'searchV' and method 'selectClick'");
    target.searchV = Utils.castView(view, R.id.navi_action, "field 'searchV'", ImageView.class);
    selectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    target.naviBar = Utils.findRequiredViewAsType(source, R.id.navi_bar, "field 'naviBar'", RelativeLayout.class);
    target.naviLine = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLine'");
    target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
    // Taps forward to floatButtonClick with no argument, so the target does not need to check
    // which view was tapped.
    view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatAdV' and method 'floatButtonClick'");
    target.floatAdV = Utils.castView(view, R.id.floatButton, "field 'floatAdV'", ImageView.class);
    floatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'detailV' and method 'detailsClick'");
    target.detailV = Utils.castView(view, R.id.navi_action_third, "field 'detailV'", ImageView.class);
    detailsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailsClick();
      }
    });

    // The source's context supplies the theme for the drawable and color; both are read once, at
    // bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.navi_fade_bg = Utils.getDrawable(res, theme, R.drawable.navi_fade_bg);
    target.navigator_action = Utils.getColor(res, theme, R.color.navigator_action);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.iconNaviBack = null;
    target.naviBackText = null;
    target.searchV = null;
    target.shareV = null;
    target.naviBar = null;
    target.naviLine = null;
    target.navigatorBar = null;
    target.floatAdV = null;
    target.tabsLayout = null;
    target.detailV = null;

    // Each listener holds the target activity, so all four are detached; navi_fade_bg and
    // navigator_action are not views and are left set.
    selectClick.setOnClickListener(null);
    selectClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
    floatClick.setOnClickListener(null);
    floatClick = null;
    detailsClick.setOnClickListener(null);
    detailsClick = null;

    this.target = null;
  }
}
