/*
 * Shows a text panel of debug facts: package, version name, debug flag, running days and the names
 * of registered adapters.
 */
package com.nf.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

import stats.SessionStats;

import utils.AnalyticsUtil;

/** The debug panel: app and session facts, written by refresh(). */
public class DebugView extends TextView {
    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text is built only here, so the panel shows a snapshot until refresh runs again.
     */
    public void refresh() {
        SessionStats stats = ServiceLocator.getSessionStats();
        setText("package " + getContext().getPackageName() + "\nversion " + AnalyticsUtil.getVersionName()
                + "\ndebug " + NFDebug.IsDebug() + "\nrunning days " + stats.runningDays
                + "\nadapters " + ServiceLocator.getAdapterManager().adapterMap.keySet());
    }
}
