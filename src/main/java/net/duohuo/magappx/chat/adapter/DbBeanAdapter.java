package net.duohuo.magappx.chat.adapter;

import android.content.Context;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

/**
 * Rows of the beans that the local database holds for one bean class, newest first; refresh
 * reads them again (e.g. after a row deleted its bean).
 */
public class DbBeanAdapter<T> extends BeanAdapter<T> {
    private final Class<T> beanClass;

    public DbBeanAdapter(Context context, Class<T> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.beanClass = beanClass;
    }

    public void refresh() {
        values.clear();
        // The 1 = 1 condition matches every row and only carries the ORDER BY. Values are cleared
        // first so that a refresh never doubles the rows.
        values.addAll(Ioc.get(DhDB.class).queryList(beanClass, "1 = 1 ORDER BY id DESC"));
        notifyDataSetChanged();
    }
}
