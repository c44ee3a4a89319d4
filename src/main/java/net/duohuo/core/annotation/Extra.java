package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A String field filled from the intent: by name (the field's name when empty), else by its
 * underscore form; def is used when the value is missing or empty.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {
    String name() default "";

    /**
     * Only for String fields; an empty def means no default, so a missing extra leaves the field
     * null.
     */
    String def() default "";
}
