// Stands in for Room's pooled connection (internal): a transaction on one connection.
package app.ads.internal

import transaction.TransactionScope

interface RunnableScope {
    suspend fun isCancelled(): Boolean
    suspend fun <R> withTransaction(mode: TransactionMode, block: suspend (TransactionScope) -> R): R
}
