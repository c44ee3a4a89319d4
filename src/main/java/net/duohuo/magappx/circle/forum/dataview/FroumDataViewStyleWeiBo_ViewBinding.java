/*
 * Binds a single forum post card's views into a FroumDataViewStyleWeiBo holder and wires their
 * clicks, using ButterKnife's lookup helpers. The constructor looks each view up under the given
 * source view, stores it in the holder's fields, and attaches debounced listeners. Most listeners
 * forward to the holder's click(View); only the "more" button goes to moreClick(). The binder
 * keeps its own references to every clicked view, so unbind() can later detach those listeners and
 * null the holder's fields.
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
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;

public class FroumDataViewStyleWeiBo_ViewBinding<T extends FroumDataViewStyleWeiBo> implements Unbinder {
  /**
   * Holds the bound holder until unbind(); a null value is how unbind() detects that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * This and the other *ClickView fields exist only so unbind() can detach the listener; the
   * holder may not keep a field for that view at all.
   */
  private View headClickView;

  private View picBoxClickView;

  private View bigPicClickView;

  private View pic1ClickView;

  private View pic2ClickView;

  private View pic3ClickView;

  private View shareClickView;

  private View commentClickView;

  private View thumbsUpClickView;

  private View maskClickView;

  private View moreClickView;

  private View topClickView;

  @UiThread
  public FroumDataViewStyleWeiBo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'click'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    headClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the clicked view is passed on, so
    // click(View) must tell its sources apart, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // Time, title, content and top ids come from the core module's R, not the app's R, so renaming
    // them there breaks this lookup.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_box, "field 'layoutPicBoxV' and method 'click'");
    target.layoutPicBoxV = Utils.castView(view, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    picBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // picBoxV is only looked up, with no listener, unlike layoutPicBoxV on pic_box, which also
    // routes clicks.
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    // The three play overlays are bound by id one per field, matching the three pic1..pic3 images
    // below.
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
    view = Utils.findRequiredView(source, R.id.share, "field 'shareV' and method 'click'");
    target.shareV = Utils.castView(view, R.id.share, "field 'shareV'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'click'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", LinearLayout.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up, "field 'thumbsUp' and method 'click'");
    target.thumbsUp = Utils.castView(view, R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
    thumbsUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.zanV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'zanV'", ImageView.class);
    target.numnberZan = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'numnberZan'", TextView.class);
    // The mask is stored as a plain View with no cast, so any view type with this id satisfies the
    // binding.
    view = Utils.findRequiredView(source, R.id.mask_view, "field 'maskViewV' and method 'click'");
    target.maskViewV = view;
    maskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imageNumV = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNumV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", QMUISpanTouchFixTextView.class);
    // The more button has no holder field and calls moreClick() without the view, so it is the
    // single source that skips click(View).
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
    // top is bound for its click only; the holder gets no field for it, only the listener routed
    // to click(View).
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'click'");
    topClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // All twelve listeners set in the constructor are removed here, including more and top, which
    // have no holder field; each reference is nulled right after so nothing keeps the view alive.
    headClickView.setOnClickListener(null);
    headClickView = null;
    picBoxClickView.setOnClickListener(null);
    picBoxClickView = null;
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
    maskClickView.setOnClickListener(null);
    maskClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    topClickView.setOnClickListener(null);
    topClickView = null;

    // Clearing target last is what makes any later unbind() call fail the check above.
    this.target = null;
  }
}
