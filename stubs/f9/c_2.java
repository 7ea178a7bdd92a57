// Stands in for kotlin's ContinuationImpl (obfuscated name): resuming runs invokeSuspend and hands its outcome to the completion.
package f9;

import d9.d_2;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Unlike Kotlin's, resumeWith silently skips a null completion and never releases the intercepted
 * continuation.
 */
public abstract class c_2 implements d_2 {
  public final d_2 completion;

  public c_2(d_2 completion) {
    this.completion = completion;
  }

  public abstract Object invokeSuspend(Object result) throws Exception;

  @Override
  public CoroutineContext getContext() {
    return completion.getContext();
  }

  @Override
  public void resumeWith(Object result) {
    Object outcome;
    try {
      outcome = invokeSuspend(result);
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return;
      }
    } catch (Throwable t) {
      outcome = ResultKt.createFailure(t);
    }
    if (completion != null) {
      completion.resumeWith(outcome);
    }
  }
}
