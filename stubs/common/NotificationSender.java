// Stands in for androidx.room.util.TableInfo.read (obfuscated name); the real method reads the schema.
package common;

import connection.DatabaseConnection;

import schema.TableInfo;

public final class NotificationSender {
    public static TableInfo readTableInfo(DatabaseConnection db, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(db.connection, tableName));
    }
}
