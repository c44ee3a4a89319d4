/*
 * Wires the views of one show-feed list item into a ShowJigsawViewHolder and routes their clicks
 * to its handler methods. The constructor looks up each view under the given source view, assigns
 * the views the holder keeps to its fields, and attaches a DebouncingOnClickListener to every
 * clickable one. Each listener forwards the click to a method on the holder. Every clickable view
 * is also kept in a private field here so that unbind can detach its listener later. unbind clears
 * the holder's view fields and the listeners, and it must be called at most once after
 * construction.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * The type parameter lets the same binding serve ShowJigsawViewHolder or any subclass of it, since
 * every assignment and callback goes through the fields and methods declared on that type.
 */
public class ShowJigsawViewHolder_ViewBinding<T extends ShowJigsawViewHolder> implements Unbinder {
  /**
   * Stays non-null from construction until unbind runs; unbind uses a null value here to detect a
   * second call.
   */
  protected T target;

  /**
   * Each of these private View fields holds one view that got a click listener, including views
   * the holder itself never stores. They exist only so unbind can reach those views again to
   * remove the listeners.
   */
  private View view2131231273;

  private View view2131231283;

  private View view2131232050;

  private View view2131230884;

  private View view2131231253;

  private View view2131232068;

  private View view2131231875;

  private View view2131231182;

  private View view2131231415;

  private View view2131231419;

  private View view2131231418;

  private View view2131231411;

  private View view2131231413;

  private View view2131231412;

  private View view2131231407;

  private View view2131231402;

  private View view2131231258;

  private View view2131232832;

  private View view2131233043;

