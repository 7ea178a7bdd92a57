// Stands in for Moloco's ad renderer configuration (vendor internals).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

class AdConfig
