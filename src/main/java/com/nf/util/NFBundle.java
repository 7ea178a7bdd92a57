/*
 * Pools event-parameter bundles: obtain takes one from a stack of at most ten, and recycle clears
 * it and pushes it back.
 */
package com.nf.util;

import android.os.Bundle;

import java.util.Stack;

/** A pooled Bundle of event parameters. */
public final class NFBundle {
    private static final Stack<NFBundle> pool = new Stack<>();
    public Bundle bundle = new Bundle();

    public static NFBundle obtain() {
        synchronized (pool) {
            return pool.isEmpty() ? new NFBundle() : pool.pop();
        }
    }

    public static NFBundle obtain(String key, String value) {
        NFBundle nfBundle = obtain();
        nfBundle.putString(key, value);
        return nfBundle;
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    /** A copy, so the pooled bundle can be reused. */
    public Bundle toBundle() {
        // The returned copy stays intact after recycle clears the pooled bundle.
        return new Bundle(bundle);
    }

    public void recycle() {
        bundle.clear();
        synchronized (pool) {
            // When the pool is full the object is dropped for the garbage collector, so the pool
            // never grows past ten.
            if (pool.size() < 10) {
                pool.push(this);
            }
        }
    }
}
