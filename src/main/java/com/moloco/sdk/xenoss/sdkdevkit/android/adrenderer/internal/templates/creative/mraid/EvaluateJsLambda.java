/*
 * A two-argument suspend block that runs a JavaScript snippet in the WebView held by the l_2
 * bridge, loading it as a javascript: URL.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.ResultKt;

import Y8.y_2;

import Z9.l_2;

import android.webkit.WebView;

import d9.d_2;

import e9.a_2;

import f9.j;

import n9.p_2;

import x9.E_2;

public final class EvaluateJsLambda extends j implements p_2 {
  public EvaluateJsLambda(l_2 bridge, String script, d_2 continuation) {
    super(2, continuation);
    this.bridge = bridge;
    this.script = script;
  }
  
  public final l_2 bridge;
  public final String script;
  
  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    return new EvaluateJsLambda(this.bridge, this.script, continuation);
  }
  
  @Override
  public final Object invoke(Object obj, Object continuation) {
    EvaluateJsLambda evaluateJsLambda = (EvaluateJsLambda) create((E_2) obj, (d_2) continuation);
    y_2 unit = y_2.a;
    evaluateJsLambda.invokeSuspend(unit);
    return unit;
  }
  
  @Override
  public final Object invokeSuspend(Object obj) {
    a_2 suspended = a_2.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    WebView webView = (WebView) this.bridge.c;
    // The script is appended raw, so f() becomes javascript:f(). WebView calls must run on the
    // thread that owns the view, so this block has to be launched there.
    webView.loadUrl("javascript:" + this.script);
    return y_2.a;
  }
}
