// Stands in for Moloco's media stream sources and the producer of a controller's state flow (vendor internals): the state emits the current source.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import kotlinx.coroutines.flow.FlowCollector

open class StreamSource

class InitialStreamSource : StreamSource()

class UpdatedStreamSource : StreamSource()

class StreamStateProducer(val controller: StreamController, continuation: d9.d_2?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(controller.source)
}
