/*
 * Finds the pic view in GridViewPhotoDataView's layout, assigns it to the target's field and
 * routes its debounced clicks to click(). unbind() undoes both and can only be called once.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GridViewPhotoDataView_ViewBinding<T extends GridViewPhotoDataView> implements Unbinder {
    protected T target;

    private View picView;

    @UiThread
    public GridViewPhotoDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click, and it throws with this description if
        // the id is absent.
        view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'click'");
        target.pic = Utils.castView(view, R.id.pic, "field 'pic'", FrescoImageView.class);
        // The view is kept here so that unbind() can detach the listener after the target's field
        // is cleared.
        picView = view;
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
        // A second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pic = null;

        picView.setOnClickListener(null);
        picView = null;

        this.target = null;
    }
}
