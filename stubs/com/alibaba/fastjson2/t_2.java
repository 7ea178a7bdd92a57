// Stand-in for fastjson2's JSONReader under its obfuscated name (current char, name hash, name read by the JSONPath parser).
package com.alibaba.fastjson2;

public class t_2 {
    public char e;
    public String text = "";

    /** Reads the field name and returns its hash. */
    public long p1() {
        return text.hashCode();
    }

    /** The field name just read. */
    public String y() {
        return text;
    }
}
