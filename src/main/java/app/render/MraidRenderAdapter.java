/*
 * Exposes the owner's state holder as an async value source. Each collect reads owner.state, wraps
 * it in w_2 with argument 3, and hands it with the collector to t0_2.awaitValue.
 */
package app.render;

import app.source.AsyncValueSource;

import A9.G0_2;
import A9.t0_2;

import d9.d_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.w_2;

/** Async value source that resolves from the owner's state holder. */
public final class MraidRenderAdapter implements AsyncValueSource {
  public final StateOwner owner;

  public MraidRenderAdapter(StateOwner owner) {
    this.owner = owner;
  }

  @Override
  public final Object collect(d_2 collector) {
    G0_2 state = owner.state;
    return t0_2.awaitValue(new w_2(state, 3), collector);
  }
}
