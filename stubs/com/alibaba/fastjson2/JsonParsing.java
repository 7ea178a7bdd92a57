// Stands in for fastjson2's JSON.parseObject(String, Class) (obfuscated name).
package com.alibaba.fastjson2;

public final class JsonParsing {
    public static Object parse(Class type, String text) {
        return JSON.parseObject(text, type);
    }
}
