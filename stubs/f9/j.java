// Stands in for kotlin's SuspendLambda (obfuscated name): the real class; create(Object, d_2) is the lambdas' own create.
package f9;

import d9.d_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j extends SuspendLambda implements d_2 {
  public j(int arity, d_2 completion) {
    super(arity, completion);
  }

  public abstract d_2 create(Object value, d_2 completion);

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Continuation create(Object value, Continuation completion) {
    return create(value, d_2.of(completion));
  }
}
