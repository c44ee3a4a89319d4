/*
 * Connects a CommonCommentActivity to its inflated layout through Butterknife. The constructor
 * looks up each required view under source and stores it in the activity's fields. It also
 * attaches listeners that forward text edits and clicks to the activity's handler methods. Each
 * view that gets a listener is also kept in a private field here, so unbind can later detach those
 * same listener objects. The constructor must run on the UI thread once the layout exists, and
 * unbind works only once: a second call throws because target is then null.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * T lets this binding serve subclasses of CommonCommentActivity, whose inherited fields are filled
 * the same way.
 */
public class CommonCommentActivity_ViewBinding<T extends CommonCommentActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the bindings as already released.
   */
  protected T target;

  private View view2131231275;

  /**
   * Kept so unbind can remove exactly this watcher, since removeTextChangedListener needs the same
   * instance that was added.
   */
  private TextWatcher view2131231275TextWatcher;

  private View view2131231479;

  private View view2131232793;

  private View view2131231806;

  private View view2131233369;

  private View view2131231905;

  private View view2131230901;

  private View view2131231906;

  private View view2131230987;

  @UiThread
  public CommonCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time rather than as a later null; the quoted text is used in that
    // error message.
    target.picUploadLayout = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayout'", PicUploadLayout.class);
    view = Utils.findRequiredView(source, R.id.contentV, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.contentV, "field 'contentV'", EditText.class);
    view2131231275 = view;
    // Only onTextChanged forwards to the activity, and with no arguments, so the activity must
    // read the current text from contentV itself.
    view2131231275TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231275TextWatcher);
    view = Utils.findRequiredView(source, R.id.faceV, "field 'faceV' and method 'onFace'");
    target.faceV = Utils.castView(view, R.id.faceV, "field 'faceV'", ImageView.class);
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace();
      }
    });
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.faceLayout, "field 'faceLayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSend'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    view2131232793 = view;
    // Butterknife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself on the main thread, so a quick double tap on send reaches onSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'picV' and method 'onImg'");
    target.picV = Utils.castView(view, R.id.img, "field 'picV'", ImageView.class);
    view2131231806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    // videoLayoutV and atV are declared as plain View, so they are stored without a cast.
    target.videoLayoutV = view;
    view2131233369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    target.picCountV = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'picCountV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // No listener is bound here, so this view needs no tracking field for unbind.
    target.rlRecordBoxV = Utils.findRequiredView(source, R.id.rl_record_box, "field 'rlRecordBoxV'");
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecordV' and method 'ivRecordClick'");
    target.ivRecordV = Utils.castView(view, R.id.iv_record, "field 'ivRecordV'", ImageView.class);
    view2131231905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.at, "field 'atV' and method 'onAt'");
    target.atV = view;
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    target.replyNameV = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'replyNameV'", TextView.class);
    // iv_record_img and blank have no field in the activity; only their click handlers are bound,
    // and the private fields here are their only references.
    view = Utils.findRequiredView(source, R.id.iv_record_img, "method 'ivRcordLayoutClick'");
    view2131231906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRcordLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blank, "method 'onClick'");
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    // The hint is read through the source view's context, so it follows that context's locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.commentHint = res.getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and all the clears below act on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields stops it holding the view tree after unbind.
    target.picUploadLayout = null;
    target.contentV = null;
    target.faceV = null;
    target.faceLayout = null;
    target.send = null;
    target.picV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;
    target.picCountV = null;
    target.headV = null;
    target.rlRecordBoxV = null;
    target.ivRecordV = null;
    target.atV = null;
    target.replyNameV = null;

    ((TextView) view2131231275).removeTextChangedListener(view2131231275TextWatcher);
    view2131231275TextWatcher = null;
    view2131231275 = null;
    // A null listener releases the anonymous listener, which captures target.
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131232793.setOnClickListener(null);
    view2131232793 = null;
    view2131231806.setOnClickListener(null);
    view2131231806 = null;
    view2131233369.setOnClickListener(null);
    view2131233369 = null;
    view2131231905.setOnClickListener(null);
    view2131231905 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131231906.setOnClickListener(null);
    view2131231906 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;


    // Cleared last; from here on any further unbind call throws.
    this.target = null;
  }
}
