/*
 * Binds a LoginHintPopupWindow to its view. The box view is stored in the target's boxV field, and
 * the open view gets a debounced click listener that calls openAndCloseClick with the clicked
 * view. unbind clears that listener and nulls boxV and the target, and it throws if it has already
 * run.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LoginHintPopupWindow_ViewBinding<T extends LoginHintPopupWindow> implements Unbinder {
    protected T target;

    private View view7f08061c;

    @UiThread
    public LoginHintPopupWindow_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks a box view, even though only the field is
        // filled here.
        target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
        View view;
        view = Utils.findRequiredView(source, R.id.open, "method 'openAndCloseClick'");
        view7f08061c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openAndCloseClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.boxV = null;

        view7f08061c.setOnClickListener(null);
        view7f08061c = null;

        this.target = null;
    }
}
