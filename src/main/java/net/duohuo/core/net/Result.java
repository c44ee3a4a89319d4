/*
 * Wraps a server's JSON reply, read through fastjson, and gives typed access to its usual keys.
 */
package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * A server answer: {"success": true|false, "code": "...", "msg": "...", "data": ..., "list": [...]}.
 */
public class Result {
    public JSONObject jo;

    public Result(JSONObject jo) {
        // A null object is replaced by an empty one, so every accessor reads from a real object.
        this.jo = jo == null ? new JSONObject() : jo;
    }

    public static Result parse(String body) {
        return new Result(JSON.parseObject(body));
    }

    /** The answer of a request that got no usable reply. */
    public static Result error(String msg) {
        // The result carries only "success" and "msg"; code(), getData() and getList() return
        // null.
        JSONObject jo = new JSONObject();
        jo.put("success", false);
        jo.put("msg", msg);
        return new Result(jo);
    }

    public JSONObject json() {
        return jo;
    }

    public boolean success() {
        // A missing "success" key reads as false, which is also what Result.error gives.
        return jo.getBooleanValue("success");
    }

    public String code() {
        return jo.getString("code");
    }

    public String msg() {
        return jo.getString("msg");
    }

    public Object get(String key) {
        return jo.get(key);
    }

    public JSONObject getData() {
        return jo.getJSONObject("data");
    }

    public JSONArray getList() {
        return jo.getJSONArray("list");
    }

    @Override
    public String toString() {
        return jo.toJSONString();
    }
}
