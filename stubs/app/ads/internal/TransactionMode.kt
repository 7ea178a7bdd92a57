// Stands in for Room's Transactor.SQLiteTransactionType.
package app.ads.internal

enum class TransactionMode { IMMEDIATE }
