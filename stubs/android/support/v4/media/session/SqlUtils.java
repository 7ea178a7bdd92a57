// Stands in for androidx.sqlite.SQLite (obfuscated name): execSQL on the real connection.
package android.support.v4.media.session;

import androidx.sqlite.SQLite;

import connection.DatabaseConnection;

public final class SqlUtils {
    public static void execute(DatabaseConnection db, String sql) {
        SQLite.execSQL(db.connection, sql);
    }
}
