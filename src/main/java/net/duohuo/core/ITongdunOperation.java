package net.duohuo.core;

import android.content.Context;

/**
 * The device-risk check of the Tongdun SDK: onEvent gives the device token sent as "auth".
 * The Application binds an implementation through Ioc.bind.
 */
public interface ITongdunOperation {
    /**
     * Implementations must return the token synchronously, since the result is a plain String.
     */
    String onEvent(Context context);
}
