// Stands in for the obfuscated Play In-App Review ReviewManager implementation; calls the real one.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class b_2 implements I4.a_2 {
  private final I4.c_2 client;

  public b_2(I4.c_2 client) {
    this.client = client;
  }

  @Override
  public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
    return client.a.launchReviewFlow(activity, reviewInfo);
  }

  @Override
  public Task<ReviewInfo> requestReviewFlow() {
    return client.a.requestReviewFlow();
  }
}
