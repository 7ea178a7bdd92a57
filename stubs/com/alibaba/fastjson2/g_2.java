// Stand-in for fastjson2's ObjectWriterProvider under its obfuscated name; r is the default provider.
package com.alibaba.fastjson2;

import com.alibaba.fastjson2.writer.ObjectWriterProvider;

public class g_2 {
    public static final g_2 r = new g_2(JSONFactory.getDefaultObjectWriterProvider());
    public final ObjectWriterProvider provider;

    public g_2(ObjectWriterProvider provider) {
        this.provider = provider;
    }
}
