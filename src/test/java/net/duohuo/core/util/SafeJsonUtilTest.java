/*
 * Checks that SafeJsonUtil reads by dotted paths through nested objects and converts values to the
 * requested type. When a path or input does not fit, it gives a neutral value instead of throwing.
 */
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SafeJsonUtilTest {

    @Test
    public void dottedPathsAndMissingValues() {
        JSONObject jo = JSON.parseObject("{\"data\":{\"link\":\"https://app.example/a\",\"status\":\"2\",\"red_packet\":{\"has\":1}}}");
        assertEquals("https://app.example/a", SafeJsonUtil.getString(jo, "data.link"));
        // The status is the string "2" and comes back as the int 2.
        assertEquals(2, SafeJsonUtil.getInteger(jo, "data.status"));
        // The number 1 reads as true.
        assertTrue(SafeJsonUtil.getBoolean(jo, "data.red_packet.has"));
        // Going past a string value gives an empty string, not an exception.
        assertEquals("", SafeJsonUtil.getString(jo, "data.link.more"));
        // A missing key gives 0.
        assertEquals(0, SafeJsonUtil.getInteger(jo, "data.missing"));
        // The string "0" reads as false.
        assertFalse(SafeJsonUtil.getBoolean("0"));
        // A missing object on the path gives null, and so does text that is not JSON.
        assertNull(SafeJsonUtil.getJSONObject(jo, "nothing.here"));
        assertNull(SafeJsonUtil.parseJSONObject("not json"));
    }
}
