/*
 * Binds ShowTopicShareCardActivity's picV field to the FrescoImageView with id pic under the given
 * root and clears it on unbind, which throws IllegalStateException if run a second time.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowTopicShareCardActivity_ViewBinding<T extends ShowTopicShareCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowTopicShareCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if pic is missing or is not a FrescoImageView.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;

    this.target = null;
  }
}
