package net.duohuo.magappx.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The gallery album's first page brings the ids of all its items (totalList); each following page
 * asks for its own slice of them.
 */
public class FilterUtil {
    /**
     * Ids per page.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * The ids of the page after the given one, joined by commas; "" when none are left.
     */
    public static String filterVideoIds(int page, JSONArray totalArray) {
        StringBuilder ids = new StringBuilder();
        // A null list gives "", the same answer as a page past the end.
        if (totalArray == null) {
            return "";
        }
        // Page n takes indices n*20 to n*20+19, cut at the list's end: 45 ids give 20 for page 1
        // and 5 for page 2.
        for (int i = page * PAGE_SIZE; i < totalArray.size() && i < (page + 1) * PAGE_SIZE; i++) {
            Object item = totalArray.get(i);
            // An item may be an object, read by its "id", or a bare value used as it is.
            String id = item instanceof JSONObject ? ((JSONObject) item).getString("id") : String.valueOf(item);
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(id);
        }
        return ids.toString();
    }
}
