package net.duohuo.core.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Hears one request of Net on the main thread: onResult with the answer as T (a Result, or for
 * download the File or its path as String), onError when no usable answer came.
 */
public abstract class Task<T> {
    /**
     * Set before onResult or onError runs on the main thread; package-private, so only Net writes
     * it.
     */
    Object result;

    /** Runs off the main thread on each answer before onResult; what it returns is delivered. */
    public Object buildResult(Result result) {
        return result;
    }

    public abstract void onResult(T result);

    public void onError() {
    }

    public void onProgress(long progress, long total) {
    }

    /** The answer as a Result (callers read it on a raw Task); null when T was a download. */
    public Result getResult() {
        return result instanceof Result ? (Result) result : null;
    }

    /** The T a subclass names, e.g. File for new Task<File>(){...}; Result when it names none. */
    Class<?> resultType() {
        // Climbs to the class that extends Task directly with a type argument.
        for (Class<?> c = getClass(); c != Task.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Task.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A type argument that is not a plain class, such as List<String>, counts as
                // Result.
                return arg instanceof Class ? (Class<?>) arg : Result.class;
            }
        }
        return Result.class;
    }
}
