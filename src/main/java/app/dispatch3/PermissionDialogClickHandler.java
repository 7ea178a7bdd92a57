/*
 * Dialog click listener that forwards a stored pair of objects, the dialog and the clicked button
 * index to one of three static handlers by mode. Modes 0 and 1 treat the pair as a
 * GeolocationPermissions.Callback and an origin string for Ua.a and Ua.b. Any other mode treats it
 * as a TrackSelectionDialogBuilder and a TrackSelectionView.
 */
package app.dispatch3;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Ua;

import io.bidmachine.media3.ui.TrackSelectionDialogBuilder;
import io.bidmachine.media3.ui.TrackSelectionView;

// Handles geolocation permission and track selection dialog clicks.
public final class PermissionDialogClickHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object callback;
    public final Object origin;

    public PermissionDialogClickHandler(int mode, Object callback, Object origin) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int option) {
        switch (mode) {
            case 0:
                Ua.a((GeolocationPermissions.Callback) callback, (String) origin, dialogInterface, option);
                return;
            case 1:
                Ua.b((GeolocationPermissions.Callback) callback, (String) origin, dialogInterface, option);
                return;
            default:
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder) callback, (TrackSelectionView) origin, dialogInterface, option);
                return;
        }
    }
}
