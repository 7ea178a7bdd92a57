package com.moloco.sdk.internal.publisher;

import app.support.ServiceLocator;

/** Merged static helpers: a records a named analytics event; f packs a Compose Size(width, height). */
public final class H_2 {
    public static void a(String eventName) {
        if (ServiceLocator.getAnalytics() != null) {
            ServiceLocator.getAnalytics().logPlainEvent(eventName);
        }
    }

    public static long f(int width, int height) {
        return f((float) width, (float) height);
    }

    public static long f(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
