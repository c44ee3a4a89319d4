package net.duohuo.core.util;

import java.util.List;

/**
 * Helpers for raw lists; the unchecked addAll lets lists of any element types be joined.
 */
public class ListUtil {

    /** Adds all of from to to; a null list on either side adds nothing. */
    @SuppressWarnings("unchecked")
    public static void addAll(List to, List from) {
        if (to != null && from != null) {
            to.addAll(from);
        }
    }
}
