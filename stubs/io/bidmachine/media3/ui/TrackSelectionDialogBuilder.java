// Stand-in for BidMachine's media3 TrackSelectionDialogBuilder.
package io.bidmachine.media3.ui;

import android.content.DialogInterface;

public class TrackSelectionDialogBuilder {
    public static void b(TrackSelectionDialogBuilder t, TrackSelectionView view, DialogInterface dialog, int which) {
    }
}
