/*
 * Tests a two-field input. The coroutine body returns true when the b field is true or the c field
 * holds a RendererError, and false only when the flag is false and no error is present. create
 * stores the value on a fresh instance, and invoke runs that instance once.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import kotlin.ResultKt;

import Y8.y_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError;

import n9.p_2;

public final class StateCheckContinuation extends f9.j implements p_2 {
    public Object input;

    public StateCheckContinuation(int arity, d9.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean matches = true;
        e9.a_2 coroutineSuspended = e9.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Y8.j pair = (Y8.j) this.input;
        boolean booleanValue = ((Boolean)pair.b).booleanValue();
        RendererError error = (RendererError)pair.c;
        // Example: (false, null) gives false; (false, error) and (true, null) both give true.
        if(!booleanValue && error == null) {
            matches = false;
        }

        return matches;
    }

    @Override
    public final d9.d_2 create(Object value, d9.d_2 completion) {
        StateCheckContinuation continuation = new StateCheckContinuation(2, completion);
        continuation.input = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StateCheckContinuation) this.create(((Y8.j)value), ((d9.d_2)completion))).invokeSuspend(y_2.a);
    }
}
