/*
 * Adds the nf_pay_data table and its order_id index during a migration, using IF NOT EXISTS so
 * rerunning it on a database that already has them changes nothing; the SQL matches what the open
 * helper creates and validates.
 */
package app.db;

import migration.Migration;

import sqlite.SupportDatabase;

public final class PayDataMigration extends Migration {
    public PayDataMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SupportDatabase supportDatabase) {
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `nf_pay_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT, `pay_id` TEXT, `product_id` TEXT)");
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_nf_pay_data_order_id` ON `nf_pay_data` (`order_id`)");
    }
}