  /**
   * Must run on the UI thread because it calls setOnClickListener on live views. Every lookup is a
   * required one, so the source layout must contain all the ids used below.
   */
  @UiThread
  public ShowJigsawViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch reference: for each clickable view it first holds the found view, then the
    // same object is cast into the holder field, saved in a private field and given its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing from source or
    // the view has another type. The quoted description is put into that error message so the
    // failing field can be named.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", LinearLayout.class);
    target.connectView = Utils.findRequiredViewAsType(source, R.id.connectView, "field 'connectView'", LinearLayout.class);
    target.viewShare = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare'");
    // This id comes from the core module's R class, unlike most ids here, so the layout must use
    // that shared id for the content text. The description names both the field and the click
    // method so that a lookup failure points at both.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    // The view is saved before its listener is attached, so that unbind can find every view that
    // received a listener.
    view2131231273 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The two onClick bindings, this one and comment_more, pass the clicked view p0 into the same
    // target.onClick. That method has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.content_more, "field 'contentMoreV' and method 'onClick'");
    target.contentMoreV = Utils.castView(view, R.id.content_more, "field 'contentMoreV'", TextView.class);
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display content are looked up and assigned without a listener, so unbind
    // nulls them but has nothing to detach.
    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
    target.locationBox = Utils.castView(view, R.id.location_box, "field 'locationBox'", LinearLayout.class);
    view2131232050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    // time, like content, is resolved from the core module's R class.
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    // The applauds container is stored on the holder as applaudboxs and also forwards its clicks
    // to applaudsClick.
    view = Utils.findRequiredView(source, R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
    target.applaudboxs = Utils.castView(view, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudsClick();
      }
    });
    // The five comment lines are separate required views. The layout must contain all five ids,
    // even when fewer comments are shown.
    target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    // Same handler as content_more. The view argument is the only way for onClick to know which of
    // the two was tapped.
    view = Utils.findRequiredView(source, R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, R.id.comment_more, "field 'commentMore'", TextView.class);
    view2131231253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    // longcontent, content and item_view all call itemClick without an argument. A tap on any of
    // them behaves the same as a tap on the whole item.
    view = Utils.findRequiredView(source, R.id.longcontent, "field 'longcontentV' and method 'itemClick'");
    target.longcontentV = Utils.castView(view, R.id.longcontent, "field 'longcontentV'", TextView.class);
    view2131232068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.covepicV = Utils.findRequiredViewAsType(source, R.id.covepic, "field 'covepicV'", FrescoImageView.class);
    // item_view is the item's outer container and shares itemClick with the two text views above.
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = Utils.castView(view, R.id.item_view, "field 'itemV'", LinearLayout.class);
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.thumbsNumV = Utils.findRequiredViewAsType(source, R.id.thumbs_num, "field 'thumbsNumV'", TextView.class);
    target.zanPic = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zanPic'", ImageView.class);
    target.videoPlayV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.viewLongV = Utils.findRequiredViewAsType(source, R.id.view_long, "field 'viewLongV'", ViewGroup.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    // Taps on the circle name go to their own handler, circleNameClick, rather than the item-wide
    // itemClick.
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    view2131231182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    target.topicPartivipationCover = Utils.findRequiredViewAsType(source, R.id.topic_participation_cover, "field 'topicPartivipationCover'", FrescoImageView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    target.goodsContentBoxV = Utils.findRequiredViewAsType(source, R.id.goods_content_box, "field 'goodsContentBoxV'", LinearLayout.class);
    target.commentDivineBoxV = Utils.findRequiredViewAsType(source, R.id.comment_divine_box, "field 'commentDivineBoxV'", ViewGroup.class);
    target.divineHeadv = Utils.findRequiredViewAsType(source, R.id.divine_head, "field 'divineHeadv'", FrescoImageView.class);
    target.divineHeadTagV = Utils.findRequiredViewAsType(source, R.id.divine_head_tag, "field 'divineHeadTagV'", FrescoImageView.class);
    // The count text and the zan icon, bound next, both call divineZanClick. Tapping either the
    // number or the icon triggers the same action.
    view = Utils.findRequiredView(source, R.id.divine_thumbs_num, "field 'divineThumbsNumV' and method 'divineZanClick'");
    target.divineThumbsNumV = Utils.castView(view, R.id.divine_thumbs_num, "field 'divineThumbsNumV'", TextView.class);
    view2131231415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineZanClick();
      }
    });
    // Second entry point to divineZanClick, on the icon itself.
    view = Utils.findRequiredView(source, R.id.divine_zan, "field 'divineZanV' and method 'divineZanClick'");
    target.divineZanV = Utils.castView(view, R.id.divine_zan, "field 'divineZanV'", ImageView.class);
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineZanClick();
      }
    });
    target.divineComentV = Utils.findRequiredViewAsType(source, R.id.divine_coment, "field 'divineComentV'", TextView.class);
    target.divineVideoBoxV = Utils.findRequiredViewAsType(source, R.id.divine_video_box, "field 'divineVideoBoxV'", ViewGroup.class);
    // This FrescoImageView is both stored on the holder and made clickable, and its clicks go to
    // divineVideoIconClick.
    view = Utils.findRequiredView(source, R.id.divine_video_icon, "field 'divineVideoIconv' and method 'divineVideoIconClick'");
    target.divineVideoIconv = Utils.castView(view, R.id.divine_video_icon, "field 'divineVideoIconv'", FrescoImageView.class);
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineVideoIconClick();
      }
    });
    target.divinePicBoxv = Utils.findRequiredViewAsType(source, R.id.divine_pic_box, "field 'divinePicBoxv'", ViewGroup.class);
    // The three pictures share picOnClick and pass the tapped view. The handler has to compare p0
    // with divinePicOneV, divinePicTwoV or divinePicThreeV to know which image was chosen.
    view = Utils.findRequiredView(source, R.id.divine_pic_one, "field 'divinePicOneV' and method 'picOnClick'");
    target.divinePicOneV = Utils.castView(view, R.id.divine_pic_one, "field 'divinePicOneV'", FrescoImageView.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picOnClick(p0);
      }
    });
    // Second of the three pictures routed to picOnClick.
    view = Utils.findRequiredView(source, R.id.divine_pic_two, "field 'divinePicTwoV' and method 'picOnClick'");
    target.divinePicTwoV = Utils.castView(view, R.id.divine_pic_two, "field 'divinePicTwoV'", FrescoImageView.class);
    view2131231413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picOnClick(p0);
      }
    });
    // Third of the three pictures routed to picOnClick.
    view = Utils.findRequiredView(source, R.id.divine_pic_three, "field 'divinePicThreeV' and method 'picOnClick'");
    target.divinePicThreeV = Utils.castView(view, R.id.divine_pic_three, "field 'divinePicThreeV'", FrescoImageView.class);
    view2131231412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picOnClick(p0);
      }
    });
    target.divinePicViewV = Utils.findRequiredViewAsType(source, R.id.divine_pic_view, "field 'divinePicViewV'", ViewGroup.class);
    // The mask view is kept as a ViewGroup and has its own click handler, divineMaskViewClick.
    view = Utils.findRequiredView(source, R.id.divine_mask_view, "field 'divineMaskViewV' and method 'divineMaskViewClick'");
    target.divineMaskViewV = Utils.castView(view, R.id.divine_mask_view, "field 'divineMaskViewV'", ViewGroup.class);
    view2131231407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineMaskViewClick();
      }
    });
    target.divineImageNumV = Utils.findRequiredViewAsType(source, R.id.divine_image_num, "field 'divineImageNumV'", TextView.class);
    target.divineuserNameV = Utils.findRequiredViewAsType(source, R.id.divine_user_name, "field 'divineuserNameV'", TextView.class);
    target.divinelevelV = Utils.findRequiredViewAsType(source, R.id.divine_level, "field 'divinelevelV'", SimpleDraweeView.class);
    target.divinemedalV = Utils.findRequiredViewAsType(source, R.id.divine_medal, "field 'divinemedalV'", SimpleDraweeView.class);
    target.divinellMemberGroup = Utils.findRequiredViewAsType(source, R.id.divine_ll_member_group, "field 'divinellMemberGroup'", LinearLayout.class);
    // These four boxes use findRequiredView without a type, so the holder fields can be plain View
    // and no cast check is made.
    target.headBoxV = Utils.findRequiredView(source, R.id.head_box, "field 'headBoxV'");
    target.nameBoxV = Utils.findRequiredView(source, R.id.name_box, "field 'nameBoxV'");
    target.picBoxV = Utils.findRequiredView(source, R.id.pic_box_show, "field 'picBoxV'");
    target.voteBoxV = Utils.findRequiredView(source, R.id.vote_box, "field 'voteBoxV'");
    // The next four views are bound only for their clicks. The description names a method and no
    // field, the holder gets no reference to them, and only the private fields here keep them for
    // unbind.
    view = Utils.findRequiredView(source, R.id.divine_head_box, "method 'divineHeadBoxClick'");
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.divineHeadBoxClick();
      }
    });
    // The comment area forwards its taps to commentClick, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    view2131231258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    // setShare receives the tapped view, unlike the other no-argument handlers in this group.
    view = Utils.findRequiredView(source, R.id.share_view, "method 'setShare'");
    view2131232832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShare(p0);
      }
    });
    // The thumbs area calls zanClick. The separate divine zan views go to divineZanClick.
    view = Utils.findRequiredView(source, R.id.thumbs_view, "method 'zanClick'");
    view2131233043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zanClick();
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields and
   * listeners cleared here would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local variable so the null check and all the clearing work on one
    // reference.
    T target = this.target;
    // A second call finds target already null and fails, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the holder's view fields to null stops the holder from keeping views of a layout it
    // no longer uses. Any holder code that runs after this point and touches these fields will
    // meet null.
    target.headView = null;
    target.connectView = null;
    target.viewShare = null;
    target.contentV = null;
    target.contentMoreV = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.llBoxV = null;
    target.longcontentV = null;
    target.covepicV = null;
    target.itemV = null;
    target.commentV = null;
    target.thumbsNumV = null;
    target.zanPic = null;
    target.videoPlayV = null;
    target.viewLongV = null;
    target.lineV = null;
    target.circleNameV = null;
    target.topicPartivipationCover = null;
    target.shareIconRedV = null;
    target.goodsContentBoxV = null;
    target.commentDivineBoxV = null;
    target.divineHeadv = null;
    target.divineHeadTagV = null;
    target.divineThumbsNumV = null;
    target.divineZanV = null;
    target.divineComentV = null;
    target.divineVideoBoxV = null;
    target.divineVideoIconv = null;
    target.divinePicBoxv = null;
    target.divinePicOneV = null;
    target.divinePicTwoV = null;
    target.divinePicThreeV = null;
    target.divinePicViewV = null;
    target.divineMaskViewV = null;
    target.divineImageNumV = null;
    target.divineuserNameV = null;
    target.divinelevelV = null;
    target.divinemedalV = null;
    target.divinellMemberGroup = null;
    target.headBoxV = null;
    target.nameBoxV = null;
    target.picBoxV = null;
    target.voteBoxV = null;

    // Each listener is removed before its field is cleared. An anonymous listener keeps a
    // reference to target, so leaving it on the view would keep the holder reachable and able to
    // receive clicks after unbinding.
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131232050.setOnClickListener(null);
    view2131232050 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131231253.setOnClickListener(null);
    view2131231253 = null;
    view2131232068.setOnClickListener(null);
    view2131232068 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131231415.setOnClickListener(null);
    view2131231415 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231413.setOnClickListener(null);
    view2131231413 = null;
    view2131231412.setOnClickListener(null);
    view2131231412 = null;
    view2131231407.setOnClickListener(null);
    view2131231407 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131231258.setOnClickListener(null);
    view2131231258 = null;
    view2131232832.setOnClickListener(null);
    view2131232832 = null;
    view2131233043.setOnClickListener(null);
    view2131233043 = null;

    // Cleared last so the guard above rejects a repeated call to unbind.
    this.target = null;
  }
}
