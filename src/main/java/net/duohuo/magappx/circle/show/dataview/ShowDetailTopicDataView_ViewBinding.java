/*
 * Connects a ShowDetailTopicDataView to its layout. The constructor looks up each required view by
 * id, stores it in the target's fields and attaches a debounced click listener that calls the
 * matching handler on the target. Twelve views get listeners: five of them also fill target
 * fields, and seven are listener-only. Eight further target fields are display-only. unbind undoes
 * this by clearing all thirteen target fields and all twelve listeners. A second call throws,
 * because target is already null by then.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowDetailTopicDataView_ViewBinding<T extends ShowDetailTopicDataView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Each of these view fields holds a clickable view only so unbind can remove its listener;
   * nothing else reads them.
   */
  private View view2131231718;

  private View view2131233458;

  private View view2131233029;

  private View view2131233178;

  private View view2131233028;

  private View view2131233179;

  private View view2131231296;

  private View view2131231295;

  private View view2131231741;

  private View view2131231738;

  private View view2131233154;

  private View view2131233166;

  @UiThread
  public ShowDetailTopicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is not found, so a layout
    // lacking one of these views fails at bind time. castView checks the type separately because
    // the same untyped View is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.help_other, "field 'helpOtherV' and method 'onClickHelpOther'");
    target.helpOtherV = Utils.castView(view, R.id.help_other, "field 'helpOtherV'", TextView.class);
    view2131231718 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelpOther();
      }
    });
    view = Utils.findRequiredView(source, R.id.want_participate, "field 'wantParticipateV' and method 'onClickWantParticipate'");
    target.wantParticipateV = Utils.castView(view, R.id.want_participate, "field 'wantParticipateV'", TextView.class);
    view2131233458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWantParticipate();
      }
    });
    // Display-only views are looked up and type-checked in one step, since they need no listener.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.hot_number, "field 'hotNumberV' and method 'onClickgroupRank'");
    target.hotNumberV = Utils.castView(view, R.id.hot_number, "field 'hotNumberV'", TextView.class);
    view2131231738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgroupRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_rank_number, "field 'totalRankNumberV' and method 'onClickgroupRank'");
    target.totalRankNumberV = Utils.castView(view, R.id.total_rank_number, "field 'totalRankNumberV'", TextView.class);
    view2131233178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgroupRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.this_week_rank_number, "field 'thisWeekRankNumberV' and method 'onClickgroupRank'");
    target.thisWeekRankNumberV = Utils.castView(view, R.id.this_week_rank_number, "field 'thisWeekRankNumberV'", TextView.class);
    view2131233028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgroupRank();
      }
    });
    target.topicTipV = Utils.findRequiredViewAsType(source, R.id.topic_tip, "field 'topicTipV'", TextView.class);
    target.helpNumberV = Utils.findRequiredViewAsType(source, R.id.help_number, "field 'helpNumberV'", TextView.class);
    // picMaskV and the group views are declared as plain View, so no type check is needed.
    target.picMaskV = Utils.findRequiredView(source, R.id.pic_mask, "field 'picMaskV'");
    target.groupTopicV = Utils.findRequiredView(source, R.id.group_topic, "field 'groupTopicV'");
    target.topicNumberV = Utils.findRequiredViewAsType(source, R.id.topic_number, "field 'topicNumberV'", TextView.class);
    target.groupTopicEndV = Utils.findRequiredView(source, R.id.group_topic_end, "field 'groupTopicEndV'");
    target.groupTopicValidV = Utils.findRequiredView(source, R.id.group_topic_valid, "field 'groupTopicValidV'");
    // Listener-only views are not stored on the target, only in this binding, so unbind can detach
    // them later.
    view = Utils.findRequiredView(source, R.id.contribution_rank, "method 'onClickContributionRank'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContributionRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.contribution_rank_arrow, "method 'onClickContributionRank'");
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContributionRank();
      }
    });
    // The ended tip and the three stat titles share onClickgroupRank with the stat numbers, so
    // seven views in total open the rank link.
    view = Utils.findRequiredView(source, R.id.topic_end_tip, "method 'onClickgroupRank'");
    view2131233154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgroupRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.this_week_rank_title, "method 'onClickgroupRank'");
    view2131233029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgroupRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_rank_title, "method 'onClickgroupRank'");
    view2131233179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgroupRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_title, "method 'onClickgroupRank'");
    view2131231741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgroupRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_rule, "method 'onClickTopicRule'");
    view2131233166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopicRule();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards a second unbind; without it, the view fields below would already be null and throw
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the target's references to the layout views.
    target.helpOtherV = null;
    target.wantParticipateV = null;
    target.picV = null;
    target.hotNumberV = null;
    target.totalRankNumberV = null;
    target.thisWeekRankNumberV = null;
    target.topicTipV = null;
    target.helpNumberV = null;
    target.picMaskV = null;
    target.groupTopicV = null;
    target.topicNumberV = null;
    target.groupTopicEndV = null;
    target.groupTopicValidV = null;

    // Each stored view has its listener removed before its reference is dropped, so the view can
    // no longer call into the target.
    view2131231718.setOnClickListener(null);
    view2131231718 = null;
    view2131233458.setOnClickListener(null);
    view2131233458 = null;
    view2131233029.setOnClickListener(null);
    view2131233029 = null;
    view2131233178.setOnClickListener(null);
    view2131233178 = null;
    view2131233028.setOnClickListener(null);
    view2131233028 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231741.setOnClickListener(null);
    view2131231741 = null;
    view2131231738.setOnClickListener(null);
    view2131231738 = null;
    view2131233154.setOnClickListener(null);
    view2131233154 = null;
    view2131233166.setOnClickListener(null);
    view2131233166 = null;
    view2131233179.setOnClickListener(null);
    view2131233179 = null;

    // Cleared last, so the guard above fires on any later call.
    this.target = null;
  }
}
