// Stands in for androidx.room.util.DBUtil (obfuscated name); the real class does the work.
package persistence;

import androidx.room.util.DBUtil;

import connection.DatabaseConnection;

import kotlin.jvm.functions.Function1;

import room.RoomDatabase;

public final class DatabaseUtils {
    public static Object performInTransaction(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    public static void resetState(DatabaseConnection db) {
        DBUtil.dropFtsSyncTriggers(db.connection);
    }
}
