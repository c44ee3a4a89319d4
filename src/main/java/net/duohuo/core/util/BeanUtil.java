package net.duohuo.core.util;

import java.lang.reflect.Field;
import java.util.Map;

public class BeanUtil {

    /** The named entry of a Map, or else the named field of a bean (from its class or a superclass); null if none. */
    public static Object getProperty(Object bean, String name) {
        if (bean instanceof Map) {
            return ((Map<?, ?>) bean).get(name);
        }
        // A field in a subclass is found before one of the same name in a superclass.
        for (Class<?> cls = bean.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(bean);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // An inaccessible field gives null without trying the superclass.
                return null;
            }
        }
        return null;
    }
}
