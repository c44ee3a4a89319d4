/*
 * Connects the preview screen's views to its fields and click handlers, and detaches them again.
 * The constructor looks up each view in the given root, stores it in the matching field of the
 * target activity, and sets a click listener that calls a method on the target. Views that only
 * carry a listener are kept in this object's private fields. unbind() must run once, after the
 * constructor: it clears the target's fields, removes every listener it set and drops the target
 * reference.
 */
package net.duohuo.magappx.video;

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

public class VideoPreviewActivity_ViewBinding<T extends VideoPreviewActivity> implements Unbinder {
  /**
   * The bound activity; it stays non-null until unbind() runs and is null afterwards, which is how
   * a second unbind() call is detected.
   */
  protected T target;

  /**
   * Each private View field holds a view that was given a click listener, so unbind() can remove
   * it later; views that only fill target fields are not kept here.
   */
  private View view2131232243;

  private View view2131231509;

  private View view2131231505;

  private View view2131232163;

  private View view2131232162;

  private View view2131230983;

  private View view2131231363;

  private View view2131231263;

  @UiThread
  public VideoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view is not the given class; the quoted text names the field in that error.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview'", GLSurfaceView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'nextClick'");
    target.nextV = view;
    view2131232243 = view;
    // The debouncing listener drops quick repeated taps, so one tap on next calls nextClick() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    // The filter label and the filter icon both call filterClick(), so tapping either one does the
    // same thing.
    view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterTextV' and method 'filterClick'");
    target.filterTextV = Utils.castView(view, R.id.filter_text, "field 'filterTextV'", TextView.class);
    view2131231509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'fileterIconV' and method 'filterClick'");
    target.fileterIconV = view;
    view2131231505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    target.rightItemV = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV'");
    // The music label and the music icon both call musicClick(), as the two filter views share
    // filterClick().
    view = Utils.findRequiredView(source, R.id.music_text, "field 'musicTextV' and method 'musicClick'");
    target.musicTextV = Utils.castView(view, R.id.music_text, "field 'musicTextV'", TextView.class);
    view2131232163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.music_icon, "field 'musicIconV' and method 'musicClick'");
    target.musicIconV = view;
    view2131232162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    // black, delete_video and concat have no field on the activity; the view is held only here so
    // its listener can be removed in unbind().
    view = Utils.findRequiredView(source, R.id.black, "method 'blackClick'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video, "method 'deleteVideoClick'");
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.concat, "method 'concatClick'");
    view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are set to null so the activity does not keep references to the
    // views after unbinding.
    target.preview = null;
    target.picV = null;
    target.nextV = null;
    target.bottomItemV = null;
    target.filterTextV = null;
    target.fileterIconV = null;
    target.rightItemV = null;
    target.musicTextV = null;
    target.musicIconV = null;

    // Removing each listener also drops the anonymous classes that hold the target, so the views
    // no longer reference the activity.
    view2131232243.setOnClickListener(null);
    view2131232243 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131231505.setOnClickListener(null);
    view2131231505 = null;
    view2131232163.setOnClickListener(null);
    view2131232163 = null;
    view2131232162.setOnClickListener(null);
    view2131232162 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231263.setOnClickListener(null);
    view2131231263 = null;

    this.target = null;
  }
}
