// Stands in for the Moloco SDK's initialization listener.
package com.moloco.sdk.publisher

fun interface MolocoInitializationListener { fun onMolocoInitializationStatus(status: MolocoInitStatus) }
