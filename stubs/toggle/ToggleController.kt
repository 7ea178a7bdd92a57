// Stands in for Compose's toggleable click handler (renamed): refresh() runs the click.
package toggle

import refresh.StateRefresher

class ToggleController(private val onClick: () -> Unit) : StateRefresher {
    override fun refresh() = onClick()
}
