/*
 * getView picks each row's DataView class, reuses the DataView cached for a recycled row view when
 * its class matches, else builds one through its (Context) constructor, then hands it the adapter,
 * position, listener and item before returning its root view. Item changes go through values:
 * clear and addAll notify the list, while remove leaves notifyDataSetChanged to the caller.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows a list of beans, one DataView per row: the adapter's DataView class, or for a TypeBean
 * the DataView registered for its type. Values set on the adapter are read by the rows with get.
 */
public class BeanAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List values = new ArrayList();
    protected Class<? extends DataView> dataViewClass;
    protected String type;
    protected OnItemClickListener onItemClickListener;
    private final Map<String, Object> extras = new HashMap<>();
    /**
     * Maps each row's root view to the DataView that owns it, so getView can find it again from
     * convertView; weak keys let an entry go once the list drops that view.
     */
    private final Map<View, DataView> rows = new WeakHashMap<>();

    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    /** Rows of the DataView registered for type (see TypeBean.register). */
    public BeanAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @SuppressWarnings("unchecked")
    public T getTItem(int position) {
        return (T) values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List getValues() {
        return values;
    }

    public void set(String key, Object value) {
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public void remove(int position) {
        values.remove(position);
    }

    public void clear() {
        values.clear();
        notifyDataSetChanged();
    }

    public void addAll(List list) {
        values.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = values.get(position);
        Class<? extends DataView> cls = null;
        // A TypeBean chooses its DataView by its own type, and the row is bound with the wrapped
        // data rather than the wrapper.
        if (item instanceof TypeBean) {
            cls = TypeBean.viewOf(((TypeBean) item).type);
            item = ((TypeBean) item).data;
        }
        if (cls == null) {
            // Fallback order: the adapter's DataView class, then the one registered for the
            // adapter's type.
            cls = dataViewClass != null ? dataViewClass : TypeBean.viewOf(type);
        }
        if (cls == null) {
            // With no DataView to use, the position still gets a view: an empty one.
            return new View(context);
        }
        DataView dataView = convertView == null ? null : rows.get(convertView);
        // The list may hand back a row built for another type, so a cached DataView is reused only
        // when its class is exactly cls.
        if (dataView == null || dataView.getClass() != cls) {
            try {
                dataView = cls.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + cls.getName(), e);
            }
            // Keyed by the view getView returns, which is what the list passes back later as
            // convertView.
            rows.put(dataView.getRootView(), dataView);
        }
        // All four are set on every call, because a reused DataView still holds the previous
        // position's values; setData runs bindView, so it comes last.
        dataView.setAdapter(this);
        dataView.setPosition(position);
        dataView.setOnItemClickListener(onItemClickListener);
        dataView.setData(item);
        return dataView.getRootView();
    }
}
