// Stand-in for fastjson2's JSONWriter.Context under its obfuscated name; b is its feature mask.
package com.alibaba.fastjson2;

public class v_2 {
    public final JSONWriter.Context context;
    public final long b;

    public v_2(g_2 provider, w_2[] features) {
        context = new JSONWriter.Context(provider.provider);
        b = context.getFeatures();
    }
}
