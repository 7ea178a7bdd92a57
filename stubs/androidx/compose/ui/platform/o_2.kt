// Stands in for Compose's view-composition disposal attach-state listener (obfuscated name).
package androidx.compose.ui.platform

interface o_2 : android.view.View.OnAttachStateChangeListener
