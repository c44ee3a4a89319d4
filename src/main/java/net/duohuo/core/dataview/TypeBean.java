package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list item with the type name that picks its DataView (the item's "_type" in the server's
 * JSON). Also the one registry of type names: the app registers the DataView of each type once
 * at start.
 */
public class TypeBean {
    /**
     * Static HashMaps without locking; registering a name again replaces the class it had.
     */
    private static final Map<String, Class<? extends DataView>> views = new HashMap<>();
    private static final Map<String, Class> beans = new HashMap<>();

    public String type;
    public Object data;

    public TypeBean(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public static void register(String type, Class<? extends DataView> view) {
        views.put(type, view);
    }

    /** Registers a type whose DataView binds its objects parsed as the bean class. */
    public static void register(String type, Class<? extends DataView> view, Class bean) {
        register(type, view);
        beans.put(type, bean);
    }

    /** The bean class registered for the type, or null when its DataView binds the JSON object. */
    public static Class beanOf(String type) {
        return type == null ? null : beans.get(type);
    }

    public static Class<? extends DataView> viewOf(String type) {
        return type == null ? null : views.get(type);
    }

    /** Each object of the JSON array as a TypeBean of its "_type" holding it parsed as cls. */
    public static List parseList(String json, Class cls) {
        List<TypeBean> list = new ArrayList<>();
        JSONArray array = JSON.parseArray(json);
        // If the input parses to null, an empty list is returned.
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            // A missing "_type" gives a null type, which viewOf maps to no DataView, so
            // BeanAdapter uses its own class.
            list.add(new TypeBean(item.getString("_type"), item.toJavaObject(cls)));
        }
        return list;
    }
}
