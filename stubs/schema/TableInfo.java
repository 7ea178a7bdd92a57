// Stands in for androidx.room.util.TableInfo (obfuscated name): reads, compares and prints the real one.
package schema;

import connection.DatabaseConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public TableInfo(String name, Map<String, ColumnInfo> columns, Set foreignKeys, Set<IndexInfo> indices) {
        Map<String, androidx.room.util.TableInfo.Column> cols = new HashMap<>();
        for (Map.Entry<String, ColumnInfo> e : columns.entrySet()) {
            cols.put(e.getKey(), e.getValue().column);
        }
        Set<androidx.room.util.TableInfo.Index> idx = new HashSet<>();
        for (IndexInfo i : indices) {
            idx.add(i.index);
        }
        info = new androidx.room.util.TableInfo(name, cols, foreignKeys, idx);
    }

    /** The table's schema as the database has it. */
    public static TableInfo read(DatabaseConnection db, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(db.connection, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TableInfo && info.equals(((TableInfo) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
