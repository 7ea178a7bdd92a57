/*
 * A two-argument suspend block that rethrows a failed resume value. Otherwise it only casts its
 * InternalComponent to InternalComponentImpl and finishes at once with the unit value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import A9.n_2;

import kotlin.ResultKt;

import Y8.y_2;

import com.moloco.sdk.internal.InternalComponent;
import com.moloco.sdk.internal.InternalComponentImpl;

import d9.d_2;

import e9.a_2;

import f9.j;

import n9.p_2;

public final class ReleaseLambda extends j implements p_2 {
  public ReleaseLambda(InternalComponent target, d_2 continuation) {
    super(2, continuation);
    this.target = target;
  }

  public final InternalComponent target;

  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    return new ReleaseLambda(this.target, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    // The first argument is cast to n_2 only as a type check; the fresh copy carries the same
    // target and the given continuation.
    ReleaseLambda releaseLambda = (ReleaseLambda) create((n_2) obj, (d_2) continuation);
    y_2 unit = y_2.a;
    // The block's own result is dropped, and invoke always returns unit.
    releaseLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    a_2 suspended = a_2.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // Only checks the target's type; nothing else is done here.
    ((InternalComponentImpl) this.target).getClass();
    return y_2.a;
  }
}
