// Stand-in for Yandex Div's DivTabsBinder (the static step called here).
package com.yandex.div.core.view2.divs.tabs;

public class DivTabsBinder {
    public static void c(DivTabsBinder binder, com.yandex.div.core.view2.BindingContext context) {
    }
}
