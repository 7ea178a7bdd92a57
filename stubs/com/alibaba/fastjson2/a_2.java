// Stand-in for fastjson2's JSON facade under its obfuscated name; hands on to the real com.alibaba.fastjson2.JSON.
package com.alibaba.fastjson2;

import java.util.List;

public final class a_2 {
    /** parseObject(text) as an h_2; null for empty text. */
    public static h_2 b(String text) {
        JSONObject object = JSON.parseObject(text);
        return object == null ? null : new h_2(object);
    }

    /** parseObject(text, type). */
    public static Object d(Class<?> type, String text) {
        return JSON.parseObject(text, type);
    }

    /** toJSONString(object, features). */
    public static String e(Object object, w_2[] features) {
        return JSON.toJSONString(object);
    }

    /** parseArray(text, Double.class). */
    public static List<Double> a(String text) {
        return JSON.parseArray(text, Double.class);
    }
}
