// Stands in for Moloco's renderer error (vendor internals).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

class RendererError(val description: String?)
