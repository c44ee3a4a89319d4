/*
 * Binds the header views of a VideoDetailTopDataView: title, play count, source, description, two
 * padding views, and an album box with its icon, name and video count. The album box is stored in
 * albumBoxV and also wired to albumBoxClick. The same view is kept in a private field so unbind
 * can drop its listener. unbind clears every bound field, removes that listener and then the
 * target, after which any further call throws.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class VideoDetailTopDataView_ViewBinding<T extends VideoDetailTopDataView> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.albumBoxV, which unbind sets to null first, so the listener can still
   * be removed afterwards.
   */
  private View view2131230816;

  @UiThread
  public VideoDetailTopDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.videoTitleV = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitleV'", TextView.class);
    target.playNumV = Utils.findRequiredViewAsType(source, R.id.play_num, "field 'playNumV'", TextView.class);
    target.sourceV = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceV'", TextView.class);
    target.videoDesV = Utils.findRequiredViewAsType(source, R.id.video_des, "field 'videoDesV'", TextView.class);
    target.paddingOneV = Utils.findRequiredView(source, R.id.padding_one, "field 'paddingOneV'");
    // The description names both the field and the method, because one view serves both, and a
    // missing id should report both uses.
    view = Utils.findRequiredView(source, R.id.album_box, "field 'albumBoxV' and method 'albumBoxClick'");
    target.albumBoxV = view;
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumBoxClick();
      }
    });
    target.albumIconv = Utils.findRequiredViewAsType(source, R.id.album_icon, "field 'albumIconv'", FrescoImageView.class);
    target.albumNameV = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'albumNameV'", TextView.class);
    target.albumVideoNumV = Utils.findRequiredViewAsType(source, R.id.album_video_num, "field 'albumVideoNumV'", TextView.class);
    target.paddingTwoV = Utils.findRequiredView(source, R.id.padding_two, "field 'paddingTwoV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoTitleV = null;
    target.playNumV = null;
    target.sourceV = null;
    target.videoDesV = null;
    target.paddingOneV = null;
    target.albumBoxV = null;
    target.albumIconv = null;
    target.albumNameV = null;
    target.albumVideoNumV = null;
    target.paddingTwoV = null;

    view2131230816.setOnClickListener(null);
    view2131230816 = null;

    this.target = null;
  }
}
