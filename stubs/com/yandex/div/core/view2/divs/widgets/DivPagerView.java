// Stand-in for DivKit internal (DivPagerView).
package com.yandex.div.core.view2.divs.widgets;

public class DivPagerView {
    public interface OnItemsUpdatedCallback {
        void b();
    }
}
