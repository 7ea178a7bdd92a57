/*
 * Runs one order-id lookup against nf_pay_data on a given SQLite connection, as a function a
 * database call can run. The statement is prepared, bound and stepped once, and it is closed in
 * finally whether the lookup returns or throws.
 */
package flag;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * mode 0: whether an order id is stored (Boolean). mode 1: the stored row for it, or null.
 */
public final class FlagQuery implements Function1<SQLiteConnection, Object> {
    public final String orderId;
    public final int mode;

    public FlagQuery(String orderId, int mode) {
        this.orderId = orderId;
        this.mode = mode;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // Only mode 0 picks the EXISTS query; any other mode reads the row.
        SQLiteStatement stmt = connection.prepare(mode == 0
                ? "SELECT EXISTS(SELECT 1 FROM `nf_pay_data` WHERE `order_id` = ?)"
                : "SELECT `order_id`, `pay_id`, `product_id` FROM `nf_pay_data` WHERE `order_id` = ?");
        try {
            stmt.bindText(1, orderId);
            // Only the first matching row is read; further rows with the same order id are
            // ignored.
            boolean found = stmt.step();
            if (mode == 0) {
                // EXISTS yields one row holding 1 or 0, so any non-zero value means the order is
                // stored.
                return found && stmt.getLong(0) != 0;
            }
            if (!found) {
                return null;
            }
            FlagEntity entity = new FlagEntity();
            // Null columns stay null instead of being read as text.
            entity.orderId = stmt.isNull(0) ? null : stmt.getText(0);
            entity.payId = stmt.isNull(1) ? null : stmt.getText(1);
            entity.productId = stmt.isNull(2) ? null : stmt.getText(2);
            return entity;
        } finally {
            stmt.close();
        }
    }
}
