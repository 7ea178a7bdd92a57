// Stands in for the obfuscated name of Play In-App Review's ReviewManager (b() = requestReviewFlow).
package I4;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

public interface a_2 extends ReviewManager {
  default Task b() {
    return requestReviewFlow();
  }
}
