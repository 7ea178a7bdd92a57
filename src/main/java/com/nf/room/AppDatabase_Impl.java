/*
 * Implements AppDatabase. It supplies the open delegate and an invalidation tracker over the ad,
 * setting and pay tables, clears those tables on request, and creates each DAO lazily, once per
 * database instance.
 */
package com.nf.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import app.db.OpenHelperDelegate;
import app.settings.SettingDao;

import connection.DatabaseConnection;

import flag.FlagDao;

import total.TotalDao;

import java.util.HashMap;

/**
 * Room's implementation of AppDatabase, written as its generator would (Room finds it by name).
 */
public final class AppDatabase_Impl extends AppDatabase {
    public static final int VERSION = 2;
    private volatile SettingDao _settingDao;
    private volatile FlagDao _flagDao;
    private volatile TotalDao _totalDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new OpenHelperDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so only these three tables are
        // watched for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "nf_ad_data", "nf_setting_data", "nf_pay_data");
    }

    @Override
    public void clearAllTables() {
        // Clears the same three tables the tracker watches; a table added to one list must be
        // added to the other.
        performClear(false, "nf_ad_data", "nf_setting_data", "nf_pay_data");
    }

    public void initInvalidationTracker(DatabaseConnection db) {
        internalInitInvalidationTracker(db.connection);
    }

    @Override
    public SettingDao settingDao() {
        // Double-checked locking on a volatile field: the unlocked read is the fast path, and the
        // second check under the lock stops two racing callers from each creating a DAO.
        if (_settingDao == null) {
            synchronized (this) {
                if (_settingDao == null) {
                    _settingDao = new SettingDao(this);
                }
            }
        }
        return _settingDao;
    }

    @Override
    public FlagDao flagDao() {
        if (_flagDao == null) {
            synchronized (this) {
                if (_flagDao == null) {
                    _flagDao = new FlagDao(this);
                }
            }
        }
        return _flagDao;
    }

    @Override
    public TotalDao totalDao() {
        if (_totalDao == null) {
            synchronized (this) {
                if (_totalDao == null) {
                    _totalDao = new TotalDao(this);
                }
            }
        }
        return _totalDao;
    }
}
