// Stand-in for Yandex Div's BindingContext.
package com.yandex.div.core.view2;

public class BindingContext {
}
