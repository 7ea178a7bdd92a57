package com.nf.adapter;

import com.nf.util.debug.NFDebug;

/** Base of the activity services and SDK adapters. */
public abstract class ActivityServiceBase {
    /** Logs the version of a module from its BuildConfig, when the module ships one. */
    public final void logVersionName(String tag, String buildConfigClass) {
        try {
            Object version = Class.forName(buildConfigClass).getField("VERSION_NAME").get(null);
            NFDebug.LogD(tag, "version ", String.valueOf(version));
        } catch (Exception e) {
            NFDebug.LogD(tag, "version unknown");
        }
    }
}
