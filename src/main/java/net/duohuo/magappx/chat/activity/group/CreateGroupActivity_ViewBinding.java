/*
 * Connects CreateGroupActivity's fields and handlers to the inflated layout, and undoes that on
 * unbind. The constructor looks up each required view, casts it into the matching target field,
 * and attaches listeners that forward clicks and text changes to the target's annotated methods.
 * The views and watchers it attaches to are kept in fields so that unbind can detach exactly those
 * listeners. unbind then clears the target's fields and drops the target, so the binding can be
 * cleared only once.
 */
package net.duohuo.magappx.chat.activity.group;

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

import net.duohuo.magapp.R;

public class CreateGroupActivity_ViewBinding<T extends CreateGroupActivity> implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  protected T target;

  private View picUploadView;

  private View etGroupNameView;
  /**
   * Kept so that unbind can pass this same instance to removeTextChangedListener.
   */
  private TextWatcher etGroupNameWatcher;

  private View etIntroduceView;
  private TextWatcher etIntroduceWatcher;

  private View joinView;

  @UiThread
  public CreateGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.pic_upload_pick_pic, "field 'pickV' and method 'picUploadClick'");
    target.pickV = Utils.castView(view, R.id.pic_upload_pick_pic, "field 'pickV'", ImageView.class);
    picUploadView = view;
    // Debounced so that rapid repeated taps do not run picUploadClick several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picUploadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_group_name, "field 'etGroupNameV' and method 'etGroupNameTextChange'");
    target.etGroupNameV = Utils.castView(view, R.id.et_group_name, "field 'etGroupNameV'", EditText.class);
    etGroupNameView = view;
    etGroupNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, passing just the new text, so the counters update on every
        // edit.
        target.etGroupNameTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etGroupNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_introduce, "field 'etIntroduceV' and method 'etGroupIntroduceTextChange'");
    target.etIntroduceV = Utils.castView(view, R.id.et_introduce, "field 'etIntroduceV'", EditText.class);
    etIntroduceView = view;
    etIntroduceWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.etGroupIntroduceTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etIntroduceWatcher);
    // Plain fields with no listener are looked up and cast in a single call.
    target.tvGroupNameNumberV = Utils.findRequiredViewAsType(source, R.id.tv_group_name_number, "field 'tvGroupNameNumberV'", TextView.class);
    target.tvGroupIntroduceNumberV = Utils.findRequiredViewAsType(source, R.id.tv_introduce_number, "field 'tvGroupIntroduceNumberV'", TextView.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    // The join button has no field on the target, only the click handler.
    view = Utils.findRequiredView(source, R.id.join, "method 'sendClick'");
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are nulled first. Listeners are then detached through the views
    // stored in this binding, not through the target's fields.
    target.pickV = null;
    target.etGroupNameV = null;
    target.etIntroduceV = null;
    target.tvGroupNameNumberV = null;
    target.tvGroupIntroduceNumberV = null;
    target.tipsV = null;

    picUploadView.setOnClickListener(null);
    picUploadView = null;
    ((TextView) etGroupNameView).removeTextChangedListener(etGroupNameWatcher);
    etGroupNameWatcher = null;
    etGroupNameView = null;
    ((TextView) etIntroduceView).removeTextChangedListener(etIntroduceWatcher);
    etIntroduceWatcher = null;
    etIntroduceView = null;
    joinView.setOnClickListener(null);
    joinView = null;

    // Clearing the target last makes any later unbind throw.
    this.target = null;
  }
}
