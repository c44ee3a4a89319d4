/*
 * Connects PicCaptchaWindow's annotated fields and handlers to the views inside its content view,
 * and can undo that later. The constructor looks up each required id, assigns the cast view to the
 * window's package-visible field, and attaches a debounced click listener or a text watcher that
 * calls the window's methods. It keeps the views that carry listeners in private fields. unbind()
 * nulls the window's fields, detaches each listener from those kept views and clears the target,
 * and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicCaptchaWindow_ViewBinding<T extends PicCaptchaWindow> implements Unbinder {
    protected T target;

    private View nextClick;
    private TextWatcher editWatcher;
    private View editChange;
    private View piccodeClick;

    @UiThread
    public PicCaptchaWindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'onNext'");
        target.nextV = Utils.castView(view, R.id.next, "field 'nextV'", TextView.class);
        nextClick = view;
        // The debounced listener drops repeat clicks that arrive before it resets, so a fast
        // double tap on next does not call onNext twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit, "field 'editV' and method 'onCaptchaChange'");
        target.editV = Utils.castView(view, R.id.edit, "field 'editV'", TextView.class);
        editChange = view;
        // Only onTextChanged forwards to the window. It fires on every edit, so the next button
        // follows the content as the user types or deletes.
        editWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onCaptchaChange();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(editWatcher);
        // The captcha image is both a bound field and a click target, so the same view is kept in
        // piccodeClick for unbinding.
        view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'onRefreshPic'");
        target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
        piccodeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshPic();
            }
        });
        target.errorV = Utils.findRequiredView(source, R.id.error, "field 'errorV'");
        target.loadingV = Utils.findRequiredView(source, R.id.loading, "field 'loadingV'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails instead of touching
        // views that were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nextV = null;
        target.editV = null;
        target.piccodeV = null;
        target.errorV = null;
        target.loadingV = null;

        nextClick.setOnClickListener(null);
        nextClick = null;
        ((TextView) editChange).removeTextChangedListener(editWatcher);
        editWatcher = null;
        editChange = null;
        piccodeClick.setOnClickListener(null);
        piccodeClick = null;

        this.target = null;
    }
}
