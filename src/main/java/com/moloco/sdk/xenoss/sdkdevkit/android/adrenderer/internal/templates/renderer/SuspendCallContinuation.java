/*
 * Holds a continuation's state between calls to function.a. invokeSuspend saves the result, sets
 * the top bit of label and passes itself back to function.a with a null first argument.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import A9.I_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.MediaPlaybackMode;

public final class SuspendCallContinuation extends f9.c_2 {
    public final I_2 function;
    public Object result;
    public int label;
    public MediaPlaybackMode eventType;
    public I_2 block;

    public SuspendCallContinuation(I_2 function, d9.d_2 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the other bits of label intact.
        this.label |= 0x80000000;
        return this.function.a(null, this);
    }
}
