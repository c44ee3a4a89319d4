/*
 * Wires a UserBlackListDataView to its inflated layout. It assigns the avatar, badge, name, sex
 * and container views found by id, and sends debounced clicks on the delete view to onDelete.
 * unbind nulls those five fields, detaches the delete listener and clears the target, throwing if
 * the binding was already cleared.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserBlackListDataView_ViewBinding<T extends UserBlackListDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the delete click listener.
   */
  private View deleteView;

  @UiThread
  public UserBlackListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The sex icon is bound as a Fresco SimpleDraweeView, unlike the FrescoImageView fields above
    // it.
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", SimpleDraweeView.class);
    target.blackItem = Utils.findRequiredViewAsType(source, R.id.black_item, "field 'blackItem'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDelete'");
    deleteView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables on the main thread,
    // so a quick double tap calls onDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.headTag = null;
    target.name = null;
    target.sex = null;
    target.blackItem = null;

    // The listener captures target, so clearing it releases the data view from the delete button.
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
