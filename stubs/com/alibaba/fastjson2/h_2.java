// Stand-in for fastjson2's JSONObject under its obfuscated name; extends the real com.alibaba.fastjson2.JSONObject.
package com.alibaba.fastjson2;

import java.util.Map;

public class h_2 extends JSONObject {
    public h_2() {
    }

    public h_2(Map map) {
        super(map);
    }

    /** getJSONObject(key) as an h_2. */
    public h_2 k(String key) {
        JSONObject object = getJSONObject(key);
        return object == null ? null : object instanceof h_2 ? (h_2) object : new h_2(object);
    }

    public String m(String key) {
        return getString(key);
    }

    public boolean e(String key) {
        return getBooleanValue(key);
    }

    public int g(String key) {
        return getIntValue(key);
    }
}
