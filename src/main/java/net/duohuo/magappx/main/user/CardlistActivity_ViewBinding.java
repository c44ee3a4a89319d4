/*
 * Connects the member-card screen's tab labels, underlines, column layout and list to the
 * activity's fields, and routes the two tab labels to their click handlers. The constructor fills
 * every field the activity reads in onCreate. unbind nulls those fields, removes both listeners
 * and drops the target, and a second call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class CardlistActivity_ViewBinding<T extends CardlistActivity> implements Unbinder {
  protected T target;

  private View textLeftClickView;

  private View textRightClickView;

  @UiThread
  public CardlistActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Views used only through plain View methods are looked up without a type check.
    target.columnLayoutV = Utils.findRequiredView(source, R.id.column_layout, "field 'columnLayoutV'");
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeftV' and method 'clickTextLeft'");
    // castView checks that the view already found is a TextView, so a single lookup serves both
    // the typed field and the click handler.
    target.textLeftV = Utils.castView(view, R.id.text_left, "field 'textLeftV'", TextView.class);
    textLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTextLeft();
      }
    });
    // The underline fields are assigned between the label bindings. All of them are set before the
    // constructor returns, so the order does not matter to the activity.
    target.listLineLeftV = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeftV'");
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRightV' and method 'clickTextRight'");
    target.textRightV = Utils.castView(view, R.id.text_right, "field 'textRightV'", TextView.class);
    textRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTextRight();
      }
    });
    target.listLineRightV = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRightV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is cleared last on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.columnLayoutV = null;
    target.listV = null;
    target.textLeftV = null;
    target.listLineLeftV = null;
    target.textRightV = null;
    target.listLineRightV = null;

    // The saved label views remove their own listeners. The target's fields were already nulled
    // above, so they cannot be used for this.
    textLeftClickView.setOnClickListener(null);
    textLeftClickView = null;

    textRightClickView.setOnClickListener(null);
    textRightClickView = null;

    this.target = null;
  }
}
