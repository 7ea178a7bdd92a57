/*
 * Runnable that carries a target, a payload and a boolean and, when run, uses mode to pick one of
 * ten branches. Nine forward the values to a static or instance method, and the last reads a
 * setting row by key, then inserts or updates it. The four constructors differ only in parameter
 * order, except the e_2 and i_2 one, which fixes mode 2 and flag false. Fields are cast in run, so
 * the stored objects must have the types the mode expects.
 */
package app.dispatch3;

import X1.e_2;

import app.db.DataHelper;
import app.settings.SettingDao;
import app.settings.SettingDaoTask;
import app.settings.SettingEntity;
import app.settings.SettingUpdateTask;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.d7;
import com.inmobi.media.f5_2;
import com.inmobi.media.f7_2;
import com.inmobi.media.u2_2;
import com.ironsource.ml;
import com.nf.room.AppDatabase;
import com.unity3d.mediation.LevelPlayAdInfo;

import app.support.i_2;

import io.appmetrica.analytics.impl.nc;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

import persistence.DatabaseUtils;

public final class MultiTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    public MultiTaskRunnable(Object target, Object payload, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * This constructor always builds mode 2 with flag false, so fetcher.c is then called with
     * false.
     */
    public MultiTaskRunnable(e_2 target, i_2 payload) {
        this.mode = 2;
        this.target = target;
        this.payload = payload;
        this.flag = false;
    }

    /**
     * Fills the same fields as the first constructor, with the boolean moved to second place.
     */
    public MultiTaskRunnable(Object target, boolean flag, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * The boolean comes first; context becomes target and runnable becomes payload.
     */
    public MultiTaskRunnable(boolean flag, Object context, Object runnable, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = context;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                f7_2 listener = (f7_2) payload;
                d7.a((d7) target, listener, flag);
                return;
            }
            case 1: {
                f5_2 callback = (f5_2) payload;
                // Mode 1 expects target to hold a String and passes it first to u2_2.c.
                u2_2.c((String) target, flag, callback);
                return;
            }
            case 2: {
                e_2 fetcher = (e_2) target;
                i_2 callback = (i_2) payload;
                fetcher.c(callback, flag);
                return;
            }
            case 3: {
                Runnable action = (Runnable) payload;
                // The payload Runnable is handed on without being run here.
                com.applovin.impl.c0_2.a((com.applovin.impl.c0_2) target, flag, action);
                return;
            }
            case 4: {
                // In modes 4 and 5 the listener sits in target and the ad or ad unit id in
                // payload, the reverse of mode 0, where the listener is the payload.
                MaxAdRevenueListener adRevenueListener = (MaxAdRevenueListener) target;
                MaxAd ad = (MaxAd) payload;
                l2_2.A(flag, adRevenueListener, ad);
                return;
            }
            case 5: {
                MaxAdRequestListener listener = (MaxAdRequestListener) target;
                String adUnitId = (String) payload;
                l2_2.H(flag, listener, adUnitId);
                return;
            }
            case 6: {
                // Mode 6 puts the ad info in target and the ml listener in payload, with the flag
                // passed first.
                LevelPlayAdInfo adInfo = (LevelPlayAdInfo) target;
                ml listener = (ml) payload;
                ml.j(flag, adInfo, listener);
                return;
            }
            case 7: {
                String message0 = (String) payload;
                com.ironsource.sdk.controller.v_2.r_2.b((com.ironsource.sdk.controller.v_2.r_2) target, flag, message0);
                return;
            }
            case 8: {
                LocationControllerObserver observer = (LocationControllerObserver) payload;
                nc.a((nc) target, observer, flag);
                return;
            }
            default: { // Looks up the stored entry for the key, then stores a new one or updates it.
                // Target must be a DataHelper whose secondary slot holds the AppDatabase. It is read at run
                // time, not captured at construction.
                AppDatabase db = (AppDatabase) ((DataHelper) target).secondary;
                // This dao serves only the lookup; each write branch below calls settingDao()
                // again.
                SettingDao settingsDao = db.settingDao();
                String key = (String) payload;
                // SettingDaoTask with code 0 wraps the lookup by key; code 1 below wraps the
                // insert of an entity.
                SettingDaoTask getSettingProgram = new SettingDaoTask(0, settingsDao, key);

                // The lookup goes through the same performInTransaction as the writes but with the flags
                // swapped: true then false here, and false then true for the insert and the
                // update.
                SettingEntity entity = (SettingEntity) DatabaseUtils.performInTransaction(settingsDao.database, true, false, getSettingProgram);

                if (entity == null) {
                    // Entity doesn't exist, so insert it.
                    SettingEntity newEntity = new SettingEntity();
                    newEntity.key = key;
                    // A new row starts with state 1 and takes enabled from the flag. For example,
                    // key "a" with flag true inserts key "a", state 1, enabled true.
                    newEntity.state = 1;
                    newEntity.enabled = flag;

                    SettingDao dao2 = db.settingDao();
                    SettingDaoTask insertProgram = new SettingDaoTask(1, dao2, newEntity);
                    // The lookup and the write are two separate performInTransaction calls.
                    DatabaseUtils.performInTransaction(dao2.database, false, true, insertProgram);
                } else {
                    // Entity exists, so update it.
                    SettingDao dao2 = db.settingDao();
                    // The update task gets only the flag and the key, not the entity read above.
                    // For example, an existing key "a" with flag false builds
                    // SettingUpdateTask(false, "a").
                    SettingUpdateTask updateProgram = new SettingUpdateTask(flag, key);
                    DatabaseUtils.performInTransaction(dao2.database, false, true, updateProgram);
                }
                return;
            }
        }
    }
}
