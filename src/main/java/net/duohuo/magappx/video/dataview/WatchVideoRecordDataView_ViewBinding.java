/*
 * Connects a WatchVideoRecordDataView to its inflated row. Required views are looked up by id and
 * stored in the target's fields. The item and delete views also get ButterKnife debouncing click
 * listeners that call itemClick and deleteClick. unbind clears every field and both listeners, and
 * can run only once.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class WatchVideoRecordDataView_ViewBinding<T extends WatchVideoRecordDataView> implements Unbinder {
  protected T target;

  private View view2131231854;

  private View view2131231360;

  @UiThread
  public WatchVideoRecordDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    target.videoPicBoxv = Utils.findRequiredViewAsType(source, R.id.video_pic_box, "field 'videoPicBoxv'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoTimeV = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTimeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.sourceV = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceV'", TextView.class);
    target.viewBoxV = Utils.findRequiredViewAsType(source, R.id.view_box, "field 'viewBoxV'", ViewGroup.class);
    // The item view is both a field and a click source. It is found once, cast to LinearLayout for
    // itemV, and kept in view2131231854 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.item, "field 'itemV' and method 'itemClick'");
    target.itemV = Utils.castView(view, R.id.item, "field 'itemV'", LinearLayout.class);
    view2131231854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The delete view follows the same pattern: it is cast to TextView for deleteV and kept in
    // view2131231360.
    view = Utils.findRequiredView(source, R.id.delete, "field 'deleteV' and method 'deleteClick'");
    target.deleteV = Utils.castView(view, R.id.delete, "field 'deleteV'", TextView.class);
    view2131231360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a repeated unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.swipeMenuLayoutV = null;
    target.videoPicBoxv = null;
    target.picV = null;
    target.videoTimeV = null;
    target.titleV = null;
    target.sourceV = null;
    target.viewBoxV = null;
    target.itemV = null;
    target.deleteV = null;

    // Listeners are removed through the kept views because the target's own fields were already
    // cleared above.
    view2131231854.setOnClickListener(null);
    view2131231854 = null;
    view2131231360.setOnClickListener(null);
    view2131231360 = null;

    this.target = null;
  }
}
