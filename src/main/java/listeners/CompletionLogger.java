package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.nf.util.debug.NFDebug;

/** Logs the outcome of a task. Kind 10: the review flow. */
public final class CompletionLogger implements OnCompleteListener {
  private final int kind;

  public CompletionLogger(int kind) {
    this.kind = kind;
  }

  @Override
  public void onComplete(Task task) {
    if (kind == 10) {
      NFDebug.LogD("nf_google_play_core", "launchReviewFlow complete: " + task.isSuccessful());
    }
  }
}
