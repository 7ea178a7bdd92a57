// Stands in for the Moloco SDK's privacy-button "rendered" callback (renamed): a (target, kind) holder.
package listeners

class RenderedCallback(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
