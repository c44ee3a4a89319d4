/*
 * Binds a ClockInContentHeadDetailDataview's annotated fields to views found in source and wires
 * location_box, attention and circle_line to locationBoxClick, attentionClick and circleClick
 * through debounced listeners. It also resolves the white and link colors from the resources and
 * theme of the source view's context. unbind undoes this once: it clears the fields, detaches the
 * three listeners and drops the target.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ClockInContentHeadDetailDataview_ViewBinding<T extends ClockInContentHeadDetailDataview> implements Unbinder {
  protected T target;

  /**
   * These fields keep the three clickable views only so unbind can remove their listeners.
   */
  private View view2131232050;

  private View view2131230910;

  private View view2131231181;

  @UiThread
  public ClockInContentHeadDetailDataview_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.circleIconV = Utils.findRequiredViewAsType(source, R.id.circle_icon, "field 'circleIconV'", FrescoImageView.class);
    target.circleNameV = Utils.findRequiredViewAsType(source, R.id.circle_name, "field 'circleNameV'", TextView.class);
    // time and content come from net.duohuo.core.R while the other ids come from
    // net.duohuo.magapp.R, so the layout must hold ids from both.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.locationNameV = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBoxV' and method 'locationBoxClick'");
    target.locationBoxV = Utils.castView(view, R.id.location_box, "field 'locationBoxV'", LinearLayout.class);
    view2131232050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.applaudsV = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudsV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attentionClick'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", TextView.class);
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because attentionClick takes a View parameter.
        target.attentionClick(p0);
      }
    });
    // smallTopV is taken as a plain View with no cast, so commentboxtop may be any view type.
    target.smallTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'smallTopV'");
    // circle_line has no target field; only the private field keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.circle_line, "method 'circleClick'");
    view2131231181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleClick();
      }
    });
    // The colors are resolved against the theme of the source view's context, so a themed color
    // value follows that context.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.link = Utils.getColor(res, theme, R.color.link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleIconV = null;
    target.circleNameV = null;
    target.timeV = null;
    target.contentV = null;
    target.locationNameV = null;
    target.locationBoxV = null;
    target.applaudsV = null;
    target.attentionV = null;
    target.smallTopV = null;

    // Removing the listeners stops the views from keeping the target reachable through the
    // anonymous listener classes.
    view2131232050.setOnClickListener(null);
    view2131232050 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231181.setOnClickListener(null);
    view2131231181 = null;

    this.target = null;
  }
}
