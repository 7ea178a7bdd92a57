/*
 * A click listener that switches the app delegate's debug overlay between shown and hidden.
 */
package app.debug;

import android.view.View;

import app.common.AppDelegate;
import app.support.ServiceLocator;

/** The debug button: kind 1 toggles the debug overlay. */
public final class DebugClickListener implements View.OnClickListener {
    public final int kind;

    public DebugClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppDelegate appDelegate = ServiceLocator.getAppDelegate();
        // Shows the overlay when debugRoot is null or not VISIBLE (GONE and INVISIBLE both count
        // as hidden), and hides it otherwise.
        appDelegate.setDebugVisible(appDelegate.debugRoot == null || appDelegate.debugRoot.getVisibility() != View.VISIBLE);
    }
}
