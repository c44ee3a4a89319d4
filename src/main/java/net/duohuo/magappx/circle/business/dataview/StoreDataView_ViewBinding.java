/*
 * Fills StoreDataView's two text fields from its layout and attaches a debounced click on the
 * layout view that calls click(). unbind() clears the fields, detaches the listener and throws if
 * it is called a second time.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class StoreDataView_ViewBinding<T extends StoreDataView> implements Unbinder {
    protected T target;

    private View layoutView;

    @UiThread
    public StoreDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted text is used in that error.
        target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
        // The layout view is bound only for its click and has no field in the target. It is held
        // in layoutView so unbind() can remove the listener.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'click'");
        layoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The null check stops a second unbind() from touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.name = null;
        target.contentV = null;

        layoutView.setOnClickListener(null);
        layoutView = null;

        this.target = null;
    }
}
