// Stands in for Compose's AbstractComposeView.
package androidx.compose.ui.platform

abstract class AbstractComposeView(context: android.content.Context) : android.view.ViewGroup(context)
