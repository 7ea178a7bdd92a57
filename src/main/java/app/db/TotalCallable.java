package app.db;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JsonDefaults;
import com.nf.room.AppDatabase;

import json.JsonContext;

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

/**
 * Returns the TotalEntity for the given type, creating and inserting a default one when none is
 * stored.
 */
public final class TotalCallable implements Callable {
    public final int type;
    public final DataHelper helper;
    public final String tableName = "nf_total";

    public TotalCallable(DataHelper appHelper, int i) {
        this.helper = appHelper;
        this.type = i;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = (AppDatabase) this.helper.secondary;
        TotalDao totalDao = appDatabase.totalDao();
        int i = this.type;
        TotalQuery totalQuery = new TotalQuery(i);
        RoomDatabase roomDatabase = (RoomDatabase) totalDao.__db;
        // A stored row is returned as is, and nothing below runs.
        TotalEntity totalEntity = (TotalEntity) DatabaseUtils.performInTransaction(roomDatabase, true, false, totalQuery);
        if (totalEntity != null) {
            return totalEntity;
        }
        TotalEntity totalEntity2 = new TotalEntity();
        totalEntity2.type = i;
        totalEntity2.tableName = this.tableName;
        if (totalEntity2.tableName.equals("nf_total")) {
            UserData userData = null;
            String strLoadValue = AnalyticsUtil.loadValue("nf_user_data");
            // With no stored user data, userData stays null and value is left untouched.
            if (!StringCheck.isEmpty(strLoadValue)) {
                JsonContext context = JsonDefaults.context;
                userData = JSON.parseObject(strLoadValue, UserData.class);
                // A null parse result still counts as present, through an empty UserData.
                if (userData == null) {
                    userData = new UserData();
                }
            }
            if (userData != null) {
                // Types 3 and 4 start at 0.0 when user data exists.
                if (totalEntity2.type == 3) {
                    totalEntity2.value = 0.0;
                } else if (totalEntity2.type == 4) {
                    totalEntity2.value = 0.0;
                }
            }
        }
        TotalDao totalDao2 = appDatabase.totalDao();
        totalDao2.getClass();
        InsertCallback insertCallback = new InsertCallback(totalDao2, totalEntity2, 0);
        DatabaseUtils.performInTransaction((RoomDatabase) totalDao2.__db, false, true, insertCallback);
        // Returns the same object that was inserted.
        return totalEntity2;
    }
}
