/*
 * Reads the nf_ad_data row whose ad_type equals the given type and whose place_Id is the literal
 * "nf_total", mapping it to a TotalEntity, or returns null when no row matches.
 */
package total;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * The "nf_total" row of the given type, or null.
 */
public final class TotalQuery implements Function1<SQLiteConnection, Object> {
    public final int type;

    public TotalQuery(int type) {
        this.type = type;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT `ad_type`, `place_Id`, `total_revenue` FROM `nf_ad_data` WHERE `ad_type` = ? AND `place_Id` = ?");
        try {
            stmt.bindLong(1, type);
            stmt.bindText(2, "nf_total");
            // Only the first matching row is read; a false step means no row exists.
            if (!stmt.step()) {
                return null;
            }
            TotalEntity entity = new TotalEntity();
            entity.type = (int) stmt.getLong(0);
            entity.tableName = stmt.isNull(1) ? null : stmt.getText(1);
            entity.value = stmt.getDouble(2);
            return entity;
        } finally {
            // The statement is closed on the null path, on the found path and when binding or
            // reading throws.
            stmt.close();
        }
    }
}
