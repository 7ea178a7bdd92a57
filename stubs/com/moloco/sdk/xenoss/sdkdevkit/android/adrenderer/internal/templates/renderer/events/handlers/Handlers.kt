// Stands in for Moloco's renderer event handler types, media playback mode and URL load handler (vendor internals).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

interface EventHandler

interface RendererEventHandler

enum class MediaPlaybackMode { Autoplay, RequireUserGesture }

class UrlLoadHandler(@JvmField val urlLoader: Loader) {
    fun interface Loader {
        fun load(url: String)
    }
}
