/*
 * For kind 23, casts target to AdSplash and has its app-open ad show for the placement string in
 * arg; other kinds do nothing.
 */
package com.applovin.impl.adview;

import com.nf.applovin.core.ad.AdSplash;

/**
 * 23: shows the loaded app-open ad for the placement.
 */
public final class ShowAppOpenAdTask implements Runnable {
    public final int kind;
    public final Object target, arg;

    public ShowAppOpenAdTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                ((AdSplash) target).appOpenAd.showAd((String) arg);
                return;
            default:
        }
    }
}
