// Stand-in for AppMetrica internal (FunctionWithThrowable).
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<T, R> {
    R apply(T t) throws Throwable;
}
