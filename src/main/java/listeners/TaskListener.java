/*
 * Success listener for an app-update info query. It logs the availability and the updater's
 * configured type; when an update is available and that type is allowed, it starts the Play update
 * flow from the given activity. The type is read from the InAppUpdater when the callback runs, not
 * when the listener is built.
 */
package listeners;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.nf.util.debug.NFDebug;

import update.InAppUpdater;

/** Kind 16: with an update available, starts the update flow of the updater's type (result to request code 99007). */
public final class TaskListener implements OnSuccessListener<AppUpdateInfo> {
  private final InAppUpdater updater;
  private final AppUpdateManager updateManager;
  private final Activity activity;
  /**
   * Kept, but onSuccess does not branch on it.
   */
  private final int kind;

  public TaskListener(InAppUpdater updater, AppUpdateManager updateManager, Activity activity, int kind) {
    this.updater = updater;
    this.updateManager = updateManager;
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public void onSuccess(AppUpdateInfo info) {
    NFDebug.LogD("nf_google_play_core", "appUpdateInfo.updateAvailability() =" + info.updateAvailability() + ";mAppUpdateType=" + updater.updateType);
    // Both checks must pass; an available update whose type is not allowed starts nothing and is
    // only logged.
    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(updater.updateType)) {
      try {
        updateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(updater.updateType), 99007);
      } catch (IntentSender.SendIntentException e) {
        NFDebug.LogE("nf_google_play_core", e);
      }
    }
  }
}
