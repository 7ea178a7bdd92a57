/*
 * Inserts one row through a prepared statement, choosing the table by kind: kind 0 writes a
 * TotalEntity into nf_ad_data with last_revenue and total_5_revenue set to 0, any other kind
 * writes a FlagEntity into nf_pay_data.
 */
package total;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import flag.FlagEntity;

import kotlin.jvm.functions.Function1;

/**
 * Inserts an entity: kind 0 a TotalEntity into nf_ad_data, kind 1 a FlagEntity into nf_pay_data.
 */
public final class InsertCallback implements Function1<SQLiteConnection, Object> {
    public final Object dao;
    public final Object entity;
    public final int kind;

    public InsertCallback(Object dao, Object entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement stmt;
        // Every kind other than 0 takes the pay-data branch, so the entity there must be a
        // FlagEntity or the cast throws.
        if (kind == 0) {
            TotalEntity total = (TotalEntity) entity;
            // INSERT OR ABORT makes step throw when the row breaks a constraint; the finally block
            // still closes the statement.
            stmt = connection.prepare("INSERT OR ABORT INTO `nf_ad_data` (`place_Id`, `ad_type`, `last_revenue`, `total_revenue`, `total_5_revenue`) VALUES (?, ?, ?, ?, ?)");
            stmt.bindText(1, total.tableName);
            stmt.bindLong(2, total.type);
            stmt.bindDouble(3, 0.0);
            stmt.bindDouble(4, total.value);
            stmt.bindDouble(5, 0.0);
        } else {
            FlagEntity pay = (FlagEntity) entity;
            stmt = connection.prepare("INSERT OR ABORT INTO `nf_pay_data` (`order_id`, `pay_id`, `product_id`) VALUES (?, ?, ?)");
            // The helper binds SQL NULL for a null field, so any of the three ids may be missing.
            bindText(stmt, 1, pay.orderId);
            bindText(stmt, 2, pay.payId);
            bindText(stmt, 3, pay.productId);
        }
        try {
            // One step runs the insert; null is returned because callers need no result.
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }

    private static void bindText(SQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindText(index, value);
        }
    }
}
