/*
 * Connects a WordOfCommandPopwindow to its inflated view. The constructor copies the picture and
 * title views into the target's fields. It gives the box, layout and close views debounced click
 * listeners that call the target's boxClick or layoutClicl. Each clicked view is kept in a field
 * so that unbind can remove its listener; unbind also nulls the target's fields and the target
 * itself.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class WordOfCommandPopwindow_ViewBinding<T extends WordOfCommandPopwindow> implements Unbinder {
    protected T target;

    private View view7f08011f;

    private View view7f0804bd;

    private View view7f0801f2;

    @UiThread
    public WordOfCommandPopwindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the inflated layout lacks that id, and the message names
        // the field or method.
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.box, "method 'boxClick'");
        view7f08011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.boxClick();
            }
        });
        // The layout and close views share layoutClicl, so either one starts the animated dismiss.
        view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClicl'");
        view7f0804bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClicl();
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'layoutClicl'");
        view7f0801f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClicl();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.picV = null;
        target.contentV = null;

        view7f08011f.setOnClickListener(null);
        view7f08011f = null;
        view7f0804bd.setOnClickListener(null);
        view7f0804bd = null;
        view7f0801f2.setOnClickListener(null);
        view7f0801f2 = null;

        this.target = null;
    }
}
