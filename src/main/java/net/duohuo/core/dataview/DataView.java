package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.InjectUtil;
import net.duohuo.core.adapter.BeanAdapter;

import butterknife.ButterKnife;

/**
 * A view (a list row, a header, a part of a screen) that shows one bean: setData stores it and
 * calls bindView. Its view is given by setView or the constructor, which bind it with
 * ButterKnife and then run the injection (X$$Proxy, @Inject, @ClickAlpha).
 */
public abstract class DataView<T> {
    protected Context context;
    protected BeanAdapter.OnItemClickListener onItemClickListener;
    private View rootView;
    private T data;
    private BeanAdapter adapter;
    private int position;

    /**
     * Leaves the view unset; the subclass must call setView before the adapter calls getRootView.
     */
    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this.context = context;
        setView(view);
    }

    public void setView(View view) {
        rootView = view;
        ButterKnife.bind(this, view);
        InjectUtil.inject(context, this);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public abstract void bindView(T data);

    /**
     * The bean is stored before bindView runs, so bindView may call getData.
     */
    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public T getData() {
        return data;
    }

    /** Shows the bean again after it changed. */
    public void notifyChange() {
        // Repeats bindView with the stored bean, which is null before setData.
        bindView(data);
    }

    /** A value set on the adapter with set(key, value). */
    public Object get(String key) {
        // Null until an adapter sets itself, as for a view used outside a list.
        return adapter == null ? null : adapter.get(key);
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BeanAdapter adapter) {
        this.adapter = adapter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
