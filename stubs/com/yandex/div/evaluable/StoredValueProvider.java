// Stand-in for Yandex Div's StoredValueProvider.
package com.yandex.div.evaluable;

public interface StoredValueProvider {
}
