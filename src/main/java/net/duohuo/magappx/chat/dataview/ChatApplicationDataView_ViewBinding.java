/*
 * Connects a ChatApplicationDataView to its inflated layout. The constructor looks up ten views by
 * id under the source view and stores each in the matching field of the target, and unbind clears
 * those fields again. No click handlers are set here. Construction must run on the UI thread, and
 * the target's view fields can be used only between construction and unbind.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ChatApplicationDataView_ViewBinding<T extends ChatApplicationDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ChatApplicationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", FrescoImageView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", Button.class);
    target.tvAgreed = Utils.findRequiredViewAsType(source, R.id.tv_agreed, "field 'tvAgreed'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.reParent = Utils.findRequiredViewAsType(source, R.id.re_parent, "field 'reParent'", RelativeLayout.class);
    target.reAvatar = Utils.findRequiredViewAsType(source, R.id.re_avatar, "field 'reAvatar'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvAgree = null;
    target.tvAgreed = null;
    target.tvContent = null;
    target.tvName = null;
    target.reParent = null;
    target.reAvatar = null;
    target.tvDelete = null;
    target.headTag = null;
    target.medalV = null;

    this.target = null;
  }
}
