/*
 * Connects SearchPositionActivity to its layout. The constructor looks up the list, the content
 * field, the clear button, the back icon and the search button, fills the activity's fields and
 * forwards text changes and clicks to the activity's handlers. The views that carry listeners are
 * kept in fields so that unbind can detach those listeners and null every reference.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Typed on the activity or a subclass so the handlers are called on the bound instance. Build it
 * with the activity and its root view, and call unbind at most once.
 */
public class SearchPositionActivity_ViewBinding<T extends SearchPositionActivity> implements Unbinder {
  protected T target;

  private View view2131231273;

  /**
   * Kept alongside the content view so the same watcher instance can be removed in unbind.
   */
  private TextWatcher view2131231273TextWatcher;

  private View view2131232765;

  private View view2131231764;

  private View view2131232758;

  @UiThread
  public SearchPositionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if a view id is missing from the layout, so every bound id
    // must exist in activity_search_position.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", EditText.class);
    view2131231273 = view;
    // Only onTextChanged forwards to the activity, once per edit. The before and after callbacks
    // do nothing.
    view2131231273TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231273TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232765 = view;
    // Debouncing listeners drop a click that comes right after another, so one tap triggers one
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancelClick'");
    view2131231764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
    view2131232758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;
    target.contentV = null;
    target.searchClearV = null;

    ((TextView) view2131231273).removeTextChangedListener(view2131231273TextWatcher);
    view2131231273TextWatcher = null;
    view2131231273 = null;

    // The listeners are detached before the view references are dropped, so the views no longer
    // call back into the activity.
    view2131232765.setOnClickListener(null);
    view2131232765 = null;
    view2131231764.setOnClickListener(null);
    view2131231764 = null;
    view2131232758.setOnClickListener(null);
    view2131232758 = null;

    this.target = null;
  }
}
