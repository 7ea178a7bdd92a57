/*
 * Runs each step in order inside one transaction scope, sending UPGRADE and INSERT_TABLE steps to
 * the owner along with their array index.
 */
package app.ads.internal

import transaction.TransactionScope

class SequentialStepRunner(
    val steps: Array<Step>,
    val owner: Database,
    val currentOwner: RunnableScope,
) : suspend (TransactionScope) -> Unit {

    override suspend fun invoke(it: TransactionScope) {
        var idx = 0
        // Each step receives its position in the array.
        steps.forEach { step ->
            val requiredIndex = idx++
            when (step) {
                // NONE still uses up an index, so the later steps keep their positions in the
                // array.
                Step.NONE -> Unit
                Step.UPGRADE -> owner.applyUpgrade(currentOwner, requiredIndex)
                Step.INSERT_TABLE -> owner.insertTable(currentOwner, requiredIndex)
            }
        }
    }
}
