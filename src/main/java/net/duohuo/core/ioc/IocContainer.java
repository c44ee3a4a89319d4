/*
 * Holds the app's shared instances, one per requested class. get looks the class up, swaps in the
 * class bound to it by bind if any, and builds an instance only on the first request, keeping it
 * until bind or reset drops it. All access goes through the synchronized methods of the single
 * share instance.
 */
package net.duohuo.core.ioc;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one shared instance per class. An instance is made by the class's (Context) constructor,
 * or else its no-arg one; an interface is made through the implementation bound to it.
 */
public class IocContainer {
    /**
     * The single container behind Ioc.
     */
    private static final IocContainer share = new IocContainer();
    /**
     * Keyed by the requested type, so get(impl) itself makes a second instance apart from the one
     * kept under the bound interface.
     */
    private final Map<Class<?>, Object> instances = new HashMap<>();
    /**
     * Kept across reset, so bindings made before Ioc.init still hold.
     */
    private final Map<Class<?>, Class<?>> bindings = new HashMap<>();

    public static IocContainer getShare() {
        return share;
    }

    public synchronized <T> void bind(Class<T> type, Class<? extends T> impl) {
        bindings.put(type, impl);
        // Drops any instance already made for type, so the next get builds one from the new impl.
        instances.remove(type);
    }

    /** Drops the instances made for an earlier application. */
    synchronized void reset() {
        instances.clear();
    }

    public <T> T get(Class<T> cls) {
        return get(Ioc.getApplicationContext(), cls);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Context context, Class<T> cls) {
        Object instance = instances.get(cls);
        if (instance == null) {
            // A failed create leaves nothing in the map, so the next get tries again. An unbound
            // interface has no constructor and ends in the IllegalStateException below.
            instance = create(context, bindings.containsKey(cls) ? bindings.get(cls) : cls);
            instances.put(cls, instance);
        }
        return (T) instance;
    }

    private Object create(Context context, Class<?> cls) {
        // Every instance gets the application context when there is one, so a shared object never
        // holds on to an activity.
        Context appContext = context == null || context.getApplicationContext() == null ? context : context.getApplicationContext();
        try {
            for (Constructor<?> constructor : cls.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // Matches a parameter of type Context or any supertype of it, such as Object.
                if (types.length == 1 && types[0].isAssignableFrom(Context.class)) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(appContext);
                }
            }
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            // Missing constructors and constructors that throw both end here.
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
    }
}
