/*
 * Binds three views of a ShowInterestedDataView by id: the recommendations line, the label and the
 * outer layout. unbind sets the fields and the target back to null, and a second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowInterestedDataView_ViewBinding<T extends ShowInterestedDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ShowInterestedDataView_ViewBinding(T target, View source) {
    this.target = target;

    target.recommentsLine = Utils.findRequiredViewAsType(source, R.id.recomments, "field 'recommentsLine'", LinearLayout.class);
    target.textInterested = Utils.findRequiredViewAsType(source, R.id.text_interested, "field 'textInterested'", TextView.class);
    // The layout is bound as a plain View, without a type check.
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Signals a repeated unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommentsLine = null;
    target.textInterested = null;
    target.layout = null;

    this.target = null;
  }
}
