// Stand-in for Yandex Div's DivTransitionHandler (the static step called here).
package com.yandex.div.core.view2.animations;

public class DivTransitionHandler {
    public static void a(DivTransitionHandler handler) {
    }
}
