/*
 * Checks three parts of the ad renderer under Robolectric, each built directly from the
 * application context with no activity. The first is the MRAID controller, which turns state
 * changes into javascript: URLs loaded on its web view. The second is the template web view,
 * covering its settings and teardown. The third is the pair of web-view hosts, which wrap a web
 * view and hold the close action back until a close flag turns true. idle() drains the main looper
 * wherever queued work has to run before an assertion.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import A9.G0_2;
import A9.t0_2;
import F.A_2;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidStateUpdate;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.OrientationSettings;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.MediaPlaybackCoroutine;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.MediaPlaybackMode;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdStateReady;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AdStateContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.ComposeWebViewFactory;
import d9.d_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MolocoRendererTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  /**
   * Runs every task queued on the main looper that is due at the current fake time; tasks
   * scheduled later stay queued.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void mraidControllerSendsItsCommandsToTheWebView() {
    RendererWebView view = new RendererWebView(ctx, null, null);
    MraidController controller = new MraidController(ctx, view, null);
    // The default state is loaded during initialize() itself, so the first URL is checked before
    // any idling.
    controller.initialize();
    assertEquals("javascript:mraidbridge.setState(\"default\")", shadowOf(view).getLastLoadedUrl());
    // Lets the work queued by initialize() run before the flows are changed, so it cannot
    // overwrite a later URL.
    idle();
    ((G0_2) controller.flows.g).setValue(true);
    idle();
    // The shadow exposes only the last loaded URL, so each push is checked right after its own
    // idle, before the next push.
    assertEquals("javascript:mraidbridge.setIsViewable(true)", shadowOf(view).getLastLoadedUrl());
    ((G0_2) controller.flows.j).setValue(new MraidStateUpdate(3));
    idle();
    assertEquals("javascript:mraidbridge.setState(\"expanded\")", shadowOf(view).getLastLoadedUrl());
  }

  @Test
  public void rendererWebViewIsSetUpForTemplates() {
    RendererWebView view = new RendererWebView(ctx, null, null);
    WebSettings settings = view.getSettings();
    assertTrue(settings.getJavaScriptEnabled());
    assertTrue(settings.getDomStorageEnabled());
    assertFalse(settings.getMediaPlaybackRequiresUserGesture());
    // The view's own client field must be the client actually installed on the WebView.
    assertSame(view.webViewClient, shadowOf(view).getWebViewClient());
    // A new view starts with default orientation settings, compared with equals.
    assertEquals(new OrientationSettings(), view.getOrientation$moloco_sdk_release().getValue());
    // Invoking the media-playback body directly with RequireUserGesture turns the gesture
    // requirement back on, after the constructor had turned it off.
    new MediaPlaybackCoroutine(view, MediaPlaybackMode.RequireUserGesture, null).invoke(null, null);
    assertTrue(settings.getMediaPlaybackRequiresUserGesture());
    // The view is first added to a parent so the next assertion can show that destroy() detaches
    // it.
    FrameLayout parent = new FrameLayout(ctx);
    parent.addView(view);
    view.destroy();
    assertNull(view.getParent());
  }

  @Test
  public void webViewHostsShowTheWebViewAndGateClosing() {
    G0_2<Boolean> canClose = t0_2.c(false);
    WebView web = new WebView(ctx);
    View host = new ComposeWebViewFactory(0L, (composer, changed) -> null)
        .invoke(ctx, web, 7, canClose, null, null, new AdConfig(), new B0.d_2(1f), true);
    assertEquals(2131362724, host.getId());
    // The web view is nested one layout below the returned host, not added to the host directly.
    assertSame(host, web.getParent().getParent());
    idle();
    // canClose started false, and the host has set it true once the looper has run.
    assertTrue(canClose.getValue());

    G0_2<Boolean> canClose2 = t0_2.c(false);
    Object[] args = new Object[9];
    boolean[] dismissed = {false};
    FrameLayout root = new FrameLayout(ctx);
    // The lambda keeps the close callback in slot 5 and the last argument in slot 8 so the test
    // can call and inspect them after the content runs.
    new AdStateContent((c, w, id, cc, ev, close, cfg, alpha, vis) -> {
      args[5] = close;
      args[8] = vis;
      return new View(c);
    }, new MraidWebView(ctx), 7, canClose2, new AdConfig(), () -> {
      dismissed[0] = true;
      return Unit.INSTANCE;
    }).invoke(new AdStateReady(), new A_2(root), 0);
    // Invoking the content with a ready state adds exactly one child to the given root layout.
    assertEquals(1, root.getChildCount());
    assertEquals(true, args[8]);
    ((Function0<?>) args[5]).invoke();
    // With canClose2 still false the close callback does nothing; once it turns true the same call
    // runs the dismiss lambda.
    assertFalse(dismissed[0]);
    canClose2.setValue(true);
    ((Function0<?>) args[5]).invoke();
    assertTrue(dismissed[0]);
  }
}
