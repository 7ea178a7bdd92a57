// Stands in for androidx.room.util.TableInfo.Index (obfuscated name): builds the real one.
package schema;

import androidx.room.util.TableInfo;

import java.util.List;

public final class IndexInfo {
    public final TableInfo.Index index;

    public IndexInfo(String name, List<String> columns, List<String> orders, boolean unique) {
        index = new TableInfo.Index(name, unique, columns, orders);
    }
}
