// Stand-in for fastjson2's UTF-8 JSONWriter under its obfuscated name.
package com.alibaba.fastjson2;

public class B_2 extends y_2 {
    public B_2(v_2 context) {
        super(JSONWriter.ofUTF8(context.context));
    }
}
