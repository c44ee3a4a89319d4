/*
 * Connects SearchTopicActivity to its layout. The constructor finds the list, clear button,
 * content field, back icon and cancel button, fills the activity's fields and forwards text
 * changes and clicks to its handlers. unbind detaches what was attached and clears every
 * reference.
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
 * Bound to the activity or a subclass. Build it with that activity and its root view, then call
 * unbind once, because a second call throws.
 */
public class SearchTopicActivity_ViewBinding<T extends SearchTopicActivity> implements Unbinder {
  protected T target;

  private View view2131232765;

  private View view2131231273;

  private TextWatcher view2131231273TextWatcher;

  private View view2131231764;

  private View view2131231049;

  @UiThread
  public SearchTopicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    // The clear view is passed into onClear, which looks up the EditText through that view's
    // parent.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClear'");
    target.searchClear = view;
    view2131232765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", EditText.class);
    view2131231273 = view;
    // The watcher is kept in a field so unbind can remove this exact instance. Only onTextChanged
    // is forwarded, so every edit, including clearing, reaches the activity.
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
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'backClick'");
    view2131231764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // Both the cancel button and the back icon finish the activity through separate handlers. Only
    // the cancel handler receives the clicked view.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so this check is what stops a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.searchClear = null;
    target.contentV = null;

    // Listeners are removed before each view field is nulled, so the views keep no reference to
    // the activity.
    view2131232765.setOnClickListener(null);
    view2131232765 = null;
    ((TextView) view2131231273).removeTextChangedListener(view2131231273TextWatcher);
    view2131231273TextWatcher = null;
    view2131231273 = null;
    view2131231764.setOnClickListener(null);
    view2131231764 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;

    this.target = null;
  }
}
