/*
 * Builds, once at class load, the int table that MediaPlaybackCoroutine uses to turn a
 * MediaPlaybackMode ordinal into a switch case.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.MediaPlaybackMode;

public abstract class PlaybackModeSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$MediaPlaybackMode;

    static {
        // Sized to the enum's value count; any slot not set below stays 0, which selects the
        // default case.
        int[] mapping = new int[MediaPlaybackMode.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$MediaPlaybackMode = mapping;
    }
}
