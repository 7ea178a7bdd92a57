/*
 * Writes value into value_bool of the nf_setting_data row whose mKey equals key, on the given
 * connection, and returns null.
 */
package app.settings;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Sets value_bool of the setting row with the given key.
 */
public final class SettingUpdateTask implements Function1<SQLiteConnection, Object> {
    public final boolean value;
    public final String key;

    public SettingUpdateTask(boolean value, String key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("UPDATE `nf_setting_data` SET `value_bool` = ? WHERE `mKey` = ?");
        try {
            stmt.bindBoolean(1, value);
            stmt.bindText(2, key);
            // A key with no matching row updates zero rows and raises no error.
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }
}
