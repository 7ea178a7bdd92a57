/*
 * A two-argument suspend block that answers whether the RendererError it was created with is
 * non-null, returning a Boolean instead of unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import kotlin.ResultKt;

import Y8.y_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError;

import d9.d_2;

import e9.a_2;

import f9.j;

import n9.p_2;

public final class ErrorPresenceLambda extends j implements p_2 {
  public Object error;

  public ErrorPresenceLambda(int arity, d_2 continuation) {
    super(arity, continuation);
  }

  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    // The copy always gets arity 2, whatever arity this instance was built with.
    ErrorPresenceLambda errorPresenceLambda = new ErrorPresenceLambda(2, continuation);
    errorPresenceLambda.error = obj;
    return errorPresenceLambda;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    // Unlike the blocks that discard their result, this one returns the Boolean from invokeSuspend
    // directly.
    return ((ErrorPresenceLambda) create((RendererError) obj, (d_2) continuation)).invokeSuspend(y_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    a_2 suspended = a_2.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    return Boolean.valueOf(error != null);
  }
}
