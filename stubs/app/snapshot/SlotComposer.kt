// Stands in for Compose's ComposerImpl (the members a skipped or recomposed group uses).
package app.snapshot

interface SlotComposer {
    val invalidations: Collection<*>
    var groupNodeCount: Int
    val reader: Reader
    fun startGroup(key: Int, objectKey: Any?)
    fun endGroup(isNode: Boolean)
    fun enterCompoundKey(key: Int, objectKey: Any?, aux: Any?)
    fun exitCompoundKey(key: Int, objectKey: Any?, aux: Any?)
    fun startReaderGroup(isNode: Boolean, data: Any?)
    fun recomposeToGroupEnd()

    // Compose's SlotReader.
    interface Reader {
        val currentGroup: Int
        val currentEnd: Int
        val groups: IntArray
        fun skipGroup(): Int
        fun groupKey(): Int
        fun objectKey(index: Int, groups: IntArray): Any?
        fun groupAux(): Any?
        fun endGroup()
    }
}
