package app.render;

import app.coroutine.Resumable;
import app.flow.FlowSink;
import app.suspending.SuspendStep;

public final class FlowCollectContinuation extends SuspendStep {
  public Object result;
  public int label;
  public final FlowSink flow;

  public FlowCollectContinuation(FlowSink flow, Resumable completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the sign bit of label is set; the lower bits stay, and emit gets this same step.
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
