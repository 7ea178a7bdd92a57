/*
 * Declares the Room database and its three DAOs; AppDatabase_Impl provides them.
 */
package com.nf.room;

import app.db.PayDataMigration;
import app.settings.SettingDao;

import flag.FlagDao;

import room.RoomDatabase;

import total.TotalDao;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The local database "nf_basic-data.db" (schema 2): settings, pay orders and totals.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Volatile, so every thread sees the published instance; the shared lock is there to guard its
     * creation.
     */
    public static volatile AppDatabase instance;
    public static final ReentrantLock lock = new ReentrantLock();
    /**
     * Built with versions 1 and 2, the step up to the current schema version 2.
     */
    public static final PayDataMigration config = new PayDataMigration(1, 2);

    public abstract SettingDao settingDao();

    public abstract FlagDao flagDao();

    public abstract TotalDao totalDao();
}
