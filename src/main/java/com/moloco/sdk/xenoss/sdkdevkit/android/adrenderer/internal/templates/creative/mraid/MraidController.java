/*
 * Sets up an MRAID bridge over a renderer WebView. The constructor builds a main-dispatcher scope,
 * the l_2 bridge, a JS loader and the Q_2 holder, and sets the state code to 2. initialize sends
 * supports, state and placement type as script strings, then pushes the current flows.j value once
 * through bridge.q. Last, it registers SetViewableLambda on flows.g and UpdateStateLambda on
 * flows.j within that scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import A9.G0_2;

import A9.t0_2;

import kotlinx.coroutines.Dispatchers;

import C9.e_2;

import O2.Q_2;

import Z9.l_2;

import android.content.Context;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidProperties;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidStateUpdate;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.EventHandler;

import org.json.JSONObject;

import x9.G_2;
import x9.P_2;

public final class MraidController {

  public final Context context;
  public final e_2 scope;
  public final WebView webView;
  public final l_2 bridge;
  public final MraidJsLoader jsLoader;
  public int state;
  public final EventHandler eventHandler;
  public final Q_2 flows;
  public final G0_2 initialState;
  public final G0_2 mraidState;

  public MraidController(Context context, RendererWebView webView, EventHandler eventHandler) {
    this.context = context;
    this.webView = webView;
    this.eventHandler = eventHandler;
    E9.e_2 dispatcher = P_2.a;
    this.scope = G_2.c(Dispatchers.getMain());
    this.bridge = new l_2(webView, 6);
    this.jsLoader = new MraidJsLoader(context, this);
    this.state = 2;
    this.flows = new Q_2(webView, context, this.scope);
    MraidProperties properties = new MraidProperties(true, 3);
    this.initialState = t0_2.c(properties);
    // Both fields refer to the same object, built from MraidProperties(true, 3).
    this.mraidState = initialState;
  }

  public final void initialize() {
    this.state = 2;
    l_2 bridge = this.bridge;
    bridge.getClass();
    bridge.u("mraidbridge.setSupports(false,false,false,false,true)");
    com.mbridge.msdk.video.bt.component.e_2.p(this.state, "state");
    // JSONObject.quote wraps and escapes the text, so the script receives a quoted string literal,
    // as in mraidbridge.setPlacementType("interstitial").
    bridge.u("mraidbridge.setState(" + JSONObject.quote(com.mbridge.msdk.video.bt.component.e_2.a(this.state)) + ")");
    String placementType = JSONObject.quote("interstitial");
    bridge.u("mraidbridge.setPlacementType(" + placementType + ")");
    MraidStateUpdate state = (MraidStateUpdate) ((G0_2) flows.j).getValue();
    bridge.q(state.value);
    // Forward viewability and state changes to the bridge for as long as the scope lives.
    SetViewableLambda callbacks = new SetViewableLambda(this, null);
    v6.b_2 delegatingCallbacks = new v6.b_2((G0_2) flows.g, callbacks);
    t0_2.r(delegatingCallbacks, this.scope);
    // Each call to initialize registers another pair of these, so calling it twice forwards each
    // update twice.
    UpdateStateLambda callbacks2 = new UpdateStateLambda(this, null);
    v6.b_2 delegatingCallbacks2 = new v6.b_2((G0_2) flows.j, callbacks2);
    t0_2.r(delegatingCallbacks2, this.scope);
  }
}
