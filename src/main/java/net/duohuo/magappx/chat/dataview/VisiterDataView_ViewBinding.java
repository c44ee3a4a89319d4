/*
 * Wires VisiterDataView's annotated fields to the views of its row layout. The constructor looks
 * up six required children plus the item layout and assigns them to the target. It also attaches a
 * debouncing click listener on the item layout that calls toUserHome. unbind clears all seven
 * fields and the listener, then drops the target; a repeated call throws IllegalStateException.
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

public class VisiterDataView_ViewBinding<T extends VisiterDataView> implements Unbinder {
  protected T target;

  /**
   * The same view is also stored in target.itemlayout. This private copy lets unbind detach the
   * listener after the target's field has been nulled.
   */
  private View view2131231876;

  @UiThread
  public VisiterDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a FrescoImageView or TextView as
    // named, and the message cites the field.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", FrescoImageView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemlayout, "field 'itemlayout' and method 'toUserHome'");
    // Assigned without a cast because the target field is declared as a plain View.
    target.itemlayout = view;
    view2131231876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is ignored because toUserHome takes no argument.
        target.toUserHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared listener
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.levelV = null;
    target.medalV = null;
    target.nameV = null;
    target.signV = null;
    target.itemlayout = null;

    // Removing the listener stops the item layout from reaching target through the anonymous
    // listener after unbinding.
    view2131231876.setOnClickListener(null);
    view2131231876 = null;

    this.target = null;
  }
}
