/*
 * Returns the ids produced by database.invoke in an immediate transaction, or an empty set when
 * the scope is cancelled or SQLException is thrown.
 */
package app.ads.internal

import android.database.SQLException

class TransactionQueryLambda(
    val database: Database,
) : suspend (RunnableScope) -> Set<Int> {

    override suspend fun invoke(it: RunnableScope): Set<Int> =
        if (it.isCancelled()) {
            emptySet()
        } else {
            try {
                it.withTransaction(TransactionMode.IMMEDIATE, database::invoke)
            } catch (e: SQLException) {
                emptySet()
            }
        }
}
