/*
 * Adapts one held object to many unrelated callback, builder and provider interfaces. Each
 * constructor stores a delegate and a kind number, and each method casts delegate to the type it
 * needs and then forwards to it or reads from it. Only collect branches on kind, so every other
 * method depends on the holder having been built with the matching delegate; calling a method
 * meant for another kind fails at the cast. Some constructors create the delegate themselves, such
 * as a content builder, audio attributes, a map, a byte reader, a main-thread handler or the
 * manifest metadata bundle. Others take it straight from the caller.
 */
package app.support

import accessibility.ViewCommand
import adcache.AdCache
import adload.AdLoadListener
import adload.AdPlacement
import ads.PendingAdLoad
import adtypes.LoadedAd
import app.ads.ForegroundListener
import attribution.AttributionManager
import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.AudioAttributesSpec
import audio.AudioEventTask
import audio.AudioRenderer
import kotlinx.coroutines.CancellableContinuation
import basecontent.BaseInputContent
import binding.Bindable
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import bytes.ByteReader
import contentapi.ContentInfoApi
import contentcompat.PlatformContentInfo
import contentinfo.ContentBuilder
import contentinfo.ContentInfoWrapper
import display.DisplayListener
import display.DisplaySource
import kotlin.time.toDuration
import android.support.customtabs.IEngagementSignalsCallback
import extract.PeekableInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import functions.RegisteredCallback
import functions.ScopedBlock
import androidx.core.os.HandlerCompat
import id3.FramePredicate
import id3.Id3Decoder
import inject.ValueProvider
import inputcontent.PlatformInputContent
import mediautil.DeviceInfo
import mediautil.MediaLog
import messaging.MessageListener
import messaging.WebMessageData
import providers.ContextHolder
import providers.ContextModuleProvider
import reflect.ReflectUtils
import registry.CallbackRegistry
import scoping.CollectScope
import scoping.ScopedCollectLambda
import serialkeys.SerializerKey
import sessions.SessionSettings
import sql.BoundQuery
import sqlite.SqlProgram
import sqlite.SqlQuery
import timing.TimeSpan
import kotlin.time.DurationUnit
import webcompat.PeerFactory
import webcompat.ProviderFactory
import webcompat.ReplyProxy
import webcompat.WebFeatureFlags
import webport.PortAdapter

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowManager
import android.webkit.WebView

import androidx.browser.customtabs.EngagementSignalsCallback
import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException
import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.nf.activity.ActivityBase
import com.nf.model.NFDeepLinkData
import com.nf.util.debug.NFDebug
import com.singular.sdk.SingularLinkHandler
import com.singular.sdk.SingularLinkParams

import java.io.EOFException
import java.io.InterruptedIOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.serialization.descriptors.SerialDescriptor

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException

/**
 * Multi-purpose adapter: the meaning of [delegate] depends on [kind].
 */
