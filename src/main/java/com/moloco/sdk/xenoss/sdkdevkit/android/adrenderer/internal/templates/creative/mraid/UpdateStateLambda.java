/*
 * A two-argument suspend block that hands the value of a MraidStateUpdate to the controller's
 * bridge via q, the same call initialize uses for the first state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.ResultKt;

import Y8.y_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidStateUpdate;

import d9.d_2;

import e9.a_2;

import f9.j;

import n9.p_2;

public final class UpdateStateLambda extends j implements p_2 {
  public UpdateStateLambda(MraidController mraidController, d_2 continuation) {
    super(2, continuation);
    this.controller = mraidController;
  }

  public final MraidController controller;
  public Object state;

  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    UpdateStateLambda updateStateLambda = new UpdateStateLambda(this.controller, continuation);
    // Stored untyped here; invoke has already cast it to MraidStateUpdate, and invokeSuspend casts
    // it again before reading value.
    updateStateLambda.state = obj;
    return updateStateLambda;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    UpdateStateLambda updateStateLambda = (UpdateStateLambda) create((MraidStateUpdate) obj, (d_2) continuation);
    y_2 unit = y_2.a;
    updateStateLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    a_2 suspended = a_2.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // Any other type reaching create directly would fail here with a ClassCastException.
    controller.bridge.q(((MraidStateUpdate) this.state).value);
    return y_2.a;
  }
}
