/*
 * Binds RecommendTopicListDataView's annotated fields to views found in the inflated layout by id.
 * It casts each view to its declared type, builds the three tile arrays and wires the item_view
 * click to the target's onClick. unbind reverses all of it. Lookups go through ButterKnife's
 * required-view helpers, so a missing or wrongly typed view fails here at binding time and not
 * later during binding of data.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RecommendTopicListDataView_ViewBinding<T extends RecommendTopicListDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable item view so unbind can detach its listener.
   */
  private View view2131231875;

  @UiThread
  public RecommendTopicListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text only labels the field in the exception thrown when the view is missing or of
    // the wrong type.
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", LinearLayout.class);
    target.participationCountV = Utils.findRequiredViewAsType(source, R.id.participation_count, "field 'participationCountV'", TextView.class);
    target.picCountV = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'picCountV'", TextView.class);
    target.openPartivipationV = Utils.findRequiredViewAsType(source, R.id.openParticipation, "field 'openPartivipationV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "method 'onClick'");
    view2131231875 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Array order follows the id order 1, 2, 3, which the data view depends on when it pairs
    // tiles, overlays and containers by index.
    target.iconTopics = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_topic1, "field 'iconTopics'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_topic2, "field 'iconTopics'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_topic3, "field 'iconTopics'", FrescoImageView.class));
    target.picLayoutSinglePlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play1, "field 'picLayoutSinglePlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play2, "field 'picLayoutSinglePlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play3, "field 'picLayoutSinglePlays'", ImageView.class));
    target.layouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", RelativeLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.picLayout = null;
    target.participationCountV = null;
    target.picCountV = null;
    target.openPartivipationV = null;
    target.iconTopics = null;
    target.picLayoutSinglePlays = null;
    target.layouts = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the data view.
    view2131231875.setOnClickListener(null);
    view2131231875 = null;

    this.target = null;
  }
}
