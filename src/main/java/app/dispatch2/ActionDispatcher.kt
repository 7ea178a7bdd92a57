/*
 * Routes one object through many callback interfaces, casting target to whatever the chosen
 * behaviour needs and switching on kind in methods that serve several cases. The event-store cases
 * do their SQLite work inside a transaction that commits only when every step returns normally,
 * and kind 4 feeds its per-transport counts to a kind 7 instance before deleting rows. The player
 * cases either hand target to a listener or fold it into a metrics collector. The other methods
 * each adapt target to one library interface, and a mismatched kind and target fails at the first
 * cast.
 */
package app.dispatch2

import analytics.AnalyticsTime
import analytics.PlaybackMetricsCollector

import android.database.Cursor
import android.location.LocationManager
import android.util.Log
import android.view.Display

import app.tracking.ShushuTracker

import attribution.AttributionManager

import logging.LogChannel

import cn.thinkingdata.analytics.TDAnalytics

import codec.CodecInfo
import codec.CodecScorer

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.inmobi.media.e1
import com.nf.util.NFBundle
import com.nf.util.debug.NFDebug
import com.singular.sdk.SingularDeviceAttributionHandler
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.internal.widget.indicator.PagerIndicatorView

import common.MetricsBuilder
import app.support.ServiceLocator

import decoder.DecoderStats

import delivery.DeliveryContext
import delivery.DeliveryFunction

import display.DisplayListener

import eventstore.CursorFunction
import eventstore.EventStore

import extractor.SeekTimeConverter
import extractor.StreamMetadataInfo

import fetch.FetchOutcome
import fetch.FetchedState

import functions.CursorHandler

import guard.GuardedSection

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.No
import io.appmetrica.analytics.location.impl.u_2
import io.bidmachine.media3.exoplayer.hls.CallbackDispatchRunnable
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.utils.lazy.LazyValue

import keys.PropertyKeys

import logging.EventLogger

import metrics.ClientMetrics
import metrics.DropReason

import player.DeviceDetails
import player.MediaDetails
import player.PlayerListener
import player.PlayerWrapper
import player.TrackFormat

import resolving.Resolution
import resolving.ResolutionSource

import scheduling.Uploader
import scheduling.WorkInitializer

import selection.TrackSelectionSettings

import sessions.SessionEventCodec
import sessions.SessionRecord

import shared.SharedDefaults

import source.LoadData
import source.LoadInfo

import utils.StringCheck

import text.CueList

import transform.PayloadTransformer

import util.ListenerEvent
import util.Logger
import util.Numbers

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ExecutorService

import org.json.JSONObject

