/*
 * Connects PushPopupWindow's box field and its open click handler to views in the content view.
 * unbind() clears the field and the listener, and throws if it is called again.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PushPopupWindow_ViewBinding<T extends PushPopupWindow> implements Unbinder {
    protected T target;

    private View openClick;

    @UiThread
    public PushPopupWindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
        // The open view is only a click source, so it is kept for unbinding and not assigned to a
        // window field.
        view = Utils.findRequiredView(source, R.id.open, "method 'openAndCloseClick'");
        openClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so openAndCloseClick can compare its id.
                target.openAndCloseClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first unbind the target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.boxV = null;

        openClick.setOnClickListener(null);
        openClick = null;

        this.target = null;
    }
}
