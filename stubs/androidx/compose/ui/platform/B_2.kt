// Stands in for Compose's AndroidCompositionLocals (obfuscated name): b = LocalContext (F.A_2 answers it with its host view's context).
package androidx.compose.ui.platform

import app.snapshot.ProvidedLocal

object B_2 {
    @JvmField
    val b = ProvidedLocal { null }
}
