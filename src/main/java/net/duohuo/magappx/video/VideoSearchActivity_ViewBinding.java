/*
 * Connects the search screen's views to its fields and handlers. The constructor fills the
 * activity's fields. It adds a text watcher that forwards each edit of the search box to
 * onTextChanged(), and click listeners for the clear, back and search buttons. Each watcher and
 * listener object is kept here so that unbind() can detach exactly that object and release the
 * activity.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoSearchActivity_ViewBinding<T extends VideoSearchActivity> implements Unbinder {
  protected T target;

  private View view2131231764;

  /**
   * The watcher instance is stored because removeTextChangedListener needs the same object that
   * was added.
   */
  private TextWatcher view2131232852TextWatcher;

  private View view2131232852;

  private View view2131232765;

  private View view2131232851;

  @UiThread
  public VideoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The search box gets no click listener, only the text watcher, so this view is only used for
    // adding and removing the watcher.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232852 = view;
    // Only onTextChanged forwards to the activity, and it passes no text; the activity reads the
    // box itself. The before and after callbacks do nothing.
    view2131232852TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232852TextWatcher);
    // searchClearV is both a field and a click target, so it is stored on the activity and kept
    // here for unbind().
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, matching onClear(View) in the activity.
        target.onClear(p0);
      }
    });
    target.reecommendTitleV = Utils.findRequiredViewAsType(source, R.id.reecommend_title, "field 'reecommendTitleV'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    // The back icon has no field on the activity; it is held here only so its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "method 'onSearch'");
    view2131232851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shortSearchEdit = null;
    target.searchClearV = null;
    target.reecommendTitleV = null;
    target.listView = null;
    target.stub = null;

    ((TextView) view2131232852).removeTextChangedListener(view2131232852TextWatcher);
    view2131232852TextWatcher = null;
    view2131232852 = null;
    view2131232765.setOnClickListener(null);
    view2131232765 = null;
    view2131231764.setOnClickListener(null);
    view2131231764 = null;
    view2131232851.setOnClickListener(null);
    view2131232851 = null;

    this.target = null;
  }
}
