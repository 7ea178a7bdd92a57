package com.nf.ad.data;

import java.util.ArrayDeque;

/**
 * One ad request: type, CP placement id and, for native ads, position and size in dp.
 */
public class AdParam {
    private static final ArrayDeque<AdParam> pool = new ArrayDeque<>();

    public int mType, mValue, mPosX, mPosY, mWidth, mHeight;
    public String mCpPlaceId;

    public static synchronized AdParam Create() {
        AdParam param = pool.poll();
        return param != null ? param : new AdParam();
    }

    public void Recycle() {
        mType = mValue = mPosX = mPosY = mWidth = mHeight = 0;
        mCpPlaceId = null;
        synchronized (AdParam.class) {
            pool.push(this);
        }
    }
}
