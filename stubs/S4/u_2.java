// Stand-in for Guava's ListenableFuture under an obfuscated name.
package S4;

import java.util.concurrent.Executor;

public interface u_2 {
    void addListener(Runnable listener, Executor executor);
}
