/*
 * Keeps one process-wide instance of each SDK service and creates it the first time it is asked
 * for. Every getter except getAnalytics is static synchronized on the class, so concurrent first
 * calls all get the same object and each one is built at most once. This class has no way to
 * replace or reset an instance after it is created. getAnalytics instead looks up whatever is
 * registered under nf_firebase in the AdapterManager on each call. logView is a public field with
 * no getter, and nothing here assigns it.
 */
package app.support;

import analytics.ConfigRegistry;

import app.common.AppDelegate;
import app.db.DataHelper;

import com.nf.ad.AdManager;
import com.nf.adapter.AdapterManager;
import com.nf.view.debug.DraggableLogView;

import config.ConfigManager;

import handler.HandlerHost;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import logging.LogManager;

import nf.firebase.FirebaseAnalyticsLogger;

import stats.SessionStats;

/**
 * The SDK layer's registry of lazily created singletons.
 */
public final class ServiceLocator {
    public static DraggableLogView logView;
    /**
     * Each private field below stays null until its getter first runs.
     */
    private static AppDelegate appDelegate;
    private static AdapterManager adapterManager;
    private static HandlerHost handlerHost;
    private static LogManager logManager;
    private static ConfigManager configManager;
    private static ConfigRegistry configRegistry;
    private static DataHelper dbManager;
    private static SessionStats sessionStats;
    private static CacheManager cacheManager;
    private static LauncherHost requestHost;
    private static LauncherHost resultHost;
    private static Executor executor;
    private static AdManager adManager;

    /**
     * The null check and the assignment both run under the class lock, so two threads cannot build
     * two delegates.
     */
    public static synchronized AppDelegate getAppDelegate() {
        if (appDelegate == null) {
            appDelegate = new AppDelegate();
        }
        return appDelegate;
    }

    public static synchronized AdapterManager getAdapterManager() {
        if (adapterManager == null) {
            adapterManager = new AdapterManager();
        }
        return adapterManager;
    }

    public static synchronized HandlerHost getHandlerHost() {
        if (handlerHost == null) {
            handlerHost = new HandlerHost();
        }
        return handlerHost;
    }

    public static synchronized LogManager getLogManager() {
        if (logManager == null) {
            logManager = new LogManager();
        }
        return logManager;
    }

    /** The asset config and its "Other" settings. */
    public static synchronized ConfigManager getConfigManager() {
        if (configManager == null) {
            configManager = new ConfigManager();
        }
        return configManager;
    }

    public static synchronized ConfigRegistry getConfigRegistry() {
        if (configRegistry == null) {
            configRegistry = new ConfigRegistry();
        }
        return configRegistry;
    }

    /** The local database holder: its single-thread executor runs the DB work. */
    public static synchronized DataHelper getDbManager() {
        if (dbManager == null) {
            dbManager = new DataHelper(0);
        }
        return dbManager;
    }

    public static synchronized SessionStats getSessionStats() {
        if (sessionStats == null) {
            sessionStats = new SessionStats();
        }
        return sessionStats;
    }

    public static synchronized CacheManager getCacheManager() {
        if (cacheManager == null) {
            cacheManager = new CacheManager();
        }
        return cacheManager;
    }

    /**
     * The request host and the result host are two separate LauncherHost instances, each with its
     * own launcher.
     */
    public static synchronized LauncherHost getRequestHost() {
        if (requestHost == null) {
            requestHost = new LauncherHost();
        }
        return requestHost;
    }

    public static synchronized LauncherHost getResultHost() {
        if (resultHost == null) {
            resultHost = new LauncherHost();
        }
        return resultHost;
    }


    public static synchronized AdManager getAdManager() {
        if (adManager == null) {
            adManager = new AdManager();
        }
        return adManager;
    }

    /** The Firebase analytics adapter, once it is registered. */
    public static FirebaseAnalyticsLogger getAnalytics() {
        // This method is not synchronized; it relies on getAdapterManager, which takes the lock
        // itself. The cast assumes the nf_firebase adapter is a FirebaseAnalyticsLogger, and
        // callers such as H_2.a null-check the result before using it.
        return (FirebaseAnalyticsLogger) getAdapterManager().getAdapter("nf_firebase");
    }

    public static synchronized Executor executor() {
        if (executor == null) {
            // One worker thread runs submitted tasks one at a time, in the order they were
            // submitted. For example, the billing product queries for inapp and then subs run one
            // after the other.
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    /**
     * This field is declared apart from the others but is created lazily, under the same class
     * lock.
     */
    private static app.billing.TimestampFormatter payConfig;

    /** The pay table: enabled once built, source = the asset's "Pay" object, zone = payId → NFPayData. */
    public static synchronized app.billing.TimestampFormatter payConfig() {
        if (payConfig == null) {
            payConfig = new app.billing.TimestampFormatter();
        }
        return payConfig;
    }
}
