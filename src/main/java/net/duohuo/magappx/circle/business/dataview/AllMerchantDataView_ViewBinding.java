/*
 * Connects AllMerchantDataView to its inflated layout. The constructor finds each required view by
 * id and stores it in the target's fields, wires the row click to merchantLayoutClick, and
 * resolves the four tag colors against the context's theme. unbind undoes this and may run only
 * once: it clears the view fields, detaches the click listener and drops the target.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView_ViewBinding<T extends AllMerchantDataView> implements Unbinder {
  protected T target;

  private View merchantLayoutView;

  @UiThread
  public AllMerchantDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description,
    // when the id is absent or the view has another class.
    target.businessHeadV = Utils.findRequiredViewAsType(source, R.id.businessHead, "field 'businessHeadV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.addressV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressV'", TextView.class);
    target.distanceV = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceV'", TextView.class);
    target.likeV = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.merchantLayout, "method 'merchantLayoutClick'");
    // Kept so unbind can remove the listener; the target holds no field for this view.
    merchantLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive before its re-enable task, posted to
    // the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantLayoutClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.pink = Utils.getColor(res, theme, R.color.pink);
    target.green = Utils.getColor(res, theme, R.color.green);
    target.cyan = Utils.getColor(res, theme, R.color.cyan);
    target.violet_stop_car = Utils.getColor(res, theme, R.color.violet_stop_car);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.businessHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.topicFlowLayoutV = null;
    target.addressV = null;
    target.distanceV = null;
    target.likeV = null;

    merchantLayoutView.setOnClickListener(null);
    merchantLayoutView = null;

    this.target = null;
  }
}
