// Stand-in for kotlin.coroutines.CoroutineContext under this name (the real one).
package d9;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
