// Stand-in for ktor's HttpClientCall (its coroutine context).
package x8;

public interface b_2 {
    d9.i_2 getCoroutineContext();
}
