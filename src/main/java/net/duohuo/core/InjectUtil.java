package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

import java.lang.reflect.Field;

/**
 * Runs the injection of an Activity, Fragment, DataView or popup: for each class from the
 * object's own up to the framework's, its generated X$$Proxy if it has one, else the same work
 * read from the annotations (@Extra from the Activity's intent, @Inject from Ioc, @ClickAlpha).
 */
public class InjectUtil {

    /** Fills obj's @Extra, @Inject and @ClickAlpha fields; call it once its views are bound. */
    @SuppressWarnings("unchecked")
    public static void inject(Context context, Object obj) {
        // Walks from the runtime class up through its superclasses and stops at the first android.
        // or java. class, so a subclass and each of its parents are all injected.
        for (Class<?> cls = obj.getClass(); isApp(cls); cls = cls.getSuperclass()) {
            IProxy proxy = proxy(cls);
            if (proxy != null) {
                proxy.inject(context, obj);
                // A proxy replaces the reflective scan for this class only; the superclasses are
                // still visited.
                continue;
            }
            for (Field field : cls.getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    Extra extra = field.getAnnotation(Extra.class);
                    if (extra != null) {
                        // Outside an Activity (a Fragment or DataView), context must be the
                        // Activity whose intent holds the extras, or the cast throws
                        // ClassCastException.
                        Intent intent = (obj instanceof Activity ? (Activity) obj : (Activity) context).getIntent();
                        String name = TextUtils.isEmpty(extra.name()) ? field.getName() : extra.name();
                        // The exact key is tried first, then its underscore form; if both are
                        // absent, value is null.
                        String value = intent.getStringExtra(intent.hasExtra(name) ? name : StrUtil.camel2Underline(name));
                        // The default applies only when def is non-empty; otherwise a missing
                        // extra sets the field to null and overwrites any initializer.
                        field.set(obj, TextUtils.isEmpty(value) && !TextUtils.isEmpty(extra.def()) ? extra.def() : value);
                    }
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.set(obj, Ioc.get(context, field.getType()));
                    }
                    if (field.isAnnotationPresent(ClickAlpha.class)) {
                        // The field must already hold a View, so views are bound before inject
                        // runs; a field that is not a View throws ClassCastException.
                        IUtil.touchAlpha((View) field.get(obj));
                    }
                } catch (IllegalAccessException e) {
                    // Not expected after setAccessible(true); it is rethrown unchecked so callers
                    // need no handling.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Hooks obj's events through its proxies. */
    @SuppressWarnings("unchecked")
    public static void injectEvent(Object obj) {
        for (Class<?> cls = obj.getClass(); isApp(cls); cls = cls.getSuperclass()) {
            IProxy proxy = proxy(cls);
            if (proxy != null) {
                proxy.injectEvent(obj);
            }
        }
    }

    /** Unhooks what injectEvent hooked. */
    @SuppressWarnings("unchecked")
    public static void unInjectEvent(Object obj) {
        for (Class<?> cls = obj.getClass(); isApp(cls); cls = cls.getSuperclass()) {
            IProxy proxy = proxy(cls);
            if (proxy != null) {
                proxy.unInjectEvent(obj);
            }
        }
    }

    /**
     * Classes under androidx. do not match "android." and are walked; Object is in java.lang, so
     * the walk always stops there.
     */
    private static boolean isApp(Class<?> cls) {
        return cls != null && !cls.getName().startsWith("android.") && !cls.getName().startsWith("java.");
    }

    private static IProxy proxy(Class<?> cls) {
        try {
            // The lookup runs for every class on every call and nothing is cached; a proxy needs a
            // public no-arg constructor.
            return (IProxy) Class.forName(cls.getName() + "$$Proxy").newInstance();
        } catch (ClassNotFoundException e) {
            // There is no generated proxy, so the caller falls back to reading the annotations.
            return null;
        } catch (Exception e) {
            // A proxy that exists but cannot be created is an error, not a reason to fall back.
            throw new IllegalStateException(e);
        }
    }
}
