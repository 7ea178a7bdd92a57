// Stand-in for fastjson2's JSONWriter under its obfuscated name; hands on to the real JSONWriter (l = root object, n = path, x0 = writeAny).
package com.alibaba.fastjson2;

public class y_2 implements java.io.Closeable {
    public Object l;
    public Object n;
    public final JSONWriter writer;

    public y_2(JSONWriter writer) {
        this.writer = writer;
    }

    public void x0(Object value) {
        writer.writeAny(value);
    }

    @Override
    public String toString() {
        return writer.toString();
    }

    @Override
    public void close() {
        writer.close();
    }
}