/**
 * Callback shared by many components: [kind] selects the behaviour and [target] is the object it works on.
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    TDAnalytics.TDDynamicSuperPropertiesHandler, SingularDeviceAttributionHandler, GuardedSection<Any?>,
    CursorFunction<Any?, Any?>, DivPagerView.OnItemsUpdatedCallback, SuccessContinuation<Any?, Any?>,
    ListenerEvent<Any?>, PayloadTransformer<Any?, Any?>, SeekTimeConverter, FunctionWithThrowable<Any?, Any?>,
    OnSuccessListener<Any?>, LazyValue<Any?>, DisplayListener, CodecScorer<Any?> {
    /**
     * Kind 27 has no branch of its own, so each when-based method takes its else path with the
     * shared default as target.
     */
    constructor() : this(SharedDefaults.instance, 27)

    /**
     * The event time is dropped; only value and kind are kept.
     */
    constructor(eventTime: AnalyticsTime, value: Any?, kind: Int) : this(value, kind)

    /**
     * Only loadData is kept, with kind 18, which invoke handles in its else branch by copying
     * loadData.dataType into a collector's ioErrorType; the other arguments are ignored.
     */
    constructor(
        eventTime: AnalyticsTime,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        canceled: Boolean
    ) : this(loadData, 18)

    override fun updateRefreshRate(display: Display?) {
        val videoFrameReleaseHelper = this.target as FrameReleaseHelper
        if (display != null) {
            // Vsync period in nanoseconds from the refresh rate: at 60 Hz, 1e9 / 60 truncates to
            // 16666666 ns.
            val vsyncDuration: Long = (1.0E9 / display.refreshRate).toLong()
            videoFrameReleaseHelper.vsyncDurationNs = vsyncDuration
            // The offset is 80 percent of the period, computed with integers: 80 * 16666666 / 100
            // = 13333332 ns at 60 Hz.
            videoFrameReleaseHelper.vsyncOffsetNs = (80 * vsyncDuration) / 100
        } else {
            // Without a display, both fields get the same large negative value instead of a
            // computed period.
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            videoFrameReleaseHelper.vsyncDurationNs = -9223372036854775807L
            videoFrameReleaseHelper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    override fun apply(obj: Any?): Any? {
        when (this.kind) {
            7 -> {
                val cursor = obj as Cursor
                val store = this.target as EventStore
                // Each row comes from the kind 4 query, so column 0 is the COUNT(*) of expired
                // events and column 1 is their transport name; every group is recorded as dropped
                // for being too old.
                while (cursor.moveToNext()) {
                    store.recordDropped(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1))
                }
                return null
            }
            19 -> {
                val record = obj as SessionRecord
                this.target as EventLogger
                val encoder = SessionEventCodec.encoder
                val jsonParamsFromRequest = encoder.encode(record)
                Log.d("EventGDTLogger", "Session Event: $jsonParamsFromRequest")
                // The encoded text is logged first and then returned as UTF-8 bytes.
                return jsonParamsFromRequest.toByteArray(Charsets.UTF_8)
            }
            21 -> {
                return u_2.a(this.target as u_2, obj as LocationManager)
            }
            else -> {
                val resolver: Resolution = obj as Resolution
                val context: ResolutionSource = this.target as ResolutionSource
                return resolver
            }
        }
    }

    override fun b() {
        PagerIndicatorView.a(this.target as PagerIndicatorView)
    }

    override fun execute(): Any? {
        when (this.kind) {
            3 -> {
                val store = this.target as EventStore
                val defaultCount: Int = ClientMetrics.defaultCount
                val builder = MetricsBuilder(1)
                val hashMap = HashMap<Any?, Any?>()
                val database = store.database()
                // The transaction commits only if the cursor work finishes and
                // setTransactionSuccessful runs; the finally block ends it either way, so a throw
                // rolls it back.
                database.beginTransaction()
                try {
                    // The map and builder are handed to CursorHandler kind 3, and its result is
                    // cast to ClientMetrics and returned once the commit is marked.
                    val metrics = EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()), CursorHandler(store, hashMap, builder, 3)) as ClientMetrics
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            4 -> {
                val store = this.target as EventStore
                // The cutoff is now minus the cleanup age: with time 10,000,000 ms and age
                // 7,200,000 ms, events stamped before 2,800,000 ms qualify.
                val cutoff = store.clock.time() - store.config.cleanupAgeMs
                val database = store.database()
                database.beginTransaction()
                try {
                    val args = arrayOf<String>(cutoff.toString())
                    // Counting has to come before the delete, or the expired rows would be gone
                    // before their drops were recorded; both steps share one transaction and the
                    // same argument array, and the deleted row count is returned.
                    EventStore.withCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), ActionDispatcher(store, 7))
                    val delete = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    return delete
                } finally {
                    database.endTransaction()
                }
            }
            5 -> {
                val store = (this.target as Uploader).eventStore as EventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    // Clearing the drop counts and stamping the upload time in one transaction
                    // means both changes land or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time()).execute()
                    database.setTransactionSuccessful()
                    return null
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                val initializer = this.target as WorkInitializer
                // Each delivery context returned by the query is scheduled once with argument 1
                // and false; an empty result schedules nothing.
                val iterable = (initializer.store as EventStore).runQuery(DeliveryFunction(13)) as Iterable<DeliveryContext>
                for (context in iterable) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun get(): Any? {
        // Kinds 23 to 25 and the else branch each pass target, cast to a different Rendering type,
        // to a matching function.
        return when (this.kind) {
            23 -> io.bidmachine.ads.networks.adaptiverendering.g(this.target as Rendering.Image.ScaleType)
            24 -> io.bidmachine.ads.networks.adaptiverendering.b(this.target as Rendering.Phase.Event.Task.TaskName)
            25 -> io.bidmachine.ads.networks.adaptiverendering.d(this.target as Rendering.Phase.ViewComponent.ViewComponentType)
            else -> io.bidmachine.ads.networks.adaptiverendering.c(this.target as Rendering.Phase.Event.EventName)
        }
    }

    override fun getDynamicSuperProperties(): JSONObject? {
        // The value is read again on each call, so the handler returns whatever the tracker holds
        // at that moment.
        return (this.target as ShushuTracker).superProperties
    }

    override fun getScore(obj: Any?): Int {
        val format: TrackFormat = this.target as TrackFormat
        val codecInfo = obj as CodecInfo
        // The score starts at -1, so a DecoderQueryException from supports leaves that value;
        // otherwise 1 means the codec supports the format and 0 means it does not.
        var score = -1
        try {
            score = if (codecInfo.supports(format)) 1 else 0
        } catch (e: DecoderQueryException) {
        }
        return score
    }

    override fun invoke(obj: Any?) {
        // Kinds 10 to 15 hand target to one PlayerListener callback; 16, 17 and the else branch
        // write into a PlaybackMetricsCollector instead.
        when (this.kind) {
            10 -> (obj as PlayerListener).onMediaMetadataChanged(this.target as MediaDetails)
            11 -> (obj as PlayerListener).onTrackSelectionParametersChanged(this.target as TrackSelectionSettings)
            12 -> (obj as PlayerListener).onCues(this.target as CueList)
            13 -> (obj as PlayerListener).onMediaMetadataChanged((this.target as PlayerWrapper).player.mediaDetails)
            14 -> (obj as PlayerListener).onMetadata(this.target as Metadata)
            15 -> (obj as PlayerListener).onDeviceInfoChanged(this.target as DeviceDetails)
            16 -> (obj as PlaybackMetricsCollector).pendingError = this.target as PlaybackException
            17 -> {
                val collector = obj as PlaybackMetricsCollector
                val decoderStats = this.target as DecoderStats
                // Counts add up across calls: two events with 3 and 2 dropped buffers raise
                // droppedFrames by 5.
                collector.droppedFrames += decoderStats.droppedBuffers
                collector.playedFrames += decoderStats.renderedBuffers
            }
            else -> {
                val collector = obj as PlaybackMetricsCollector
                collector.ioErrorType = (this.target as LoadData).dataType
            }
        }
    }

    override fun onDeviceAttributionInfoReceived(map: Map<String, Any>) {
        val attribution: AttributionManager = this.target as AttributionManager
        NFDebug.LogD("nf_singular", "Attribution=", NFDebug.LogStr(map))
        // Attribution goes on only when a network value exists, is not empty and is not Organic;
        // otherwise nothing is sent.
        if (map.containsKey("network")) {
            val network: String = map.get("network")!!.toString()
            if (!StringCheck.isEmpty(network) && network != "Organic") {
                AttributionManager.trackStage("C")
                val bundle = NFBundle.obtain(PropertyKeys.NETWORK, network)
                // The same bundle goes to both log channels before it is recycled, so recycle must
                // stay after the second dispatch.
                ServiceLocator.getLogManager().dispatch(LogChannel.DataTower, "UserPropertiesOnceNBundle", bundle)
                ServiceLocator.getLogManager().dispatch(LogChannel.ShuShuEvent, "UserPropertiesOnceNBundle", bundle)
                bundle.recycle()
                val listener = attribution.listener
                if (listener != null) {
                    listener.onAttributed()
                }
                // The network value is then passed to work run on the database manager's primary
                // executor, which is cast to ExecutorService.
                val queue = ServiceLocator.getDbManager()
                (queue.primary as ExecutorService).execute(CallbackDispatchRunnable(No(queue, network), 19))
            }
        }
    }

    override fun then(obj: Any?): Task<Any?> {
        val outcome: FetchOutcome = obj as FetchOutcome
        // Returns an already-completed Task holding target, so a chained continuation goes on
        // without waiting.
        return Tasks.forResult<Any?>(this.target as FetchedState)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val streamInfo = this.target as StreamMetadataInfo
        // Converts microseconds to a sample index and clamps it: 2,500,000 us at 44100 Hz gives
        // 110250, which becomes 99999 if totalSamples is 100000; negative times clamp to 0.
        return Numbers.constrain((timeUs * streamInfo.sampleRate) / 1000000, 0, streamInfo.totalSamples - 1)
    }

    override fun onSuccess(obj: Any?) {
        // Target must be a one-argument function; it is passed on together with the success value.
        e1.a(this.target as (Any?) -> Any?, obj)
    }
}
