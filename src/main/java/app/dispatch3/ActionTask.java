/*
 * Opens url in whichever app handles ACTION_VIEW, starting it from the delegate's activity; run
 * does not check kind.
 */
package app.dispatch3;

import android.content.Intent;
import android.net.Uri;

import app.common.AppDelegate;

/** Kind 25 opens a URL in the browser from the delegate's activity. */
public final class ActionTask implements Runnable {
    public final int kind;
    public final AppDelegate delegate;
    public final String url;

    public ActionTask(int kind, AppDelegate delegate, String url) {
        this.kind = kind;
        this.delegate = delegate;
        this.url = url;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK starts the viewer as its own task. startActivity throws
        // ActivityNotFoundException when no app can handle the URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        delegate.getActivity().startActivity(intent);
    }
}
