// Stand-in for Yandex Div's ExpressionsRuntimeProvider (the static lookup called here).
package com.yandex.div.core.expression.local;

public class ExpressionsRuntimeProvider {
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public static Object a(ExpressionsRuntimeProvider provider, com.yandex.div.core.view2.errors.ErrorCollector errors, String name) {
        return provider.values.get(name);
    }
}
