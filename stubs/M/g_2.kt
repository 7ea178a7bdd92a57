// Stands in for Compose's ComposableLambdaImpl (obfuscated name): j sets the block that invoke runs.
package M

import F.A_2

class g_2(val key: Int, val tracked: Boolean) : n9.b_2, (A_2, Int) -> Unit {
    private var block: Any? = null

    fun j(block: Any?) {
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: A_2, changed: Int) {
        (block as (A_2, Int) -> Any?)(composer, changed)
    }
}
