// Stand-in for DivKit internal (PagerIndicatorView).
package com.yandex.div.internal.widget.indicator;

public class PagerIndicatorView {
    public int updates;

    public static void a(PagerIndicatorView view) {
        view.updates++;
    }
}
