/*
 * Connects a VideoRecommendDataView to its inflated layout. The constructor looks up each required
 * view by id, assigns it to the target's fields, and wires clicks on all_subject to
 * allSubjectClick through a ButterKnife debouncing listener. unbind reverses this by clearing the
 * fields and the click listener.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoRecommendDataView_ViewBinding<T extends VideoRecommendDataView> implements Unbinder {
  protected T target;

  private View view2131230862;

  @UiThread
  public VideoRecommendDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recommendBoxV = Utils.findRequiredView(source, R.id.recommend_box, "field 'recommendBoxV'");
    target.recommendName = Utils.findRequiredViewAsType(source, R.id.recommend_name, "field 'recommendName'", TextView.class);
    target.videoItemBoxV = Utils.findRequiredViewAsType(source, R.id.video_item_box, "field 'videoItemBoxV'", ViewGroup.class);
    // The all_subject view serves both as the allSubjectV field and as the click source, so it is
    // also kept in view2131230862 for unbind.
    view = Utils.findRequiredView(source, R.id.all_subject, "field 'allSubjectV' and method 'allSubjectClick'");
    target.allSubjectV = view;
    view2131230862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSubjectClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.recommendBoxV = null;
    target.recommendName = null;
    target.videoItemBoxV = null;
    target.allSubjectV = null;

    view2131230862.setOnClickListener(null);
    view2131230862 = null;

    this.target = null;
  }
}
