package net.duohuo.magappx.video.videorecord;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * Wires ShotVideoActivity's recording screen to its layout. The constructor finds each required
 * view by id and stores it in the matching activity field. It attaches debouncing click listeners
 * that forward to the activity's handlers, then reads the white and short_red colors through the
 * source context's theme. Some ids are click targets with no field, and handlers are shared:
 * onClickBeauty and onClickFilter each serve an icon and a text view, and five speed views all
 * call onSpeedClicked. unbind may run once after a finished constructor; it nulls the fields, then
 * detaches and drops every listener.
 */
public class ShotVideoActivity_ViewBinding<T extends ShotVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view field here keeps one click target, so unbind can remove its listener after
   * the activity fields are already null.
   */
  private View deleteVideoView;

  private View flashLampView;

  private View concatView;

  private View beautyIconView;

  private View beautyTextView;

  private View filterIconView;

  private View filterTextView;

  private View closeView;

  private View videoShotIconSuspendView;

  private View ivPhotoView;

  private View countDownView;

  private View countDownBtnView;

  private View rotateView;

  private View superSlowSpeedView;

  private View slowSpeedView;

  private View normalSpeedView;

  private View fastSpeedView;

  private View superFastSpeedView;

  /**
   * Views are bound in order; if an id is missing, findRequiredView throws and binding stops with
   * the earlier fields already assigned.
   */
  @UiThread
  public ShotVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The delete button is kept as a plain View in mDeleteBtn, and deleteVideoClick is called
    // without the view.
    view = Utils.findRequiredView(source, R.id.delete_video, "field 'mDeleteBtn' and method 'deleteVideoClick'");
    target.mDeleteBtn = view;
    deleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoClick();
      }
    });
    // Unlike the delete button, onClickSwitchFlash receives the clicked view p0.
    view = Utils.findRequiredView(source, R.id.flash_lamp, "field 'mSwitchFlashBtn' and method 'onClickSwitchFlash'");
    target.mSwitchFlashBtn = view;
    flashLampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchFlash(p0);
      }
    });
    // Views without a click handler are found and cast in one step by findRequiredViewAsType and
    // need no private field, since unbind only has to null them on the activity.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", GLSurfaceView.class);
    target.mSectionProgressBar = Utils.findRequiredViewAsType(source, R.id.record_progressbar, "field 'mSectionProgressBar'", SectionProgressBar.class);
    target.rlbuttonV = Utils.findRequiredView(source, R.id.video_camera_slider, "field 'rlbuttonV'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_camera_progress, "field 'progressBar'", CircleProgressBar.class);
    view = Utils.findRequiredView(source, R.id.concat, "field 'mConcatBtn' and method 'concatClick'");
    // castView checks that concat is an ImageView, and the description names the field in any type
    // error.
    target.mConcatBtn = Utils.castView(view, R.id.concat, "field 'mConcatBtn'", ImageView.class);
    concatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concatClick();
      }
    });
    target.shotTimeV = Utils.findRequiredViewAsType(source, R.id.shot_time, "field 'shotTimeV'", TextView.class);
    // The beauty icon and the beauty text both forward to onClickBeauty, each passing itself, so a
    // tap on either reaches the same handler.
    view = Utils.findRequiredView(source, R.id.beauty_icon, "field 'beautyIconV' and method 'onClickBeauty'");
    target.beautyIconV = Utils.castView(view, R.id.beauty_icon, "field 'beautyIconV'", ImageView.class);
    beautyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBeauty(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty_text, "field 'beautyTextV' and method 'onClickBeauty'");
    target.beautyTextV = Utils.castView(view, R.id.beauty_text, "field 'beautyTextV'", TextView.class);
    beautyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBeauty(p0);
      }
    });
    // Same pairing for the filter icon and text: both call onClickFilter with the tapped view.
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'filterIconV' and method 'onClickFilter'");
    target.filterIconV = Utils.castView(view, R.id.filter_icon, "field 'filterIconV'", ImageView.class);
    filterIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterTextV' and method 'onClickFilter'");
    target.filterTextV = Utils.castView(view, R.id.filter_text, "field 'filterTextV'", TextView.class);
    filterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
    target.mFocusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'mFocusIndicator'", FocusIndicator.class);
    target.allSpeedV = Utils.findRequiredView(source, R.id.ll_speed, "field 'allSpeedV'");
    // These five speed labels use the *_speed_text ids, separate from the super_slow_speed …
    // super_fast_speed views that take the clicks further down.
    target.superSlowSpeedV = Utils.findRequiredViewAsType(source, R.id.super_slow_speed_text, "field 'superSlowSpeedV'", TextView.class);
    target.slowSpeedV = Utils.findRequiredViewAsType(source, R.id.slow_speed_text, "field 'slowSpeedV'", TextView.class);
    target.normalSpeedV = Utils.findRequiredViewAsType(source, R.id.normal_speed_text, "field 'normalSpeedV'", TextView.class);
    // fast_speed_text is stored in fastSlowSpeedV, and super_fast_speed_text in
    // superfastSlowSpeedV on the next line.
    target.fastSlowSpeedV = Utils.findRequiredViewAsType(source, R.id.fast_speed_text, "field 'fastSlowSpeedV'", TextView.class);
    target.superfastSlowSpeedV = Utils.findRequiredViewAsType(source, R.id.super_fast_speed_text, "field 'superfastSlowSpeedV'", TextView.class);
    target.bgViewWhite = Utils.findRequiredView(source, R.id.bg_view_white, "field 'bgViewWhite'");
    // close is kept as a plain View in closev, and its tap calls closeClick without arguments.
    view = Utils.findRequiredView(source, R.id.close, "field 'closev' and method 'closeClick'");
    target.closev = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    target.topItemV = Utils.findRequiredView(source, R.id.top_item, "field 'topItemV'");
    target.rightItemV = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV'");
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    target.topItemRightV = Utils.findRequiredView(source, R.id.top_item_right, "field 'topItemRightV'");
    // The suspend icon is kept in videoShotIconSuspendV as a plain View, while video_shot_icon on
    // the next line is bound as an ImageView with no click handler.
    view = Utils.findRequiredView(source, R.id.video_shot_icon_suspend, "field 'videoShotIconSuspendV' and method 'videoShotIconSuspendClick'");
    target.videoShotIconSuspendV = view;
    videoShotIconSuspendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoShotIconSuspendClick();
      }
    });
    target.videoShotIconV = Utils.findRequiredViewAsType(source, R.id.video_shot_icon, "field 'videoShotIconV'", ImageView.class);
    target.countDownImgV = Utils.findRequiredViewAsType(source, R.id.count_down_img, "field 'countDownImgV'", ImageView.class);
    target.timeviewV = Utils.findRequiredView(source, R.id.time_view, "field 'timeviewV'");
    // This id comes from net.duohuo.core.R, not the app's R, so the layout must contain a view
    // with that core resource id for the lookup to succeed.
    target.countDowntimeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'countDowntimeV'", TextView.class);
    target.videoCameraTip = Utils.findRequiredViewAsType(source, R.id.video_camera_tip, "field 'videoCameraTip'", TextView.class);
    target.countDownTextV = Utils.findRequiredViewAsType(source, R.id.count_down_text, "field 'countDownTextV'", TextView.class);
    target.flashLampTextV = Utils.findRequiredViewAsType(source, R.id.flash_lamp_text, "field 'flashLampTextV'", TextView.class);
    target.rotateTextV = Utils.findRequiredViewAsType(source, R.id.rotate_text, "field 'rotateTextV'", TextView.class);
    target.rlView = Utils.findRequiredView(source, R.id.rl_button, "field 'rlView'");
    target.countDownViewV = Utils.findRequiredView(source, R.id.count_down_view, "field 'countDownViewV'");
    // iv_photo is both stored in ivPhotoV and made clickable through ivPhotoClick.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhotoV' and method 'ivPhotoClick'");
    target.ivPhotoV = view;
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPhotoClick();
      }
    });
    // From here on, each id is only a click target: the activity gets no field, just the handler
    // call. The count-down icon and count_down_btn_view each call their own handler.
    view = Utils.findRequiredView(source, R.id.count_down, "method 'countDownClick'");
    countDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countDownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.count_down_btn_view, "method 'countDownViewClick'");
    countDownBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countDownViewClick();
      }
    });
    // rotate calls onClickSwitchCamera with the clicked view; its label rotateTextV was bound
    // earlier as a separate view.
    view = Utils.findRequiredView(source, R.id.rotate, "method 'onClickSwitchCamera'");
    rotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchCamera(p0);
      }
    });
    // All five speed views call onSpeedClicked with the clicked view, which is the handler's only
    // way here to tell the speeds apart.
    view = Utils.findRequiredView(source, R.id.super_slow_speed, "method 'onSpeedClicked'");
    superSlowSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.slow_speed, "method 'onSpeedClicked'");
    slowSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_speed, "method 'onSpeedClicked'");
    normalSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_speed, "method 'onSpeedClicked'");
    fastSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_fast_speed, "method 'onSpeedClicked'");
    superFastSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked(p0);
      }
    });
    // The colors are resolved once through the source context's resources and theme and copied
    // into int fields, so later theme changes do not update them.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.short_red = Utils.getColor(res, theme, R.color.short_red);
  }

  /**
   * Whether unbind may run is judged only by the target field. The color ints are left untouched
   * because they hold no view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on, every bound view field on the activity is null, so code that reads them after
    // unbind would fail.
    target.mDeleteBtn = null;
    target.mSwitchFlashBtn = null;
    target.preview = null;
    target.mSectionProgressBar = null;
    target.rlbuttonV = null;
    target.progressBar = null;
    target.mConcatBtn = null;
    target.shotTimeV = null;
    target.beautyIconV = null;
    target.beautyTextV = null;
    target.filterIconV = null;
    target.filterTextV = null;
    target.mFocusIndicator = null;
    target.allSpeedV = null;
    target.superSlowSpeedV = null;
    target.slowSpeedV = null;
    target.normalSpeedV = null;
    target.fastSlowSpeedV = null;
    target.superfastSlowSpeedV = null;
    target.bgViewWhite = null;
    target.closev = null;
    target.topItemV = null;
    target.rightItemV = null;
    target.bottomItemV = null;
    target.topItemRightV = null;
    target.videoShotIconSuspendV = null;
    target.videoShotIconV = null;
    target.countDownImgV = null;
    target.timeviewV = null;
    target.countDowntimeV = null;
    target.videoCameraTip = null;
    target.countDownTextV = null;
    target.flashLampTextV = null;
    target.rotateTextV = null;
    target.rlView = null;
    target.countDownViewV = null;
    target.ivPhotoV = null;

    // Each click target's listener is set to null, so a detached view no longer calls into the
    // activity; then the private reference is dropped.
    deleteVideoView.setOnClickListener(null);
    deleteVideoView = null;
    flashLampView.setOnClickListener(null);
    flashLampView = null;
    concatView.setOnClickListener(null);
    concatView = null;
    beautyIconView.setOnClickListener(null);
    beautyIconView = null;
    beautyTextView.setOnClickListener(null);
    beautyTextView = null;
    filterIconView.setOnClickListener(null);
    filterIconView = null;
    filterTextView.setOnClickListener(null);
    filterTextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    videoShotIconSuspendView.setOnClickListener(null);
    videoShotIconSuspendView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
    countDownBtnView.setOnClickListener(null);
    countDownBtnView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
    superSlowSpeedView.setOnClickListener(null);
    superSlowSpeedView = null;
    slowSpeedView.setOnClickListener(null);
    slowSpeedView = null;
    normalSpeedView.setOnClickListener(null);
    normalSpeedView = null;
    fastSpeedView.setOnClickListener(null);
    fastSpeedView = null;
    superFastSpeedView.setOnClickListener(null);
    superFastSpeedView = null;

    // target is cleared last, which makes the null check at the top of unbind reject any later
    // call.
    this.target = null;
  }
}
