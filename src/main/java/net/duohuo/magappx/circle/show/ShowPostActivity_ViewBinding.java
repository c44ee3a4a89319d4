/*
 * Connects a ShowPostActivity to the views of its layout. The constructor looks up each required
 * view by id under the given root and stores it in the activity's fields. It also hooks clicks and
 * text changes so they call the matching activity methods, and reads two colors from the theme.
 * The view references kept in this object exist so that unbind can later detach those same
 * listeners. unbind then clears the activity's fields and may succeed only once, after the
 * constructor has finished.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * The type parameter lets a subclass of the activity reuse this binder; every assignment and
 * callback goes through the single target reference.
 */
public class ShowPostActivity_ViewBinding<T extends ShowPostActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind, so a null value marks a binder that
   * has already been released.
   */
  protected T target;

  /**
   * These private view fields are held only so unbind can remove listeners; the views bound only
   * to a method (at, face, location, navi_back) have no activity field, so this object is the only
   * place they are reachable.
   */
  private View contentView;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener removes a listener
   * by identity; a freshly created watcher would leave this one attached.
   */
  private TextWatcher contentTextWatcher;

  private View videoLayoutView;

  private View picselectView;

  private View topicLayoutView;

  private View voteView;

  private View voteDeleteView;

  private View atView;

  private View faceView;

  private View locationView;

  private View naviBackView;

  /**
   * Must run on the main thread. Each findRequiredView call throws if the id is absent under
   * source, and the quoted field and method names go into that error, so a layout missing any of
   * these ids fails here instead of leaving a null field.
   */
  @UiThread
  public ShowPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    View view;
    // The content id comes from the core module's R class rather than the app's, so the layout
    // must use that shared id for the text box.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onContentTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    contentView = view;
    // Only onTextChanged forwards to the activity and passes none of its arguments; the other two
    // callbacks are empty, so the activity learns that an edit happened but not what changed.
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onContentTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.locPlaceV = Utils.findRequiredViewAsType(source, R.id.locplace, "field 'locPlaceV'", TextView.class);
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    videoLayoutView = view;
    // The debouncing listener ignores a click that arrives while an earlier click on any such
    // listener is still being handled in the same main-thread pass, so a rapid double tap calls
    // videoLayoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.picselect, "field 'picselectV' and method 'picDefSelect'");
    target.picselectV = view;
    picselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picDefSelect();
      }
    });
    target.arrowV = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.topic_layout, "field 'topicLayoutV' and method 'topicLayoutClick'");
    target.topicLayoutV = view;
    topicLayoutView = view;
    // Unlike the video and picture handlers, this one forwards the clicked view, so
    // topicLayoutClick receives the topic layout itself; onVote and onFace below do the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicLayoutClick(p0);
      }
    });
    target.topicLine = Utils.findRequiredView(source, R.id.topic_line, "field 'topicLine'");
    target.sortBox = Utils.findRequiredViewAsType(source, R.id.sort_box, "field 'sortBox'", LinearLayout.class);
    target.typeLineV = Utils.findRequiredView(source, R.id.blank, "field 'typeLineV'");
    target.showToastV = Utils.findRequiredViewAsType(source, R.id.show_toast, "field 'showToastV'", TextView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    target.closeBox = Utils.findRequiredView(source, R.id.close_box, "field 'closeBox'");
    view = Utils.findRequiredView(source, R.id.vote, "field 'voteV' and method 'onVote'");
    target.voteV = view;
    voteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVote(p0);
      }
    });
    target.voteContentV = Utils.findRequiredViewAsType(source, R.id.vote_content, "field 'voteContentV'", TextView.class);
    target.votetipV = Utils.findRequiredViewAsType(source, R.id.vote_tip, "field 'votetipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vote_delete, "field 'voteDeleteV' and method 'onVoteDelete'");
    target.voteDeleteV = view;
    voteDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoteDelete();
      }
    });
    target.votelayout = Utils.findRequiredView(source, R.id.votelayout, "field 'votelayout'");
    // The at view is bound only to a method; no activity field receives it, and the string names
    // only the method in any lookup error.
    view = Utils.findRequiredView(source, R.id.at, "method 'onAt'");
    atView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, R.id.face, "method 'onFace'");
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'locationClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBackClick'");
    naviBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
    // Colors are resolved against the resources and theme of the root view's context, so themed
    // color values match the context that owns these views.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
  }

  /**
   * Overrides must call this, as CallSuper marks. Clears the activity's fields first, then
   * detaches the watcher and every click listener, and clears target last; a second call finds
   * target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null drops the activity's references to the views.
    target.topicFlowLayoutV = null;
    target.picUploadLayoutV = null;
    target.contentV = null;
    target.commentBar = null;
    target.facelayout = null;
    target.locPlaceV = null;
    target.videoThumbnailV = null;
    target.videoLayoutV = null;
    target.picselectV = null;
    target.arrowV = null;
    target.topicLayoutV = null;
    target.topicLine = null;
    target.sortBox = null;
    target.typeLineV = null;
    target.showToastV = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.closeBox = null;
    target.voteV = null;
    target.voteContentV = null;
    target.votetipV = null;
    target.voteDeleteV = null;
    target.votelayout = null;

    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentView = null;
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    picselectView.setOnClickListener(null);
    picselectView = null;
    topicLayoutView.setOnClickListener(null);
    topicLayoutView = null;
    voteView.setOnClickListener(null);
    voteView = null;
    voteDeleteView.setOnClickListener(null);
    voteDeleteView = null;
    atView.setOnClickListener(null);
    atView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    naviBackView.setOnClickListener(null);
    naviBackView = null;

    // Cleared last so the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
