// Stand-in for Yandex Div's VariableMonitorView (the static step called here).
package com.yandex.div.core.view2.errors;

public class VariableMonitorView {
    public static void a(VariableMonitorView view) {
    }
}
