/*
 * Dialog click listener that forwards the dialog and the clicked button index to a static handler
 * picked by mode. Modes 0, 1 and 2 need a JsResult target and call Ua.b, Ua.c and Ua.a in that
 * order; any other mode needs a NativeAdPresenter.
 */
package app.dispatch3;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Ua;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

// Listens for dialog button clicks.
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int option) {
        switch (mode) {
            case 0:
                Ua.b((JsResult) target, dialogInterface, option);
                return;
            case 1:
                Ua.c((JsResult) target, dialogInterface, option);
                return;
            case 2:
                Ua.a((JsResult) target, dialogInterface, option);
                return;
            // The target is cast for each mode, so a mode and target type that don't match throw
            // ClassCastException on click.
            default:
                NativeAdPresenter.a((NativeAdPresenter) target, dialogInterface, option);
                return;
        }
    }
}
