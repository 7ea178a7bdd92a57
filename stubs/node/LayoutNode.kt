// Stands in for Compose's LayoutNode: its modifier.
package node

import modifier.Modifier

class LayoutNode {
    @JvmField var modifier: Modifier? = null

    fun setModifier(value: Modifier) { modifier = value }
}
