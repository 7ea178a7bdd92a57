// Stands in for the obfuscated name of Play In-App Review's FakeReviewManager.
package A6;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public final class d_2 extends FakeReviewManager implements I4.a_2 {
  public d_2(Context context) {
    super(context);
  }
}
