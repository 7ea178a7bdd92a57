// Stands in for Compose's composer constants and slot-table helpers.
package app.snapshot

object ComposerSupport {
    @JvmField val invocationKey: Any = "provider"
    private const val NODE_BIT = 0x40000000

    // A group's flags word is the second of its five ints.
    @JvmStatic fun isNode(group: Int, groups: IntArray): Boolean = groups[group * 5 + 1] and NODE_BIT != 0
}
