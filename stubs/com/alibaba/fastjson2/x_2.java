// Stand-in for fastjson2's JSONWriter.Path under its obfuscated name; g is the root path.
package com.alibaba.fastjson2;

public class x_2 {
    public static final x_2 g = new x_2();
}
