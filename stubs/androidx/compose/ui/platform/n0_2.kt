// Stands in for androidx.customview.poolingcontainer's PoolingContainerListener as Compose uses it (obfuscated name).
package androidx.compose.ui.platform

fun interface n0_2 { fun onRelease() }
