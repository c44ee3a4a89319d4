/*
 * Looks up the view fields of ShowItemDataViewOld in a source view, assigns them, and wires click
 * handlers to the target's methods, then undoes all of this in unbind. The constructor finds each
 * required view by id and casts it to the field's type. It keeps each clickable view in a private
 * field so that unbind can later detach its listener. Every click goes through
 * DebouncingOnClickListener and forwards to itemClick, onClick, locationBoxClick or applaudsClick.
 * unbind works only once: it nulls the target's fields, clears the seven stored listeners and then
 * drops the target, so a second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class ShowItemDataViewOld_ViewBinding<T extends ShowItemDataViewOld> implements Unbinder {
  /**
   * Holds the bound object until unbind. A null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these numerically named fields keeps one clickable view so that unbind can remove its
   * listener.
   */
  private View view2131231273;

  private View view2131231283;

  private View view2131232050;

  private View view2131232147;

  private View view2131230884;

  private View view2131231253;

  private View view2131231875;

  /**
   * Must run on the UI thread. findRequiredView throws when an id is missing from the source, and
   * the quoted description names the field and method in that error.
   */
  @UiThread
  public ShowItemDataViewOld_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The content and time ids resolve through the imported core R class, while the other ids are
    // qualified with the app's R class.
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", TextView.class);
    view2131231273 = view;
    // Tapping the content text triggers the same itemClick as the whole item view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // contentMore, more and commentMore all forward to the single onClick(View) and pass the
    // clicked view, so the target must tell them apart by that view.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.content_more, "field 'contentMoreV' and method 'onClick'");
    target.contentMoreV = Utils.castView(view, net.duohuo.magapp.R.id.content_more, "field 'contentMoreV'", TextView.class);
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step for fields that have no click
    // method.
    target.locationName = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.location_name, "field 'locationName'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
    target.locationBox = Utils.castView(view, net.duohuo.magapp.R.id.location_box, "field 'locationBox'", LinearLayout.class);
    view2131232050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.longcontentV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.longcontent, "field 'longcontentV'", TextView.class);
    target.covepicV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.covepic, "field 'covepicV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, net.duohuo.magapp.R.id.more, "field 'more'", ImageView.class);
    view2131232147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.applaudsCount = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    // The applauds id is bound to the field named applaudboxs, whose taps go to applaudsClick.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
    target.applaudboxs = Utils.castView(view, net.duohuo.magapp.R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudsClick();
      }
    });
    // The five comment text fields are bound separately, one per fixed id.
    target.firstComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, net.duohuo.magapp.R.id.comment_more, "field 'commentMore'", TextView.class);
    view2131231253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    // These fields are plain View types, so no cast is needed.
    target.commentLineV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_line, "field 'commentLineV'");
    target.llBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.ll_box, "field 'llBoxV'");
    target.commentBoxTopV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.commentboxtop, "field 'commentBoxTopV'");
    target.videoPlayV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.viewLongV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.view_long, "field 'viewLongV'");
    target.topicPartivipationCover = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic_participation_cover, "field 'topicPartivipationCover'", FrescoImageView.class);
    target.goodsContentBoxV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.goods_content_box, "field 'goodsContentBoxV'", LinearLayout.class);
    target.certDesV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.cert_des, "field 'certDesV'", TextView.class);
    // item_view has only a click method and no field. Its view is still kept so its listener can
    // be removed on unbind.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "method 'itemClick'");
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the target from keeping references to the views.
    target.contentV = null;
    target.contentMoreV = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.longcontentV = null;
    target.covepicV = null;
    target.more = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.commentLineV = null;
    target.llBoxV = null;
    target.commentBoxTopV = null;
    target.videoPlayV = null;
    target.viewLongV = null;
    target.topicPartivipationCover = null;
    target.goodsContentBoxV = null;
    target.certDesV = null;

    // Each listener is removed before its stored reference is dropped, so the views no longer call
    // into the target.
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131232050.setOnClickListener(null);
    view2131232050 = null;
    view2131232147.setOnClickListener(null);
    view2131232147 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131231253.setOnClickListener(null);
    view2131231253 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;

    // The target is cleared last, which makes any later unbind call fail the guard above.
    this.target = null;
  }
}
