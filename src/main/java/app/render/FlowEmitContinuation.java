package app.render;

import app.coroutine.Resumable;
import app.flow.FlowSink;
import app.suspending.SuspendStep;

public final class FlowEmitContinuation extends SuspendStep {
  public Object result;
  public int label;
  public final FlowSink flow;

  public FlowEmitContinuation(FlowSink flow, Resumable completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets only the sign bit of label, keeping its lower bits, then hands this step back to emit.
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
