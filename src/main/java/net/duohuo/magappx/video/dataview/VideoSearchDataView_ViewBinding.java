/*
 * Connects a VideoSearchDataView to its inflated row. The constructor finds each required view by
 * id, casts it to the field's type and stores it in the target. It then routes clicks on the item
 * view to layoutClick through a ButterKnife debouncing listener. unbind clears every field and the
 * click listener, and can run only once per binding.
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

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class VideoSearchDataView_ViewBinding<T extends VideoSearchDataView> implements Unbinder {
  protected T target;

  private View view2131231854;

  @UiThread
  public VideoSearchDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type, so a layout change shows up at bind time rather than later.
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    target.videoPicBoxv = Utils.findRequiredViewAsType(source, R.id.video_pic_box, "field 'videoPicBoxv'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoTimeV = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTimeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.sourceV = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceV'", TextView.class);
    target.viewBoxV = Utils.findRequiredViewAsType(source, R.id.view_box, "field 'viewBoxV'", ViewGroup.class);
    // The item view only feeds the click handler and has no field in the target, so view2131231854
    // is the single reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.item, "method 'layoutClick'");
    view2131231854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.swipeMenuLayoutV = null;
    target.videoPicBoxv = null;
    target.picV = null;
    target.videoTimeV = null;
    target.titleV = null;
    target.sourceV = null;
    target.viewBoxV = null;

    view2131231854.setOnClickListener(null);
    view2131231854 = null;

    this.target = null;
  }
}
