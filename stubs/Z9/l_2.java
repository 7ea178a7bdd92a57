// Stands in for Moloco's MRAID bridge (obfuscated, merged name; kind 6): u runs a script in the WebView c, q sends a state.
package Z9;

import com.mbridge.msdk.video.bt.component.e_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.EvaluateJsLambda;

import org.json.JSONObject;

public class l_2 {
  public Object c;
  public final int kind;

  /** Kind 23, the review holder: c is set later. */
  public l_2(int kind) {
    this(null, kind);
  }

  public l_2(Object c, int kind) {
    this.c = c;
    this.kind = kind;
  }

  public void u(String script) {
    new EvaluateJsLambda(this, script, null).invoke(null, null);
  }

  public void q(int state) {
    u("mraidbridge.setState(" + JSONObject.quote(e_2.a(state)) + ")");
  }
}
