// Stand-in for an unidentified library's outcome check.
package outcome

object Outcomes {
    @JvmStatic
    fun check(ok: Boolean) {
        if (!ok) throw IllegalStateException("Check failed")
    }
}
