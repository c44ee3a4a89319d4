/*
 * Connects a VideoGridDataView to its layout. It stores the block title, wires six click targets
 * to the view's handlers, and fills the four three-slot arrays that the view uses for covers,
 * titles, durations and boxes. The title id comes from the core library's R and the rest from the
 * app's R, matching the ids named in VideoGridDataView. Each click view is also kept in a private
 * field so unbind can remove its listener after clearing the target's fields. unbind may run only
 * once; a second call throws.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class VideoGridDataView_ViewBinding<T extends VideoGridDataView> implements Unbinder {
  protected T target;

  /**
   * Each of the six view fields keeps one click target, in the order they are wired below, so
   * unbind can clear that target's listener.
   */
  private View view2131232418;

  private View view2131232460;

  private View view2131232443;

  private View view2131232461;

  private View view2131232457;

  private View view2131230815;

  @UiThread
  public VideoGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_cover, "method 'picCoverClick'");
    view2131232418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picCoverClick();
      }
    });
    // The left small picture and the left title both go to picLeftClick, so either tap opens the
    // same video. The right pair below does the same with picRightClick.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_left, "method 'picLeftClick'");
    view2131232460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_title, "method 'picLeftClick'");
    view2131232443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_right, "method 'picRightClick'");
    view2131232461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_title, "method 'picRightClick'");
    view2131232457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.album, "method 'albumClick'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumClick();
      }
    });
    // pic_cover, pic_small_left and pic_small_right are looked up a second time here as typed
    // image views, so the same views both take clicks and show the pictures. pic_left_title and
    // pic_right_title are reused the same way in titleVs.
    target.picCoverVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover, "field 'picCoverVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_left, "field 'picCoverVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_right, "field 'picCoverVs'", FrescoImageView.class));
    // The order must match the other arrays (0 cover, 1 left, 2 right), because bindView fills all
    // of them with one index.
    target.titleVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_title, "field 'titleVs'", TextView.class),
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_title, "field 'titleVs'", TextView.class),
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_title, "field 'titleVs'", TextView.class));
    target.durationVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_duration, "field 'durationVs'", TextView.class),
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_duration, "field 'durationVs'", TextView.class),
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_duration, "field 'durationVs'", TextView.class));
    // Only the elements of boxVs are plain views; bindView changes just their visibility.
    target.boxVs = Utils.arrayOf(
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.cover_box, "field 'boxVs'"), 
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_box, "field 'boxVs'"), 
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_box, "field 'boxVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.picCoverVs = null;
    target.titleVs = null;
    target.durationVs = null;
    target.boxVs = null;

    // Listeners are removed through the stored views, because the target fields set to null above
    // no longer reach them.
    view2131232418.setOnClickListener(null);
    view2131232418 = null;
    view2131232460.setOnClickListener(null);
    view2131232460 = null;
    view2131232443.setOnClickListener(null);
    view2131232443 = null;
    view2131232461.setOnClickListener(null);
    view2131232461 = null;
    view2131232457.setOnClickListener(null);
    view2131232457 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;

    this.target = null;
  }
}
