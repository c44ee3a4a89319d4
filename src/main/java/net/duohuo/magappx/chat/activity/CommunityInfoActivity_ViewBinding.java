/*
 * Binds CommunityInfoActivity to its layout. It fills the avatar, title, description and enter
 * fields; the title uses an id from the core library's R class. It attaches debounced click
 * listeners for the enter and history buttons. unbind detaches both listeners, clears the four
 * fields, and throws if called twice.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> implements Unbinder {
  protected T target;

  private View goClickView;

  private View historyView;

  @UiThread
  public CommunityInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.assistantHeadV = Utils.findRequiredViewAsType(source, R.id.assistantHead, "field 'assistantHeadV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    View view;
    // One lookup serves both the goV field and the goClick listener.
    view = Utils.findRequiredView(source, R.id.go, "field 'goV' and method 'goClick'");
    target.goV = Utils.castView(view, R.id.go, "field 'goV'", TextView.class);
    goClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toHistory receives the clicked view, while goClick takes no argument.
        target.toHistory(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.assistantHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.goV = null;

    goClickView.setOnClickListener(null);
    goClickView = null;
    historyView.setOnClickListener(null);
    historyView = null;

    this.target = null;
  }
}
