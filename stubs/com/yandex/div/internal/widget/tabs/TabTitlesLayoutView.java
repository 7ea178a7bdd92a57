// Stand-in for Yandex Div's TabTitlesLayoutView (its scroll listener type).
package com.yandex.div.internal.widget.tabs;

public class TabTitlesLayoutView {
    public interface OnScrollChangedListener {
    }
}
