package net.duohuo.core;

import android.content.Context;

/**
 * What a generated X$$Proxy does for class X: fill its injected fields, then hook and unhook its events.
 */
public interface IProxy<T> {
    /**
     * InjectUtil calls this in place of its own annotation scan, once for each class in the
     * hierarchy that has a proxy.
     */
    void inject(Context context, T t);

    void injectEvent(T t);

    void unInjectEvent(T t);
}
