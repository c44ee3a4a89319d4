/*
 * Binds five SimpleEditActivity fields to views under a root view and sends clicks on video_layout
 * to videoLayoutClick. unbind() nulls those fields, detaches the listener and clears the target,
 * and a second call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class SimpleEditActivity_ViewBinding<T extends SimpleEditActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps video_layout so unbind() can remove its click listener.
   */
  private View view2131233369;

  /**
   * Each lookup is required and fails when its id is missing from the layout, naming the field in
   * the description.
   */
  @UiThread
  public SimpleEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", EditText.class);
    target.picBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'");
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    // video_layout is both a field and a click target, so the same view is stored on the activity
    // and here.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    view2131233369 = view;
    // Clicks are debounced, so a rapid double tap opens the preview only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.picBoxV = null;
    target.picUploadLayoutV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;

    // The listener captures target, so it is removed to stop the view from pointing back to the
    // activity.
    view2131233369.setOnClickListener(null);
    view2131233369 = null;

    this.target = null;
  }
}
