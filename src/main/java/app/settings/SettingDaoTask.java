/*
 * Runs one statement on nf_setting_data through the connection it is given. Kind 0 reads the row
 * whose mKey matches a key. Every other kind inserts a SettingEntity. Each prepared statement is
 * closed in a finally block, whether the step returns early, finishes or throws.
 */
package app.settings;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * kind 0: the setting row for the key in arg, or null. Any other kind: inserts the SettingEntity in arg.
 */
public final class SettingDaoTask implements Function1<SQLiteConnection, Object> {
    public final int kind;
    public final SettingDao dao;
    public final Object arg;

    public SettingDaoTask(int kind, SettingDao dao, Object arg) {
        this.kind = kind;
        this.dao = dao;
        this.arg = arg;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // For kind 0, arg must be a String key; for other kinds it must be a SettingEntity. A
        // wrong type makes the cast throw ClassCastException.
        if (kind == 0) {
            SQLiteStatement stmt = connection.prepare("SELECT `mKey`, `value_bool` FROM `nf_setting_data` WHERE `mKey` = ?");
            try {
                stmt.bindText(1, (String) arg);
                // With no matching row, step returns false and the lookup returns null.
                if (!stmt.step()) {
                    return null;
                }
                SettingEntity entity = new SettingEntity();
                entity.key = stmt.isNull(0) ? null : stmt.getText(0);
                // Any non-zero stored value reads as true. A NULL column stays a null Boolean, not
                // false.
                entity.enabled = stmt.isNull(1) ? null : stmt.getLong(1) != 0;
                return entity;
            } finally {
                stmt.close();
            }
        }
        SettingEntity entity = (SettingEntity) arg;
        SQLiteStatement stmt = connection.prepare("INSERT OR ABORT INTO `nf_setting_data` (`mKey`, `type`, `value_bool`) VALUES (?, ?, ?)");
        try {
            stmt.bindText(1, entity.key);
            // The int state is stored as text; for example, state 2 is bound as "2".
            stmt.bindText(2, String.valueOf(entity.state));
            if (entity.enabled == null) {
                // A null enabled is stored as SQL NULL, which the kind 0 read turns back into
                // null.
                stmt.bindNull(3);
            } else {
                stmt.bindBoolean(3, entity.enabled);
            }
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }
}
