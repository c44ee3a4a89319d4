/*
 * Binds an AdvertPopupWindow to its view. The img_ad view becomes the target's imgadV field, and
 * both it and iv_close_ad get debounced click listeners that call imgadClick or adCloseClick. The
 * two clicked views are kept so that unbind can clear their listeners, null the field and drop the
 * target.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AdvertPopupWindow_ViewBinding<T extends AdvertPopupWindow> implements Unbinder {
    protected T target;

    private View view7f08043f;

    private View view7f080492;

    @UiThread
    public AdvertPopupWindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_ad, "field 'imgadV' and method 'imgadClick'");
        // castView checks that the found view is a FrescoImageView and fails with a message naming
        // imgadV if it isn't.
        target.imgadV = Utils.castView(view, R.id.img_ad, "field 'imgadV'", FrescoImageView.class);
        view7f08043f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because imgadClick reads the ad link from its tag.
                target.imgadClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_ad, "method 'adCloseClick'");
        view7f080492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.adCloseClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here before touching the already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgadV = null;

        view7f08043f.setOnClickListener(null);
        view7f08043f = null;
        view7f080492.setOnClickListener(null);
        view7f080492 = null;

        this.target = null;
    }
}
