/*
 * Binds the search activity's views by id and routes their events to its methods: text changes in
 * the search box call onTextChanged, and clicks on the search-cancel view, the clear button and
 * the back icon call onSearch, onClear and cancel. unbind undoes this by nulling the activity's
 * fields and detaching each listener it added. The constructor has to run against a view tree that
 * already contains these ids, since every lookup is a required one.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  /**
   * Views that received listeners are kept here so unbind can detach them after the activity's
   * fields are cleared.
   */
  private View shortSearchEditView;
  private TextWatcher shortSearchEditTextWatcher;
  private View shortSearchCancelView;
  private View searchClearView;
  private View backView;

  @UiThread
  public IndexSearchActivity_ViewBinding(final T target, View source) {
    super(target, source.getContext());

    View view;
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    shortSearchEditView = view;
    // Only the during-change callback is forwarded, so the activity sees every edit, including the
    // setText from onClear.
    shortSearchEditTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(shortSearchEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
    target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
    shortSearchCancelView = view;
    // Debouncing listeners collapse rapid repeat taps, so one tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagBizWebView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The back icon has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is kept in a local so its fields can still be cleared after the base class unbinds.
    T target = this.target;
    super.unbind();

    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.listView = null;
    target.webView = null;
    target.searchClearV = null;

    ((TextView) shortSearchEditView).removeTextChangedListener(shortSearchEditTextWatcher);
    // removeTextChangedListener needs the same watcher instance that was added, which is why it
    // was stored.
    shortSearchEditTextWatcher = null;
    shortSearchEditView = null;
    // Clearing the listeners drops the views' references to the activity that the anonymous
    // listeners captured.
    shortSearchCancelView.setOnClickListener(null);
    shortSearchCancelView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
