/*
 * Returns the TotalEntity stored for type, creating and inserting one when the lookup inside a
 * transaction finds none. The lookup and the insert each run in their own
 * DatabaseUtils.performInTransaction call on the DAO's database, and the newly built object is
 * returned rather than read back.
 */
package app.db;

import com.alibaba.fastjson2.JSON;
import com.nf.room.AppDatabase;

import persistence.DatabaseUtils;

import room.RoomDatabase;

import store.UserData;

import total.InsertCallback;
import total.TotalDao;
import total.TotalEntity;
import total.TotalQuery;

import utils.AnalyticsUtil;
import utils.StringCheck;

import java.util.concurrent.Callable;

public final class TotalCallable implements Callable {
    public final int type;
    public final DataHelper helper;
    /**
     * Never reassigned, so the nf_total check in call is always true.
     */
    public final String tableName = "nf_total";

    public TotalCallable(DataHelper helper, int type) {
        this.helper = helper;
        this.type = type;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = (AppDatabase) this.helper.secondary;
        TotalDao totalDao = appDatabase.totalDao();
        TotalQuery totalQuery = new TotalQuery(this.type);
        RoomDatabase roomDatabase = totalDao.__db;
        TotalEntity totalEntity = (TotalEntity) DatabaseUtils.performInTransaction(roomDatabase, true, false, totalQuery);
        if (totalEntity != null) {
            return totalEntity;
        }
        TotalEntity created = new TotalEntity();
        created.type = this.type;
        created.tableName = this.tableName;
        if (created.tableName.equals("nf_total")) {
            UserData userData = null;
            // userData ends up non-null exactly when the stored nf_user_data string is non-empty;
            // a parse that yields null is replaced by a new UserData.
            String strLoadValue = AnalyticsUtil.loadValue("nf_user_data");
            if (!StringCheck.isEmpty(strLoadValue)) {
                userData = JSON.parseObject(strLoadValue, UserData.class);
                if (userData == null) {
                    userData = new UserData();
                }
            }
            if (userData != null) {
                // Types 3 and 4 get value 0.0; any other type keeps the value TotalEntity starts
                // with.
                if (created.type == 3) {
                    created.value = 0.0;
                } else if (created.type == 4) {
                    created.value = 0.0;
                }
            }
        }
        TotalDao insertDao = appDatabase.totalDao();
        insertDao.getClass();
        InsertCallback insertCallback = new InsertCallback(insertDao, created, 0);
        DatabaseUtils.performInTransaction(insertDao.__db, false, true, insertCallback);
        return created;
    }
}
