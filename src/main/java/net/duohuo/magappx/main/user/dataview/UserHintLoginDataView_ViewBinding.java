/*
 * Attaches a debounced click listener to the "more" view of a UserHintLoginDataView that calls
 * moreClick, and removes it on unbind.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHintLoginDataView_ViewBinding<T extends UserHintLoginDataView> implements Unbinder {

    protected T target;

    private View moreView;

    @UiThread
    public UserHintLoginDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // Only a click handler is wired; no field of the target is set. The call throws if the
        // layout lacks this id.
        View view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
        this.moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.moreView.setOnClickListener(null);
        this.moreView = null;

        this.target = null;
    }
}
