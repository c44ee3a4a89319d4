/*
 * Connects ForumItemDataView's annotated fields and its click handler to views found in a source
 * view. The constructor looks up every required view, stores it in the target's matching field,
 * and gives the clickable ones a DebouncingOnClickListener that calls target.click. unbind undoes
 * this: it nulls the target's fields, detaches each stored listener and clears the target. A
 * second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Each ClickView field below keeps a view that got a listener, so that unbind can detach it.
 */
public class ForumItemDataView_ViewBinding<T extends ForumItemDataView> implements Unbinder {
  protected T target;

  private View headClickView;

  private View bigPicClickView;

  private View pic1ClickView;

  private View pic2ClickView;

  private View pic3ClickView;

  private View shareClickView;

  private View commentClickView;

  private View thumbsUpClickView;

  private View picBoxClickView;

  private View layoutClickView;

  private View topClickView;

  @UiThread
  public ForumItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error that ButterKnife throws when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'click'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    headClickView = view;
    // The debouncing listener drops a click that arrives too soon after another one, then passes
    // the clicked view on so click can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views are only assigned and get no listener.
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.imageView1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'imageView1V'", ImageView.class);
    target.imageView2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'imageView2V'", ImageView.class);
    target.imageView3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'imageView3V'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'click'");
    target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    pic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2V' and method 'click'");
    target.pic2V = Utils.castView(view, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    pic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3V' and method 'click'");
    target.pic3V = Utils.castView(view, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    pic3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.zanV = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'zanV'", ImageView.class);
    // Share, comment, applaud, picture box, row and top views get a listener but no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.share, "method 'click'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'click'");
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up, "method 'click'");
    thumbsUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_box, "method 'click'");
    picBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'click'");
    layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'click'");
    topClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The null target marks a binding that has already been undone, so a repeated unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.timeV = null;
    target.titleV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.imageViewV = null;
    target.imageView1V = null;
    target.imageView2V = null;
    target.imageView3V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.clickNumberV = null;
    target.applaudsCountV = null;
    target.zanV = null;

    // Listeners are removed so that the views stop holding the anonymous classes that reference
    // the target.
    headClickView.setOnClickListener(null);
    headClickView = null;
    bigPicClickView.setOnClickListener(null);
    bigPicClickView = null;
    pic1ClickView.setOnClickListener(null);
    pic1ClickView = null;
    pic2ClickView.setOnClickListener(null);
    pic2ClickView = null;
    pic3ClickView.setOnClickListener(null);
    pic3ClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    thumbsUpClickView.setOnClickListener(null);
    thumbsUpClickView = null;
    picBoxClickView.setOnClickListener(null);
    picBoxClickView = null;
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
    topClickView.setOnClickListener(null);
    topClickView = null;

    // Cleared last; this is what makes a later unbind throw.
    this.target = null;
  }
}
