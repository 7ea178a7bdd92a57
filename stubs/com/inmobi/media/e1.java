// Stand-in for an InMobi internal (e1): calls a function with a value.
package com.inmobi.media;

public final class e1 {
    public static void a(kotlin.jvm.functions.Function1<Object, Object> function, Object value) {
        function.invoke(value);
    }
}
