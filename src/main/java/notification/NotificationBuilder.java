package notification;

import android.app.Activity;

import links.LinkInfo;

/** The content and behaviour of one local notification. */
public final class NotificationBuilder {
    public boolean persistent;
    public boolean showWhenForeground;
    public boolean autoCancel;
    public String title;
    public String content;
    public String imageUrl;
    public String iconUrl;
    public Activity activity;
    public LinkInfo link;
}
