/*
 * Binds a HotSearchHistoryDataView to its layout with ButterKnife. The constructor puts the flow
 * layout into the target's field and sends clicks on the close box to cleanClick, and unbind
 * undoes both. unbind can run only once per binding, because the second call finds target already
 * null and throws.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;

public class HotSearchHistoryDataView_ViewBinding<T extends HotSearchHistoryDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the close box.
   */
  private View view2131231219;

  @UiThread
  public HotSearchHistoryDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", SimpleFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.close_box, "method 'cleanClick'");
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicFlowLayoutV = null;

    view2131231219.setOnClickListener(null);
    view2131231219 = null;

    this.target = null;
  }
}
