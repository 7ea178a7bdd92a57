// Stands in for the obfuscated Play In-App Review service client; holds the real ReviewManager.
package I4;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class c_2 {
  public final ReviewManager a;

  public c_2(Context context) {
    a = ReviewManagerFactory.create(context);
  }
}
