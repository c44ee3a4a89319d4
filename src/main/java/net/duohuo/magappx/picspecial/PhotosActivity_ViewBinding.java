/*
 * Connects PhotosActivity's view fields and click handlers to the views under the given root.
 * Views that have a handler are stored in private fields, so that unbind can later remove their
 * listeners. Several views share one handler. zan_number and applauds_icon both call
 * setApplaudIconVClick, comment_number and comment_icon both call openCommentListClick, and
 * navi_action and share_icon both call shareClick. unbind nulls the activity's 13 bound fields and
 * removes 11 listeners, and may run only once.
 */
package net.duohuo.magappx.picspecial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PhotosActivity_ViewBinding<T extends PhotosActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these eleven fields holds a view that got a click listener; they exist only for
   * unbind.
   */
  private View view2131233217;

  private View view2131231257;

  private View view2131233512;

  private View view2131230888;

  private View view2131231901;

  private View view2131231910;

  private View view2131232190;

  private View view2131232824;

  private View view2131232019;

  private View view2131231250;

  private View view2131231764;

  /**
   * Each required lookup throws if its id is missing from the layout, so the layout must contain
   * every id used here.
   */
  @UiThread
  public PhotosActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.photoIndexV = Utils.findRequiredViewAsType(source, R.id.tv_photo_index, "field 'photoIndexV'", TextView.class);
    target.photoTotalV = Utils.findRequiredViewAsType(source, R.id.tv_photo_total, "field 'photoTotalV'", TextView.class);
    // Found once, then used both as the tvContentV field and as the contentClick listener target.
    view2131233217 = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContentV' and method 'contentClick'");
    target.tvContentV = Utils.castView(view2131233217, R.id.tv_content, "field 'tvContentV'", TextView.class);
    ((View)view2131233217).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.contentClick();
      }
    });
    target.tvTitleV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleV'", TextView.class);
    view2131231257 = Utils.findRequiredView(source, R.id.comment_number, "field 'commentNumberV' and method 'openCommentListClick'");
    target.commentNumberV = Utils.castView(view2131231257, R.id.comment_number, "field 'commentNumberV'", TextView.class);
    ((View)view2131231257).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.openCommentListClick();
      }
    });
    // This view and applauds_icon below both pass the clicked view to setApplaudIconVClick, which
    // can tell them apart by that argument.
    view2131233512 = Utils.findRequiredView(source, R.id.zan_number, "field 'zanNumberV' and method 'setApplaudIconVClick'");
    target.zanNumberV = Utils.castView(view2131233512, R.id.zan_number, "field 'zanNumberV'", TextView.class);
    ((View)view2131233512).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    view2131230888 = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
    target.applaudsIconV = Utils.castView(view2131230888, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    ((View)view2131230888).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // These two and vipBoxV are bound as plain View, with no cast.
    target.galleryGroup = Utils.findRequiredView(source, R.id.gallery_group, "field 'galleryGroup'");
    target.browseRecommendGroup = Utils.findRequiredView(source, R.id.browse_recommend_group, "field 'browseRecommendGroup'");
    view2131231901 = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'ivMusicClick'");
    target.ivMusic = Utils.castView(view2131231901, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    ((View)view2131231901).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.ivMusicClick();
      }
    });
    target.vipBoxV = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV'");
    view2131231910 = Utils.findRequiredView(source, R.id.iv_small, "field 'ivSmallV' and method 'toSmall'");
    // Stored without a cast, so ivSmallV is a plain View; toSmall receives the clicked view.
    target.ivSmallV = view2131231910;
    ((View)view2131231910).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.toSmall(p0);
      }
    });
    // These views have a handler only, with no matching field in the activity; shareClick is
    // reached from both this and share_icon.
    view2131232190 = Utils.findRequiredView(source, R.id.navi_action, "method 'shareClick'");
    ((View)view2131232190).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.shareClick();
      }
    });
    view2131232824 = Utils.findRequiredView(source, R.id.share_icon, "method 'shareClick'");
    ((View)view2131232824).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.shareClick();
      }
    });
    view2131232019 = Utils.findRequiredView(source, R.id.ll_comment, "method 'llCommentClick'");
    ((View)view2131232019).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.llCommentClick();
      }
    });
    // A second route to openCommentListClick, beside the comment_number text.
    view2131231250 = Utils.findRequiredView(source, R.id.comment_icon, "method 'openCommentListClick'");
    ((View)view2131231250).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.openCommentListClick();
      }
    });
    // Only the listener is set here; what back does is up to iconNaviBackClick.
    view2131231764 = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'iconNaviBackClick'");
    ((View)view2131231764).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.iconNaviBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoIndexV = null;
    target.photoTotalV = null;
    target.tvContentV = null;
    target.tvTitleV = null;
    target.commentNumberV = null;
    target.zanNumberV = null;
    target.applaudsIconV = null;
    target.viewPager = null;
    target.galleryGroup = null;
    target.browseRecommendGroup = null;
    target.ivMusic = null;
    target.vipBoxV = null;
    target.ivSmallV = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view2131233217.setOnClickListener(null);
    view2131233217 = null;
    view2131231257.setOnClickListener(null);
    view2131231257 = null;
    view2131233512.setOnClickListener(null);
    view2131233512 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
    view2131231910.setOnClickListener(null);
    view2131231910 = null;
    view2131232190.setOnClickListener(null);
    view2131232190 = null;
    view2131232824.setOnClickListener(null);
    view2131232824 = null;
    view2131232019.setOnClickListener(null);
    view2131232019 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131231764.setOnClickListener(null);
    view2131231764 = null;

    this.target = null;
  }
}
