/*
 * Connects a SendApplyActivity to its layout. It fills contentV and desV from source and sends
 * clicks on the finish view to onClick through a debouncing listener. contentV is looked up by an
 * id from net.duohuo.core.R, while the other two ids come from net.duohuo.magapp.R, matching the
 * activity's own annotations. unbind clears both fields, detaches the click listener and throws if
 * it is called a second time.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class SendApplyActivity_ViewBinding<T extends SendApplyActivity> implements Unbinder {
  protected T target;

  private View view2131231512;

  @UiThread
  public SendApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.finish, "method 'onClick'");
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }
  

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.desV = null;

    view2131231512.setOnClickListener(null);
    view2131231512 = null;

    this.target = null;
  }
}
