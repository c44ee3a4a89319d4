/*
 * Connects ChatRoomDataView's annotated fields to views under a source view and sends taps on the
 * item layout to toGroup. Each lookup fails with the quoted description if the view is missing or
 * has the wrong type. unbind nulls every field and removes the listener, and it throws if it is
 * called a second time.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ChatRoomDataView_ViewBinding<T extends ChatRoomDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the item layout view so that unbind can detach its click listener.
   */
  private View view2131231876;

  @UiThread
  public ChatRoomDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    // The same item layout view serves both as the itemlayout field and as the click source, so
    // one lookup covers both.
    view = Utils.findRequiredView(source, R.id.itemlayout, "field 'itemlayout' and method 'toGroup'");
    target.itemlayout = view;
    view2131231876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.signV = null;
    target.itemlayout = null;

    // Detaching the listener releases the anonymous class's reference to target before the binding
    // is cleared.
    view2131231876.setOnClickListener(null);
    view2131231876 = null;

    this.target = null;
  }
}
