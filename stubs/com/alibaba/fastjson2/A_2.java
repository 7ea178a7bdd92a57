// Stand-in for fastjson2's UTF-16 JSONWriter under its obfuscated name.
package com.alibaba.fastjson2;

public class A_2 extends y_2 {
    public A_2(v_2 context) {
        super(JSONWriter.of(context.context));
    }
}