class DelegateHolder : Flow<Any?>, DisplaySource, SqlQuery, ValueProvider, SingularLinkHandler,
    OnCompleteListener<Any?>, SessionSettings, ContentBuilder, ViewCommand,
    WebMessageListenerBoundaryInterface, ProviderFactory, AdLoadListener, EngagementSignalsCallback,
    ForegroundListener, AdShowListener {

    /**
     * Mutable so the held object can be swapped after construction, while kind stays fixed. Casts
     * such as `delegate as Bundle` throw when delegate is null or of another type, so it must
     * match the methods that will be called.
     */
    @JvmField
    var delegate: Any?
    @JvmField
    val kind: Int

    /**
     * Every other constructor funnels into this one, so delegate and kind are always both set
     * before any method runs.
     */
    constructor(delegate: Any?, kind: Int) {
        this.delegate = delegate
        this.kind = kind
    }

    /**
     * Keeps the source itself as delegate with kind 0, and builds a DelegateBinding around the
     * same source with 3; that object is not kept here.
     */
    constructor(source: Bindable) : this(source, 0) {
        DelegateBinding(source, 3)
    }

    /**
     * From API 25 the platform-backed content is used; older versions get the base implementation,
     * which also receives 21. Either way kind is 23.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= 25) PlatformInputContent(contentUri, description, linkUri)
        else BaseInputContent(contentUri, description, linkUri, 21), 23
    )

    /**
     * The delegate is a platform ContentInfo.Builder, which setLinkUri, setFlags, setExtras and
     * build below all cast back to; kind is 17.
     */
    constructor(data: ClipData, source: Int) : this(ContentInfoApi.newBuilder(data, source), 17)
    /**
     * Content type, flags and usage are always applied. Capture policy and spatialization are
     * applied only when the device API level supports them (29 and 32), so older devices silently
     * drop those two spec values. Kind is 10.
     */
    constructor(spec: AudioAttributesSpec) : this(
        AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage)
            .apply {
                if (DeviceInfo.sdkInt >= 29) AudioAttributesApi29.setAllowedCapturePolicy(this, spec.allowedCapturePolicy)
                if (DeviceInfo.sdkInt >= 32) AudioAttributesApi32.setSpatializationBehavior(this, spec.spatializationBehavior)
            }.build(), 10
    )


    /**
     * The argument doubles as kind, so for example DelegateHolder(15) holds a fresh ByteReader
     * with kind 15; any value other than 13, 15 or 22 leaves delegate null.
     */
    constructor(i: Int) : this(
        when (i) {
            13 -> ConcurrentHashMap<Any, Any>(16)
            // The 10-byte buffer matches the fixed 10-byte header that readId3Metadata peeks into
            // it.
            15 -> ByteReader(10)
            // An asynchronous handler on the main looper, whose posted messages are not forced to
            // wait behind synchronization barriers.
            22 -> HandlerCompat.createAsync(Looper.getMainLooper())
            else -> null
        }, i
    )

    /**
     * Reads the app's own manifest meta-data; when the manifest has none, Bundle.EMPTY is used so
     * the session getters see missing keys instead of a null bundle. Kind is 16.
     */
    constructor(context: Context) : this(
        context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        ).metaData ?: Bundle.EMPTY, 16
    )


    /**
     * These ContentBuilder methods only work on a holder built from ClipData, because they cast
     * delegate to ContentInfo.Builder.
     */
    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(delegate as ContentInfo.Builder, flags)
    }

    /**
     * Each call builds a new platform ContentInfo from the builder's current state and wraps it
     * twice for the compat layer.
     */
    override fun build(): ContentInfoWrapper {
        return ContentInfoWrapper(PlatformContentInfo((delegate as ContentInfo.Builder).build()))
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi.setExtras(delegate as ContentInfo.Builder, bundle)
    }

    /**
     * Copies every binding of the held query into the program, choosing the bind call from the
     * type code stored for each index.
     */
    override fun writeTo(program: SqlProgram) {
        val query = delegate as BoundQuery
        val types: IntArray? = query.bindingTypes
        // Binding indices are 1-based, so slot 0 of each array is skipped. Type codes other than 1
        // to 5 bind nothing, which leaves that index unbound.
        for (i in 1 until types!!.size) {
            when (types[i]) {
                1 -> program.bindLong(i, query.longBindings[i])
                2 -> program.bindDouble(query.doubleBindings[i], i)
                3 -> program.bindString(i, query.stringBindings[i]!!)
                4 -> program.bindBlob(i, query.blobBindings[i]!!)
                5 -> program.bindNull(i)
            }
        }
    }

    /**
     * Two-level lookup: descriptor selects an inner map, then key selects the serializer; the
     * result is null when either level has no entry.
     */
    fun getCachedSerializer(
        descriptor: SerialDescriptor, key: SerializerKey?
    ): Any? {
        val m = (delegate as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        return m?.get(key)
    }

    @Throws(
        AssetDataSourceException::class, ContentDataSourceException::class, FileDataSourceException::class,
        HttpDataSourceException::class, RawResourceDataSourceException::class, UdpDataSourceException::class,
        EOFException::class, InterruptedIOException::class
    )
    /**
     * Walks back-to-back ID3 tags at the start of the input, decoding only the first one and
     * skipping the rest. The final peek position ends just after all of them.
     */
    fun readId3Metadata(input: PeekableInput?, predicate: FramePredicate?): Metadata? {
        var totalSize = 0
        var metaData: Metadata? = null

        val reader = delegate as ByteReader

        while (true) {
            try {
                // Running out of input before a full 10-byte header ends the scan normally, as if
                // no further tag followed.
                input!!.peekFully(reader.data as ByteArray, 0, 10, false)
            } catch (e: EOFException) {
                break
            }

            // The same reader buffer is reused for every header, so its position must be reset
            // before each parse.
            reader.setPosition(0)
            // 4801587 is the "ID3" tag header
            if (reader.readUnsignedInt24() != 4801587) break
            // Skips the two version bytes and one flags byte of the standard header to reach the
            // 4-byte size field.
            reader.skipBytes(3)

            // The size is synchsafe (7 usable bits per byte) and excludes the 10-byte header,
            // hence fullSize adds 10.
            val tagSize = reader.readSynchSafeInt()
            val fullSize = tagSize + 10
            // Only the first tag is copied out and decoded; for example, tags of 1000 and 500
            // bytes decode the first from a 1010-byte array and only skip over the second.
            if (metaData == null) {
                val tagBytes = ByteArray(fullSize)
                System.arraycopy(reader.data as ByteArray, 0, tagBytes, 0, 10)
                input!!.peekFully(tagBytes, 10, tagSize, false)
                metaData =
                    Id3Decoder(predicate).decode(fullSize, tagBytes)
            } else {
                input!!.advancePeekPosition(tagSize, false)
            }
            // With the example above totalSize becomes 1010 + 510 = 1520.
            totalSize += fullSize
        }
        // Rewinds the peek and re-advances it by totalSize, so a caller can read the tags or skip
        // them from a known peek offset; with no tag found, totalSize is 0.
        input!!.peekBufferPosition = 0
        input.advancePeekPosition(totalSize, false)
        return metaData
    }

    /**
     * Throws instead of returning null, because the module's context must be present when this
     * provider runs.
     */
    override fun provideContext(): Any? {
        val context = (delegate as ContextModuleProvider).module.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return ContextHolder(context)
    }

    /**
     * The SQL text of the held query serves as its key.
     */
    override fun getKey(): String? {
        return (delegate as BoundQuery).query
    }

    /**
     * Logging always happens; the error is forwarded to listeners only when the renderer's
     * dispatcher has a handler, and it is then delivered asynchronously on that handler's thread.
     */
    fun onAudioSinkError(error: Exception?) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, error, 1))
        }
    }

    /**
     * Returns at once without suspending.
     */
    override suspend fun awaitUnit() {
    }

    /**
     * Kind 1 replays a held iterable in order; any other kind runs a held scoped block against the
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> {
                val d = delegate as Iterable<*>
                for (element in d) {
                    // emit can suspend, so each element is sent only after the collector has taken
                    // the previous one.
                    collector.emit(element)
                }
            }

            else -> {
                // Starts the block undispatched in the caller's context, so it runs on the current
                // thread until its first suspension.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val block = ScopedCollectLambda(delegate as ScopedBlock, collector, null)
                    val scope = CollectScope(continuation.context, continuation, 0)
                    val result = CoroutineStarter.startUndispatchedOrReturn(scope, scope, block)
                    // Returns Unit if the block finished without suspending, otherwise passes the
                    // suspended marker up so collect suspends until the block resumes it.
                    if (result !== COROUTINE_SUSPENDED) Unit else result
                }
            }
        }
    }

    /**
     * Gives the listener the window manager's default display so it can read the refresh rate; a
     * null listener throws.
     */
    override fun applyDisplay(listener: DisplayListener?) {
        listener!!.updateRefreshRate((delegate as WindowManager).defaultDisplay)
    }

    override fun perform(view: View) {
        // The target is one page before the item of the view passed in, not of the delegate's
        // pager. The move happens only when user input is enabled on the pager.
        val item = (view as ViewPager2).currentItem - 1
        val pager = (delegate as PagerAccessibility).pager as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(item, true)
        }
    }

    /**
     * Looks up the foreground method by reflection on the first call and caches it on the
     * activity, so later calls reuse it. If the lookup yields null, nothing is invoked.
     */
    override fun execute() {
        try {
            if ((delegate as ActivityBase).pushMethod == null) {
                (delegate as ActivityBase).pushMethod = ReflectUtils.findMethod(
                    (delegate as ActivityBase).pushReceiverClassName,
                    (delegate as ActivityBase).foregroundActionName,
                    String::class.java
                )
            }
            val method = (delegate as ActivityBase).pushMethod
            // The method is called with an empty string as its only argument; only access and
            // invocation failures are caught and logged, and any other exception propagates.
            method?.invoke((delegate as ActivityBase), "")
        } catch (e: IllegalAccessException) {
            NFDebug.LogE("enterForeground IllegalAccessException error =" + e.message)
        } catch (e: InvocationTargetException) {
            NFDebug.LogE("enterForeground InvocationTargetException error =" + e.message)
        }
    }

    /**
     * Each session getter returns null when its key is absent, so callers can tell "not
     * configured" apart from an explicit false or zero.
     */
    override fun getSessionsEnabled(): Boolean? {
        return if ((delegate as Bundle).containsKey("firebase_sessions_enabled")) {
            (delegate as Bundle).getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    override fun getSamplingRate(): Double? {
        return if ((delegate as Bundle).containsKey("firebase_sessions_sampling_rate")) {
            (delegate as Bundle).getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }
    }

    override fun getSessionRestartTimeout(): TimeSpan? {
        return if ((delegate as Bundle).containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored value is whole seconds; for example 1800 becomes a 30-minute TimeSpan.
            val timeoutInSeconds = (delegate as Bundle).getInt("firebase_sessions_sessions_restart_timeout")
            TimeSpan(timeoutInSeconds.toDuration(DurationUnit.SECONDS))
        } else null
    }

    /**
     * Removes the held callback while holding the registry's lock, so the removal cannot
     * interleave with other code that guards the same collection with that lock.
     */
    fun unregister() {
        val p = delegate as RegisteredCallback?
        synchronized(CallbackRegistry.lock) {
            CallbackRegistry.callbacks.remove(p)
        }
    }

    /**
     * The factory's raw result is wrapped by castToSuppLibClass into a proxy of the boundary
     * interface; the next three methods do the same for their results.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface? {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(
                view
            )
        ) as WebViewProviderBoundaryInterface?
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface? {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            DropDataContentProviderBoundaryInterface::class.java, (delegate as
                    WebViewProviderFactoryBoundaryInterface).dropDataProvider
        ) as DropDataContentProviderBoundaryInterface?
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface?
    }

    /**
     * Fixed list naming the message-listener and array-buffer features; it does not consult the
     * delegate, unlike getSupportedFeatures2.
     */
    override fun getSupportedFeatures(): Array<String>? {
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    override fun getSupportedFeatures2(): Array<String>?{
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface? {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebkitToCompatConverterBoundaryInterface::class.java, (delegate as
                    WebViewProviderFactoryBoundaryInterface)
                .webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface?
    }

    /**
     * Intentionally a no-op for the ad-load callback.
     */
    override fun onNothing() {

    }

    /**
     * Bridges a finished task to a waiting coroutine: a task exception always wins, then
     * cancellation, then a normal result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = delegate as CancellableContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                // A cancelled task without an exception cancels the continuation with no cause.
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * The three engagement callbacks forward to the remote interface and only log a
     * RemoteException, so a failed remote call never reaches the caller.
     */
    override fun onGreatestScrollPercentageIncreased(i: Int, bundle: Bundle) {
        try {
            (delegate as IEngagementSignalsCallback).onGreatestScrollPercentageIncreased(i, bundle)
        } catch (e: RemoteException) {
            Log.e(
                "EngagementSigsCallbkRmt",
                "RemoteException during IEngagementSignalsCallback transaction"
            )
        }
    }

    override fun onSessionEnded(z: Boolean, bundle: Bundle) {
        try {
            (delegate as IEngagementSignalsCallback).onSessionEnded(z, bundle)
        } catch (e: RemoteException) {
            Log.e(
                "EngagementSigsCallbkRmt",
                "RemoteException during IEngagementSignalsCallback transaction"
            )
        }
    }


    override fun onVerticalScrollEvent(z: Boolean, bundle: Bundle) {
        try {
            (delegate as IEngagementSignalsCallback).onVerticalScrollEvent(z, bundle)
        } catch (e: RemoteException) {
            Log.e(
                "EngagementSigsCallbkRmt",
                "RemoteException during IEngagementSignalsCallback transaction"
            )
        }
    }

    /**
     * The four ad-show callbacks use a nullable cast, so with a null delegate each event is
     * dropped quietly.
     */
    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        (delegate as AdShowListener?)?.onAdShowSuccess(molocoAd = molocoAd);
    }

    override fun onAdShowFailed(molocoAdError: MolocoAdError) {
        (delegate as AdShowListener?)?.onAdShowFailed(molocoAdError = molocoAdError);
    }

    override fun onAdClicked(molocoAd: MolocoAd) {
        (delegate as AdShowListener?)?.onAdClicked(molocoAd = molocoAd);
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        (delegate as AdShowListener?)?.onAdHidden(molocoAd = molocoAd);
    }

    /**
     * Moves the freshly loaded ad into the cache, keyed by placement id.
     */
    override fun onAdLoaded() {

        (delegate as PendingAdLoad).let {
            val holder = it.cache as AdCache
            val key = (it.placement as AdPlacement).id
            val value = it.ad as LoadedAd
            // A second load for the same placement id replaces the earlier ad.
            holder.ads[key] = value
        }
    }

    @Throws(JSONException::class)
    override fun onPostMessage(
        view: WebView?,
        messageObject: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        reply: InvocationHandler?
    ) {
        // Converts the incoming message handler into the boundary interface so its ports and
        // payload can be read.
        val webMessageBoundaryInterface =
            BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface::class.java, messageObject)
                    as WebMessageBoundaryInterface

        // A null port array throws here; each returned handler is wrapped in its own PortAdapter,
        // preserving order.
        val invocationHandlers = webMessageBoundaryInterface.getPorts()!!
        val messagePorts = Array(invocationHandlers.size) {
            PortAdapter().apply {
                boundary = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebMessagePortBoundaryInterface::class.java,
                    invocationHandlers[it]
                ) as WebMessagePortBoundaryInterface?
            }
        }
        // With payload support, type 0 carries a string and type 1 an array buffer. Without it,
        // the message carries the legacy string data.
        val message =
            if (WebFeatureFlags.payloadFeature.isSupported()) {
                val webMessagePayloadBoundaryInterface =
                    BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        WebMessagePayloadBoundaryInterface::class.java,
                        webMessageBoundaryInterface.messagePayload
                    ) as WebMessagePayloadBoundaryInterface

                // Any other payload type gives a null message, so the listener is never called for
                // it.
                when (webMessagePayloadBoundaryInterface.type) {
                    0 -> WebMessageData(
                        webMessagePayloadBoundaryInterface.asString,
                        messagePorts
                    )

                    1 -> WebMessageData(
                        webMessagePayloadBoundaryInterface.asArrayBuffer,
                        messagePorts
                    )

                    else -> null
                }
            } else {
                WebMessageData(
                    webMessageBoundaryInterface.data,
                    messagePorts
                )
            }

        message?.also {
            val replyProxyBoundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface::class.java, reply)
                        as IsomorphicObjectBoundaryInterface

            // getOrCreatePeer reuses one peer per reply proxy, so repeated messages through the
            // same proxy share one ReplyProxy.
            val replyChannel = replyProxyBoundaryInterface.getOrCreatePeer(
                PeerFactory(replyProxyBoundaryInterface, 0)
            ) as ReplyProxy
            with(delegate as MessageListener) {
                onPostMessage(
                    view,
                    it,
                    sourceOrigin,
                    isMainFrame,
                    replyChannel
                )
            }
        }
    }

    /**
     * Copies the resolved link fields into a data object used only for the debug log; a null
     * params throws before anything else runs.
     */
    override fun onResolved(params: SingularLinkParams?) {
        val data = NFDeepLinkData()
        data.mDeeplink = params!!.deeplink
        data.mPassthrough = params.passthrough
        data.mIsDeferred = params.isDeferred

        (delegate as AttributionManager).linkHandler.onLinkResolved()

        NFDebug.LogD(
            "nf_singular", "onResolved: ",
            NFDebug.LogStr(data)
        )

        // Runs after the link handler has been notified, so the stage is recorded even when the
        // log call is a no-op.
        AttributionManager.trackStage("B")
    }
}
