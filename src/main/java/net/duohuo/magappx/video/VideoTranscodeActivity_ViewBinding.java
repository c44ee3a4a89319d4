/*
 * Connects the transcode screen's views to its fields and click handlers. The constructor fills
 * the activity's fields. It sends taps on play, the 原视频 toggle, trim and complete to the matching
 * methods. Each clickable view is kept here so unbind() can remove its listener, and then unbind()
 * drops the activity.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoTranscodeActivity_ViewBinding<T extends VideoTranscodeActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the views that were given click listeners; the views that are only
   * fields, such as the navigator bar and the preview, are not kept here.
   */
  private View view2131233376;

  private View view2131232577;

  private View view2131233393;

  private View view2131231262;

  @UiThread
  public VideoTranscodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The views bound without a type are plain Views, so they cannot fail a type check, only the
    // missing-id check.
    target.navigatorBarV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBarV'");
    target.naviBackTextV = Utils.findRequiredView(source, R.id.navi_back_text, "field 'naviBackTextV'");
    target.iconNaviBackV = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
    // videoPlayV is both a field and the play button; the debounced tap calls videoPlayClick(),
    // which hides the thumbnail and starts playback.
    view = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV' and method 'videoPlayClick'");
    target.videoPlayV = Utils.castView(view, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    view2131233376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoPlayClick();
      }
    });
    target.naviLineV = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLineV'");
    // castView fails if radioButton_male is not a RadioButton; taps on it go to
    // radioButton_maleClick(), which keeps its own checked state.
    view = Utils.findRequiredView(source, R.id.radioButton_male, "field 'radioButton' and method 'radioButton_maleClick'");
    target.radioButton = Utils.castView(view, R.id.radioButton_male, "field 'radioButton'", RadioButton.class);
    view2131232577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButton_maleClick();
      }
    });
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", VideoView.class);
    target.previewVideoImgV = Utils.findRequiredViewAsType(source, R.id.preview_video_img, "field 'previewVideoImgV'", ImageView.class);
    // The trim and complete buttons have no activity field; they are held here only so their
    // listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.video_trim, "method 'video_trimClick'");
    view2131233393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video_trimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "method 'completeClick'");
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigatorBarV = null;
    target.naviBackTextV = null;
    target.iconNaviBackV = null;
    target.videoPlayV = null;
    target.naviLineV = null;
    target.radioButton = null;
    target.mPreview = null;
    target.previewVideoImgV = null;

    // The listeners are removed after the fields are cleared, so the views no longer reference the
    // activity through the anonymous listener classes.
    view2131233376.setOnClickListener(null);
    view2131233376 = null;
    view2131232577.setOnClickListener(null);
    view2131232577 = null;
    view2131233393.setOnClickListener(null);
    view2131233393 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;

    this.target = null;
  }
}
