package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dataview.DataView;

/**
 * Builds the operating components of a page (picture blocks, grids...) from the server's list:
 * each object names its component in "_type" (as TypeBean does) and is shown by the DataView
 * registered for that type, bound to the object parsed as the registered bean class.
 */
public class DataViewUtil {
    private static final Map<String, Class<? extends DataView>> views = new HashMap<>();
    private static final Map<String, Class<?>> beans = new HashMap<>();

    public static void register(String type, Class<? extends DataView> view, Class<?> bean) {
        views.put(type, view);
        beans.put(type, bean);
    }

    /**
     * Adds the view of each component of the array to the container, in order. Components of an
     * unknown type are left out.
     */
    @SuppressWarnings("unchecked")
    public static void addView(ViewGroup container, JSONArray components) {
        if (components == null) {
            return;
        }
        for (int i = 0; i < components.size(); i++) {
            JSONObject item = components.getJSONObject(i);
            String type = item == null ? null : item.getString("_type");
            Class<? extends DataView> view = type == null ? null : views.get(type);
            if (view == null) {
                continue;
            }
            try {
                DataView dataView = view.getConstructor(Context.class).newInstance(container.getContext());
                dataView.setData(item.toJavaObject(beans.get(type)));
                View root = dataView.getRootView();
                container.addView(root);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + view.getName(), e);
            }
        }
    }
}
