// Stand-in for BidMachine internal (LazyValue).
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {
    T get();
}
