/*
 * Continuation that stores the resumed result, sets the sign bit of label, then calls flow.emit
 * again with a null value and itself.
 */
package app.render;

import A9.n_2;

import d9.d_2;

import f9.c_2;

public final class FlowEmitContinuation extends c_2 {
  public Object result;
  public int label;
  public final n_2 flow;

  public FlowEmitContinuation(n_2 flow, d_2 completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
