package app.support;

import androidx.activity.result.ActivityResultLauncher;

/** Holds an activity-result launcher that the host activity registered. */
public final class LauncherHost {
    public ActivityResultLauncher launcher;
}
