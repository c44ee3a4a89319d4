/*
 * Attaches the views of a VideoChoicenessDataView layout to the target's fields. These are a
 * recommendation name, a recommend box, and four parallel arrays of four slots each, for
 * containers, pictures, times and descriptions. Index i means the same slot in every array, from
 * the "one" ids at 0 to the "four" ids at 3, so code that walks one array can reuse the index in
 * the others. No click handlers are set here, so unbind only clears the fields and the target.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * The type parameter lets this binding also serve subclasses of VideoChoicenessDataView.
 */
public class VideoChoicenessDataView_ViewBinding<T extends VideoChoicenessDataView> implements Unbinder {
  protected T target;

  @UiThread
  public VideoChoicenessDataView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not in source, and findRequiredViewAsType also throws
    // if the view has a different type. So a layout missing any of these ids fails when the
    // binding is built, not later in bindView.
    target.recommendName = Utils.findRequiredViewAsType(source, R.id.recommend_name, "field 'recommendName'", TextView.class);
    target.recommendBoxV = Utils.findRequiredView(source, R.id.recommend_box, "field 'recommendBoxV'");
    target.viewGroups = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.video_one, "field 'viewGroups'"), 
        Utils.findRequiredView(source, R.id.video_two, "field 'viewGroups'"), 
        Utils.findRequiredView(source, R.id.video_three, "field 'viewGroups'"), 
        Utils.findRequiredView(source, R.id.video_four, "field 'viewGroups'"));
    target.picsV = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_one, "field 'picsV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_two, "field 'picsV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_three, "field 'picsV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_four, "field 'picsV'", FrescoImageView.class));
    target.timesV = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.time_one, "field 'timesV'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.time_two, "field 'timesV'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.time_three, "field 'timesV'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.time_four, "field 'timesV'", TextView.class));
    target.recommendDesV = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.recommend_des_one, "field 'recommendDesV'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_des_two, "field 'recommendDesV'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_des_three, "field 'recommendDesV'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_des_four, "field 'recommendDesV'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or any unbind after the target was cleared, throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommendName = null;
    target.recommendBoxV = null;
    target.viewGroups = null;
    target.picsV = null;
    target.timesV = null;
    target.recommendDesV = null;

    this.target = null;
  }
}
