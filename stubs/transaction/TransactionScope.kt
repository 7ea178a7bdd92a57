// Stands in for Room's TransactionScope.
package transaction

interface TransactionScope
