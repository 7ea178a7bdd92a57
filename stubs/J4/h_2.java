// Stand-in for Play Core's task holder (obfuscated name): the pending completion sources and their lock.
package J4;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashSet;
import java.util.Set;

public class h_2 {
    public final Set<TaskCompletionSource<?>> e = new HashSet<>();
    public final Object f = new Object();
}
