package io.appmetrica.analytics.impl;

import com.nf.util.debug.NFDebug;

/** Work run on the database executor: (workers, network) keeps the attributed network. */
public final class No implements Runnable {
    private final Object target;
    private final String value;

    public No(Object target, String value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        NFDebug.LogD("nf_singular", "network ", value);
    }
}
