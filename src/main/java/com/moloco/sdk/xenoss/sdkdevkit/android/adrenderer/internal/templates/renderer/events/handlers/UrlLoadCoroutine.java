/*
 * Loads one URL through a UrlLoadHandler's urlLoader as a coroutine body. invoke makes a fresh
 * copy through create and runs invokeSuspend, which rethrows a failed result, calls load with the
 * stored url and returns y_2.a.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import kotlin.ResultKt;

import Y8.y_2;

import n9.p_2;

import x9.E_2;

public final class UrlLoadCoroutine extends f9.j implements p_2 {
    public final UrlLoadHandler renderer;
    public final String url;

    @Override
    public final Object invokeSuspend(Object result) {
        e9.a_2 coroutineSuspended = e9.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.renderer.urlLoader.load(this.url);
        return y_2.a;
    }

    @Override
    public final d9.d_2 create(Object value, d9.d_2 completion) {
        // The value argument is ignored; the copy keeps the same handler and url.
        return new UrlLoadCoroutine(this.renderer, this.url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UrlLoadCoroutine) this.create(((E_2)scope), ((d9.d_2)completion))).invokeSuspend(y_2.a);
    }

    public UrlLoadCoroutine(UrlLoadHandler renderer, String url, d9.d_2 completion) {
        super(2, completion);
        this.renderer = renderer;
        this.url = url;
    }
}
