// Stands in for a Compose state holder that refreshes before it is read.
package refresh

fun interface StateRefresher { fun refresh() }
