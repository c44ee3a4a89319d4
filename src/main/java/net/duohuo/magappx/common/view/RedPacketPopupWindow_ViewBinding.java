/*
 * Connects RedPacketPopupWindow's annotated fields and click handlers to views in its content
 * view. The constructor looks up each required id and assigns the window's package-visible fields,
 * casting where a field is typed. For each clickable view it attaches a debounced listener that
 * calls the matching window method and keeps that view in a private field. unbind() nulls every
 * bound field, detaches all six listeners and clears the target, throwing if it is called twice.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RedPacketPopupWindow_ViewBinding<T extends RedPacketPopupWindow> implements Unbinder {
    protected T target;

    private View openClick;
    private View unopenLayoutClick;
    private View openLayoutClick;
    private View recordClick;
    private View detailClick;
    private View layoutClick;

    @UiThread
    public RedPacketPopupWindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // openV is a plain View field, so the looked-up view is assigned without a cast.
        view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
        target.openV = view;
        openClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.unopenlayout, "field 'unopenLayoutV' and method 'onClick'");
        target.unopenLayoutV = view;
        unopenLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both inner layouts call the one-argument onClick(View), which the window keeps
                // empty, so their taps are consumed instead of reaching the outer layout.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.openlayout, "field 'openLayoutV' and method 'onClick'");
        target.openLayoutV = view;
        openLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call for fields that have no
        // click handler.
        target.explainV = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explainV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.record, "field 'recordV' and method 'toRecord'");
        target.recordV = Utils.castView(view, R.id.record, "field 'recordV'", TextView.class);
        recordClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The record text view is both a bound field and a click target, so it is kept in
                // recordClick for unbinding.
                target.toRecord();
            }
        });
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.typeV = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeV'", ImageView.class);
        target.moneylayoutV = Utils.findRequiredView(source, R.id.moneylayout, "field 'moneylayoutV'");
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.statusV = Utils.findRequiredView(source, R.id.status, "field 'statusV'");
        // The end view is looked up with the core module's id, matching the window's annotation.
        target.endV = Utils.findRequiredView(source, net.duohuo.core.R.id.end, "field 'endV'");
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
        // The detail and layout views only handle clicks, so they are kept for unbinding and not
        // assigned to window fields.
        view = Utils.findRequiredView(source, R.id.detail, "method 'toDetail'");
        detailClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout, "method 'onClosed'");
        layoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClosed(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so this call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.openV = null;
        target.unopenLayoutV = null;
        target.openLayoutV = null;
        target.explainV = null;
        target.recordV = null;
        target.headV = null;
        target.nameV = null;
        target.typeV = null;
        target.moneylayoutV = null;
        target.money = null;
        target.statusV = null;
        target.endV = null;
        target.desV = null;

        // Each kept click view has its listener removed, so the released popup no longer receives
        // its clicks.
        openClick.setOnClickListener(null);
        openClick = null;
        unopenLayoutClick.setOnClickListener(null);
        unopenLayoutClick = null;
        openLayoutClick.setOnClickListener(null);
        openLayoutClick = null;
        recordClick.setOnClickListener(null);
        recordClick = null;
        detailClick.setOnClickListener(null);
        detailClick = null;
        layoutClick.setOnClickListener(null);
        layoutClick = null;

        this.target = null;
    }
}
