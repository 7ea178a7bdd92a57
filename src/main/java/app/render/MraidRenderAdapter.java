package app.render;

import app.flow.FlowOps;
import app.flow.StateHolder;
import app.source.AsyncValueSource;
import app.task.SuspendCallback;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.w_2;

/** Async value source that resolves from the owner's state holder. */
public final class MraidRenderAdapter implements AsyncValueSource {
  public final StateOwner owner;

  public MraidRenderAdapter(StateOwner owner) {
    this.owner = owner;
  }

  @Override
  public final Object collect(SuspendCallback collector) {
    StateHolder state = owner.state;
    // Reads owner.state on every call, so collection uses whatever holder the owner has at that
    // moment.
    return FlowOps.awaitValue(new w_2(state, 3), collector);
  }
}
