/*
 * Fills CircleFragmentGroup's six view fields from its layout, looking each one up by id. It also
 * attaches a debounced click on navi_action that calls onNavActionClick with the clicked view.
 * unbind() nulls all six fields, detaches that listener and throws if it is called a second time.
 * Every lookup here throws at bind time if its id is missing from the layout, so the layout and
 * these ids must change together.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.NavibarView;

public class CircleFragmentGroup_ViewBinding<T extends CircleFragmentGroup> implements Unbinder {
    protected T target;

    private View navActionView;

    @UiThread
    public CircleFragmentGroup_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.naviTabs = Utils.findRequiredViewAsType(source, R.id.navi_tabs, "field 'naviTabs'", LinearLayout.class);
        target.naviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitle'", TextView.class);
        // navi_action serves both a field and a click handler. It is looked up once, cast for the
        // field and kept in navActionView so unbind() can detach the listener.
        view = Utils.findRequiredView(source, R.id.navi_action, "field 'naviActionV' and method 'onNavActionClick'");
        target.naviActionV = Utils.castView(view, R.id.navi_action, "field 'naviActionV'", ImageView.class);
        navActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked navi_action view, passed straight through as the handler's
                // view argument.
                target.onNavActionClick(p0);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
        target.navibarView = Utils.findRequiredViewAsType(source, R.id.navibar, "field 'navibarView'", NavibarView.class);
        // normalNaviV is declared as a plain View, so no type cast is needed and any view type in
        // the layout is accepted.
        target.normalNaviV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'normalNaviV'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind(), so this guard makes a second unbind()
        // fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.naviTabs = null;
        target.naviTitle = null;
        target.naviActionV = null;
        target.listView = null;
        target.navibarView = null;
        target.normalNaviV = null;

        // The listener is removed before the reference is dropped. After that, a click on the old
        // view can no longer reach the fragment.
        navActionView.setOnClickListener(null);
        navActionView = null;

        this.target = null;
    }
}
