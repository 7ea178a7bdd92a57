/*
 * A two-argument suspend block that sends a viewability Boolean to the bridge as
 * mraidbridge.setIsViewable(true) or mraidbridge.setIsViewable(false).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.ResultKt;

import Y8.y_2;

import Z9.l_2;

import d9.d_2;

import e9.a_2;

import f9.j;

import n9.p_2;

public final class SetViewableLambda extends j implements p_2 {
  public SetViewableLambda(MraidController mraidController, d_2 continuation) {
    super(2, continuation);
    this.controller = mraidController;
  }

  public final MraidController controller;
  public boolean viewable;

  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    SetViewableLambda setViewableLambda = new SetViewableLambda(this.controller, continuation);
    // Unboxing throws on null or on a non-Boolean argument, so the value must be a Boolean.
    setViewableLambda.viewable = ((Boolean) obj).booleanValue();
    return setViewableLambda;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    ((Boolean) obj).booleanValue();
    SetViewableLambda setViewableLambda = (SetViewableLambda) create(obj, (d_2) continuation);
    y_2 unit = y_2.a;
    setViewableLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    a_2 suspended = a_2.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    l_2 bridge = controller.bridge;
    bridge.getClass();
    // Concatenating a boolean yields the text true or false, which the script reads as a literal.
    bridge.u("mraidbridge.setIsViewable(" + viewable + ")");
    return y_2.a;
  }
}
