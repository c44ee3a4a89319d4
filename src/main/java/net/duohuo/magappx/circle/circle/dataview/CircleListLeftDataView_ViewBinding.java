/*
 * Looks up the title text, the list line and the item layout of a CircleListLeftDataView inside
 * the source view and stores them in its fields. A required view that is missing makes the lookup
 * throw. unbind clears those fields and the target, and a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CircleListLeftDataView_ViewBinding<T extends CircleListLeftDataView> implements Unbinder {
  protected T target;

  @UiThread
  public CircleListLeftDataView_ViewBinding(T target, View source) {
    this.target = target;

    // The title id comes from the core module's R, not the app's.
    target.title = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'title'", TextView.class);
    target.listLine = Utils.findRequiredView(source, R.id.list_line, "field 'listLine'");
    target.leftItemLayoutV = Utils.findRequiredView(source, R.id.leftItem, "field 'leftItemLayoutV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.listLine = null;
    target.leftItemLayoutV = null;

    this.target = null;
  }
}
