/*
 * Looks up the required list_video_player_view in the source view, casts it to
 * AliyunListPlayerView and stores it in VideoPlayActivity.mListPlayerView. unbind clears that
 * field and the target reference. Because target is then null, a second unbind throws
 * IllegalStateException rather than passing silently.
 */
package net.duohuo.magappx.video.videoplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.videoplay.view.AliyunListPlayerView;

public class VideoPlayActivity_ViewBinding<T extends VideoPlayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_video_player_view, "field 'mListPlayerView'");
    target.mListPlayerView = Utils.castView(view, R.id.list_video_player_view, "field 'mListPlayerView'", AliyunListPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListPlayerView = null;

    this.target = null;
  }
}
