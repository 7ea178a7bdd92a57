// Stand-in for Yandex Div's ErrorCollector.
package com.yandex.div.core.view2.errors;

public class ErrorCollector {
}
