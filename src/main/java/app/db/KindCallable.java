/*
 * Runs one read against the app database, chosen by kind, inside
 * DatabaseUtils.performInTransaction and returns its result. Each branch takes a DAO from
 * holder.secondary, builds a query object keyed by key, and hands it to that DAO's own database.
 */
package app.db;

import com.nf.room.AppDatabase;

import flag.FlagDao;
import flag.FlagEntity;
import flag.FlagQuery;

import persistence.DatabaseUtils;

import room.RoomDatabase;

import app.settings.SettingDao;
import app.settings.SettingDaoTask;
import app.settings.SettingEntity;

import java.util.concurrent.Callable;

/**
 * The result type depends on kind: 0 gives a SettingEntity, 1 a Boolean, and any other value a
 * FlagEntity. Callers must cast to match.
 */
public final class KindCallable implements Callable {
    /**
     * Selects the branch in call: 0 reads a setting, 1 runs FlagQuery mode 0, and anything else,
     * negatives included, runs FlagQuery mode 1.
     */
    public final int kind;
    public final DataHelper holder;
    public final String key;

    public KindCallable(DataHelper holder, String key, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    String key = this.key;
                    SettingDao keyValueDao = ((AppDatabase) this.holder.secondary).settingDao();
                    // The result of getClass is unused; the call throws NullPointerException if
                    // the DAO is null, before the query captures it.
                    keyValueDao.getClass();
                    SettingDaoTask q = new SettingDaoTask(0, keyValueDao, key);
                    return (SettingEntity) DatabaseUtils.performInTransaction((RoomDatabase) keyValueDao.database, true, false, q);
                }
            case 1:
                {
                    String key = this.key;
                    FlagDao flagDao = ((AppDatabase) this.holder.secondary).flagDao();
                    flagDao.getClass();
                    FlagQuery q = new FlagQuery(key, 0);
                    Boolean b = (Boolean) DatabaseUtils.performInTransaction((RoomDatabase) flagDao.database, true, false, q);
                    // Unboxing here throws NullPointerException if the transaction returns null,
                    // so a null result never reaches the caller.
                    b.booleanValue();
                    return b;
                }
            default:
                {
                    String key = this.key;
                    FlagDao flagDao = ((AppDatabase) this.holder.secondary).flagDao();
                    flagDao.getClass();
                    FlagQuery q = new FlagQuery(key, 1);
                    return (FlagEntity) DatabaseUtils.performInTransaction((RoomDatabase) flagDao.database, true, false, q);
                }
        }
    }
}
