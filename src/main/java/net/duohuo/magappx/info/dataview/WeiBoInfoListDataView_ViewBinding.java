/*
 * Binds the views of one list item layout to the fields of a WeiBoInfoListDataView and routes
 * their clicks to its handler methods, following ButterKnife's Unbinder contract. The constructor
 * finds each view by resource id inside the source view, casts it to the field's type and stores
 * it on the target. For each clickable view it also keeps a private reference and installs a
 * DebouncingOnClickListener that forwards to a target method. unbind clears every target field,
 * detaches every listener and drops the target, so it may be called only once per binder.
 */
package net.duohuo.magappx.info.dataview;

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
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;

/**
 * The type parameter lets a subclass of WeiBoInfoListDataView be bound with the same class; target
 * stays non-null from construction until unbind, and its null value is how a second unbind is
 * detected.
 */
public class WeiBoInfoListDataView_ViewBinding<T extends WeiBoInfoListDataView> implements Unbinder {
  protected T target;

  /**
   * Each ...ClickTarget field holds the view a listener was installed on, so unbind can remove
   * that listener; the view with id top is stored nowhere else.
   */
  private View headClickTarget;

  private View bigPicClickTarget;

  private View pic1ClickTarget;

  private View pic2ClickTarget;

  private View pic3ClickTarget;

  private View shareClickTarget;

  private View commentClickTarget;

  private View thumbsUpClickTarget;

  private View maskViewClickTarget;

  private View contentClickTarget;

  private View circleNameClickTarget;

  private View topClickTarget;

  /**
   * Touches views, so it must run on the main thread. Every lookup is required: an id absent from
   * the source layout throws IllegalStateException, and the quoted description string names the
   * field and method in that error.
   */
  @UiThread
  public WeiBoInfoListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The shared local view is looked up once, cast into the field, remembered for unbind and then
    // given a listener; the same four steps repeat for every clickable view below.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'headClick'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    headClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, used for views that get no
    // click handler.
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // time, title, content and top are resolved from net.duohuo.core.R, while the other ids come
    // from the app's own R class.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.layoutPicBoxV = Utils.findRequiredViewAsType(source, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    // picClick receives the clicked view, so bigPicV and pic1V through pic3V share one handler,
    // which can tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'picClick'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.imageView1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'imageView1V'", ImageView.class);
    target.imageView2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'imageView2V'", ImageView.class);
    target.imageView3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'imageView3V'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'picClick'");
    target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    pic1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2V' and method 'picClick'");
    target.pic2V = Utils.castView(view, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    pic2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3V' and method 'picClick'");
    target.pic3V = Utils.castView(view, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    pic3ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    // Each anonymous listener captures the final target parameter, which ties the target's
    // lifetime to these views until unbind removes the listeners.
    view = Utils.findRequiredView(source, R.id.share, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.share, "field 'shareV'", LinearLayout.class);
    shareClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // comment, mask_view, content and top all forward to itemClick, so a tap on any of these four
    // views has the same effect.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'itemClick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", LinearLayout.class);
    commentClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up, "field 'thumbsUp' and method 'applaudClick'");
    target.thumbsUp = Utils.castView(view, R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
    thumbsUpClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudClick();
      }
    });
    target.zanV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'zanV'", ImageView.class);
    target.numnberZan = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'numnberZan'", TextView.class);
    // maskViewV is declared as a plain View, so the found view is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.mask_view, "field 'maskViewV' and method 'itemClick'");
    target.maskViewV = view;
    maskViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.imageNumV = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNumV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", QMUISpanTouchFixTextView.class);
    contentClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // goodsContentBoxV is bound as a plain View with no listener.
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    circleNameClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    // top is bound only for its click: nothing is stored on the target, so topClickTarget is the
    // only reference to it and unbind has no target field to clear for it.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'itemClick'");
    topClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  /**
   * Overrides in subclasses must call this method. The copy to a local is checked first, so a
   * second call fails with IllegalStateException before any field is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the target's view fields to null stops the data view from holding views of a layout
    // it no longer owns; any of its code that reads them afterwards must handle null.
    target.headV = null;
    target.headTag = null;
    target.timeV = null;
    target.titleV = null;
    target.layoutPicBoxV = null;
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
    target.shareV = null;
    target.comment = null;
    target.thumbsUp = null;
    target.zanV = null;
    target.numnberZan = null;
    target.maskViewV = null;
    target.imageNumV = null;
    target.contentV = null;
    target.goodsContentBoxV = null;
    target.circleNameV = null;

    // Passing null to setOnClickListener removes the anonymous listener, and with it the captured
    // target, so a late tap on a still-attached view can no longer call into the data view.
    headClickTarget.setOnClickListener(null);
    headClickTarget = null;
    bigPicClickTarget.setOnClickListener(null);
    bigPicClickTarget = null;
    pic1ClickTarget.setOnClickListener(null);
    pic1ClickTarget = null;
    pic2ClickTarget.setOnClickListener(null);
    pic2ClickTarget = null;
    pic3ClickTarget.setOnClickListener(null);
    pic3ClickTarget = null;
    shareClickTarget.setOnClickListener(null);
    shareClickTarget = null;
    commentClickTarget.setOnClickListener(null);
    commentClickTarget = null;
    thumbsUpClickTarget.setOnClickListener(null);
    thumbsUpClickTarget = null;
    maskViewClickTarget.setOnClickListener(null);
    maskViewClickTarget = null;
    contentClickTarget.setOnClickListener(null);
    contentClickTarget = null;
    circleNameClickTarget.setOnClickListener(null);
    circleNameClickTarget = null;
    topClickTarget.setOnClickListener(null);
    topClickTarget = null;

    // Clearing target last marks the binder as spent for the check at the top of this method.
    this.target = null;
  }
}
