// Stand-in for a Firebase Remote Config internal (the "r -> forResult(null)" success continuation).
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskSuccessHandler implements SuccessContinuation<Object, Object> {
    public TaskSuccessHandler(int kind) {
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
