// Stand-in for fastjson2's JSONPathSegmentName under its obfuscated name.
package com.alibaba.fastjson2;

public class m_2 {
    public final String name;
    public final long nameHashCode;

    public m_2(String name, long nameHashCode) {
        this.name = name;
        this.nameHashCode = nameHashCode;
    }
}
