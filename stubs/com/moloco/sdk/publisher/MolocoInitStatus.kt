// Stands in for the Moloco SDK's initialization status.
package com.moloco.sdk.publisher

class MolocoInitStatus(@JvmField val description: String)
