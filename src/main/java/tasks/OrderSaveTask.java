/*
 * Builds a FlagEntity from the order id, pay id and product id given to the constructor and
 * inserts it into nf_pay_data by handing InsertCallback kind 1 to
 * DatabaseUtils.performInTransaction. The task only reads its own final fields, so it can be
 * submitted to an executor, as the billing test does with the helper's primary executor.
 */
package tasks;

import app.db.DataHelper;

import com.nf.room.AppDatabase;

import flag.FlagDao;
import flag.FlagEntity;

import persistence.DatabaseUtils;

import total.InsertCallback;

/**
 * kind 1: saves a paid order (order id, pay id, product id) into nf_pay_data.
 */
public final class OrderSaveTask implements Runnable {
    public final int kind;
    public final String orderId;
    public final DataHelper holder;
    public final String payId;
    public final String productId;

    public OrderSaveTask(int kind, String orderId, DataHelper holder, String payId, String productId) {
        this.kind = kind;
        this.orderId = orderId;
        this.holder = holder;
        this.payId = payId;
        this.productId = productId;
    }

    @Override
    public void run() {
        FlagEntity entity = new FlagEntity();
        entity.orderId = orderId;
        entity.payId = payId;
        entity.productId = productId;
        // The helper's secondary object must be an AppDatabase or the cast throws; the insert runs
        // against the DAO's own database.
        FlagDao dao = ((AppDatabase) holder.secondary).flagDao();
        DatabaseUtils.performInTransaction(dao.database, false, true, new InsertCallback(dao, entity, 1));
    }
}
