// Stand-in for Yandex Div's DivVisibilityActionTracker (the static step called here).
package com.yandex.div.core.view2;

public class DivVisibilityActionTracker {
    public static void a(DivVisibilityActionTracker tracker) {
    }
}
