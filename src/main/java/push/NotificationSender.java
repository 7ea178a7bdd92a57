/*
 * Builds and posts a local notification from a NotificationBuilder's fields, using the builder's
 * activity as context. The channel is created on each send, the click target becomes an immutable
 * PendingIntent, and the notification id is fixed, so a new send replaces the previous
 * notification instead of adding another.
 */
package push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import notification.NotificationBuilder;

/** Posts a local notification; a click opens its link, or the app when it has none. */
public final class NotificationSender {
    public static final String CHANNEL_ID = "nf_local_notification";

    public static void send(NotificationBuilder builder) {
        Activity activity = builder.activity;
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        // A null link, a null URL or an empty URL all open the activity's own class; otherwise the
        // URL is opened with ACTION_VIEW.
        Intent intent = builder.link == null || builder.link.url == null || builder.link.url.isEmpty()
                ? new Intent(activity, activity.getClass())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(builder.link.url));
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(activity, CHANNEL_ID)
                .setSmallIcon(activity.getApplicationInfo().icon != 0 ? activity.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(builder.title)
                .setContentText(builder.content)
                .setAutoCancel(builder.autoCancel)
                .setOngoing(builder.persistent)
                .setContentIntent(pendingIntent)
                .build();
        // The id is the channel id's hash, which is the same on every call.
        manager.notify(CHANNEL_ID.hashCode(), notification);
    }
}
