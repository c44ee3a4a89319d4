/*
 * Butter Knife binding for TopicContributionUserDataView. The constructor assigns the rank and tip
 * text views and sets a debounced click listener on the contribution box that calls voteItemClick;
 * unbind clears those fields and the listener.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class TopicContributionUserDataView_ViewBinding<T extends TopicContributionUserDataView> implements Unbinder {
  protected T target;

  private View topicContributionBoxView;

  @UiThread
  public TopicContributionUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view is not a TextView.
    target.rankNumberV = Utils.findRequiredViewAsType(source, R.id.rank_number, "field 'rankNumberV'", TextView.class);
    target.contributionTipV = Utils.findRequiredViewAsType(source, R.id.contribution_tip, "field 'contributionTipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topic_contribution_box, "method 'voteItemClick'");
    // Kept only so unbind can remove its listener.
    topicContributionBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voteItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rankNumberV = null;
    target.contributionTipV = null;

    topicContributionBoxView.setOnClickListener(null);
    topicContributionBoxView = null;

    // Cleared last; this null is what the check above detects on a repeated call.
    this.target = null;
  }
}
