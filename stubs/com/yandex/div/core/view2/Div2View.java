// Stand-in for Yandex Div's Div2View (the static step called here).
package com.yandex.div.core.view2;

public class Div2View {
    public static void a(Div2View view) {
    }
}
