/*
 * Wires a FroumFriendsDataView to the views of its inflated layout using the ButterKnife library.
 * The constructor looks up each required view in source by id and stores it in a field of the
 * target. Clickable views also get a debouncing listener that forwards to a target method such as
 * picClick, linkClick or moreClick. Views that received listeners are kept in private fields so
 * unbind can detach them; unbind then nulls every target field and the target itself, after which
 * another unbind call throws.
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

public class FroumFriendsDataView_ViewBinding<T extends FroumFriendsDataView> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null is what marks the binding as released.
   */
  protected T target;

  /**
   * Each private View below holds a view whose click listener this binding installed, kept only so
   * unbind can remove it.
   */
  private View headView;

  private View bigPicView;

  private View pic1View;

  private View pic2View;

  private View pic3View;

  private View itemView;

  private View moreView;

  /**
   * Each findRequiredView call throws when the id is absent from source, and the quoted text names
   * the field or method in that error. A layout missing any of these ids therefore fails here, not
   * later through a null field.
   */
  @UiThread
  public FroumFriendsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The head view both fills headV and takes a listener, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'toUserHomeClick'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    headView = view;
    // The debouncing listener ignores clicks that arrive before the main thread runs its posted
    // re-enable step, so a quick double tap reaches toUserHomeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHomeClick(p0);
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // The content and time ids come from the core library's R class, while the other ids use the
    // app's R; both must exist in the same inflated layout.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.layoutPicBoxV = Utils.findRequiredViewAsType(source, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    // The single big picture shares picClick with pic1 to pic3, and the clicked view passed
    // through is all that tells these calls apart.
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'picClick'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    target.applaudboxs = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    target.commentMore = Utils.findRequiredViewAsType(source, R.id.comment_more, "field 'commentMore'", TextView.class);
    target.commentLineV = Utils.findRequiredView(source, R.id.comment_line, "field 'commentLineV'");
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    // pic1 to pic3 are bound here only for clicks; the same ids are looked up again below to fill
    // picsV, so a tapped thumbnail and its array entry are the same view.
    view = Utils.findRequiredView(source, R.id.pic1, "method 'picClick'");
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "method 'picClick'");
    pic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "method 'picClick'");
    pic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // The item row and the more button are bound only for clicks and are not stored on the target.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'linkClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
    // Utils.arrayOf keeps argument order, so picsV[0] is pic1 and videoPlay[2] is
    // pic_layout_single_play_3.
    target.picsV = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'picsV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'picsV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic3, "field 'picsV'", FrescoImageView.class));
    target.videoPlay = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'videoPlay'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'videoPlay'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'videoPlay'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.contentV = null;
    target.layoutPicBoxV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.imageViewV = null;
    target.timeV = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentLineV = null;
    target.commentBox = null;
    target.llBoxV = null;
    target.picsV = null;
    target.videoPlay = null;

    // The anonymous listeners capture target, so they are detached before the references are
    // dropped; otherwise the views would keep the target reachable.
    headView.setOnClickListener(null);
    headView = null;
    bigPicView.setOnClickListener(null);
    bigPicView = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
    pic3View.setOnClickListener(null);
    pic3View = null;
    itemView.setOnClickListener(null);
    itemView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
