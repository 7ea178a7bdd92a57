// Stands in for Room's trigger-based invalidation tracker (internal): the table refresh and trigger steps.
package app.ads.internal

import transaction.TransactionScope

interface Database {
    fun run()
    fun invoke(scope: TransactionScope): Set<Int>
    fun applyUpgrade(connection: RunnableScope, tableId: Int)
    fun insertTable(connection: RunnableScope, tableId: Int)
}
