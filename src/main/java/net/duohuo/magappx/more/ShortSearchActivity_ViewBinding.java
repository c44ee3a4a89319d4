/*
 * Binds the short search activity's views by id and connects their events to its methods: edits in
 * the search box call onTextChanged, and taps on the search-cancel view, the clear button and the
 * back icon call onSearch, onClear and cancel through debouncing listeners. It also fills
 * activitySearchPeople, webView, tooltitleV, toollayoutV and tipV, which get no listeners. unbind
 * nulls every field it filled, removes the watcher and clears the three click listeners, using the
 * views saved at bind time.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class ShortSearchActivity_ViewBinding<T extends ShortSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  /**
   * Saved at bind time because unbind nulls the activity's own fields before it detaches the
   * listeners.
   */
  private View shortSearchEditView;
  private TextWatcher shortSearchEditTextWatcher;
  private View shortSearchCancelView;
  private View searchClearView;
  private View backView;

  @UiThread
  public ShortSearchActivity_ViewBinding(final T target, View source) {
    super(target, source.getContext());

    View view;
    // The description string names both the field and the method, so a failed lookup of this id
    // reports what depends on it.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    shortSearchEditView = view;
    // The before and after callbacks are left empty; onTextChanged fires on each edit, whether
    // typed or set in code.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    // These five views are only looked up and cast; the required lookups still fail if any id is
    // missing from the layout.
    target.activitySearchPeople = Utils.findRequiredViewAsType(source, R.id.activity_search_people, "field 'activitySearchPeople'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagBizWebView.class);
    // tooltitleV stays a plain View, with no cast.
    target.tooltitleV = Utils.findRequiredView(source, R.id.tooltitle, "field 'tooltitleV'");
    target.toollayoutV = Utils.findRequiredViewAsType(source, R.id.toollayout, "field 'toollayoutV'", LinearLayout.class);
    target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Only the click is bound for the back icon; the activity keeps no field for it.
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
    // Held in a local so the fields can be cleared after super.unbind().
    T target = this.target;
    super.unbind();

    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.activitySearchPeople = null;
    target.webView = null;
    target.tooltitleV = null;
    target.toollayoutV = null;
    target.tipV = null;
    target.searchClearV = null;

    ((TextView) shortSearchEditView).removeTextChangedListener(shortSearchEditTextWatcher);
    // Removal needs the same watcher instance that was added, hence the stored reference.
    shortSearchEditTextWatcher = null;
    shortSearchEditView = null;
    // Detaching the click listeners releases the activity reference that each anonymous listener
    // captured.
    shortSearchCancelView.setOnClickListener(null);
    shortSearchCancelView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
