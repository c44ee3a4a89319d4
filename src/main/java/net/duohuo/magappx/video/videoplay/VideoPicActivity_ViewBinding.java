/*
 * Binds VideoPicActivity's videoPicView from the layout. It routes taps to onClick through a
 * debouncing listener and long presses to onLongClick, whose return value decides whether the
 * press is consumed. unbind clears the field and both listeners and may run once only; a second
 * call throws IllegalStateException.
 */
package net.duohuo.magappx.video.videoplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

public class VideoPicActivity_ViewBinding<T extends VideoPicActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the same view as target.videoPicView, so unbind can still detach its listeners after
   * nulling the activity field.
   */
  private View picViewClickView;

  @UiThread
  public VideoPicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and both methods; findRequiredView uses it in its
    // error when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.videoPicView, "field 'videoPicView', method 'onClick', and method 'onLongClick'");
    target.videoPicView = Utils.castView(view, R.id.videoPicView, "field 'videoPicView'", VideoPicView.class);
    picViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPicView = null;

    picViewClickView.setOnClickListener(null);
    picViewClickView.setOnLongClickListener(null);
    picViewClickView = null;

    this.target = null;
  }
}
