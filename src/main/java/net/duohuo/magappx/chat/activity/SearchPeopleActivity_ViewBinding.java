/*
 * Connects a SearchPeopleActivity to its layout. The constructor looks up each required view in
 * source and stores it in the activity's fields. It attaches listeners that pass text changes and
 * clicks on to the activity's handlers. It keeps its own references to the views it listens on, so
 * unbind can detach those same listeners later. unbind clears the activity's view fields and every
 * retained listener, and a second call on the same instance throws.
 */
package net.duohuo.magappx.chat.activity;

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

public class SearchPeopleActivity_ViewBinding<T extends SearchPeopleActivity> implements Unbinder {
  protected T target;

  private View view2131231580;

  private TextWatcher view2131231580TextWatcher;

  private View view2131231579;

  private View view2131232765;

  private View view2131231764;

  @UiThread
  public SearchPeopleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.friend_search_edit, "field 'friendSearchEdit' and method 'onTextChanged'");
    target.friendSearchEdit = Utils.castView(view, R.id.friend_search_edit, "field 'friendSearchEdit'", EditText.class);
    view2131231580 = view;
    // The watcher is kept in a field rather than created inline because removeTextChangedListener
    // in unbind needs this same instance. Only onTextChanged forwards, and it passes none of the
    // edit details, so the activity has to read the text itself.
    view2131231580TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onTextChanged();
      }
      
      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }
      
      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231580TextWatcher);
    view = Utils.findRequiredView(source, R.id.friend_search_cancel, "field 'friendSearchCancel' and method 'onSearchClick'");
    target.friendSearchCancel = Utils.castView(view, R.id.friend_search_cancel, "field 'friendSearchCancel'", TextView.class);
    view2131231579 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // onSearchClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'searchListView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onClear receives the clicked view.
        target.onClear(p0);
      }
    });
    // The back icon is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'onCancelClick'");
    view2131231764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }
  

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first. Then each listener is detached from the view that holds
    // it, so the views stop calling into the activity.
    target.friendSearchEdit = null;
    target.friendSearchCancel = null;
    target.searchListView = null;
    target.searchClearV = null;

    ((TextView) view2131231580).removeTextChangedListener(view2131231580TextWatcher);
    view2131231580TextWatcher = null;
    view2131231580 = null;
    view2131231579.setOnClickListener(null);
    view2131231579 = null;
    view2131232765.setOnClickListener(null);
    view2131232765 = null;
    view2131231764.setOnClickListener(null);
    view2131231764 = null;

    this.target = null;
  }
}
