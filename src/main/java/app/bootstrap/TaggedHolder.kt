/*
 * Implements many small callback and adapter interfaces in one holder class. Each instance is
 * built for one role, recorded as an integer kind, and keeps that role's backing object in
 * payload, so every callback casts payload to the type it needs. A role can be a latch released by
 * task outcomes, an insets controller, a content-info wrapper, a state flow of counters or a
 * Matroska extractor whose block, integer and master elements are parsed here. One callback runs
 * the startup chain for the app's analytics, attribution, Firebase, crash reporting, ad and
 * payment adapters. A callback used on a holder of the wrong role fails with a ClassCastException.
 */
package app.bootstrap

import accessibility.ViewCommand

import adcache.AdCache

import adtypes.LoadedAd

import adload.AdLoadListener
import adload.AdPlacement

import ads.PendingAdLoad

import analyticsprops.SuperProperties

import android.content.ClipData
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2

import bytes.ParsableBytes

import callback.ConsentCallback

import callbacks.NFCallback

import cancellation.Cancellable

import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig

import coil.memory.MemoryCache

import com.alibaba.fastjson2.JSON
import com.cb.CharmingNutSort.AppActivity
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.ContentDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.UdpDataSource
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.moloco.sdk.internal.publisher.H_2
import com.nf.applovin.core.ApplovinMaxMgr
import com.nf.util.debug.NFDebug
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig

import ads.AdCallback
import app.dispatch2.ActionDispatcher
import common.ColorSpaces

import compat.ContentInfoApi

import connections.IdleConnectionPool

import app.support.DelegateHolder
import core.DrawContext
import app.support.ServiceLocator
import app.support.PagerAccessibility

import crashreport.CrashlyticsManager

import definitions.Definition

import drawing.DrawParams

import logging.LogChannel

import extractor.CryptoData
import extractor.ReadableInput
import extractor.UnseekableSeekMap

import nf.firebase.RemoteConfigBase
import nf.firebase.FirebaseAnalyticsLogger

import geometry.Sizes

import app.billing.GooglePayChannel
import app.billing.PayChannelBase

import inject.Provider

import insets.InsetsController30
import insets.InsetsControllerLegacy
import insets.ViewCallback

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi

import io.bidmachine.media3.exoplayer.hls.CallbackDispatchRunnable

import listeners.CompletionLogger

import matroska.MkvExtractor
import matroska.MkvTrack

import maxlisteners.MaxInitCallback

import memcache.CachedValue
import memcache.StrongCache
import memcache.WeakCache

import utils.AnalyticsUtil
import utils.StringCheck

import outcome.Outcomes

import pangle.PangleTracker

import com.google.firebase.FirebaseApp
import platform.Helpers

import profile.InstallResultCallback

import registry.DefinitionRegistry

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import remoteconfig.SettingsTask

import configinternal.ConfigFetcher

import sessions.SessionRecord

import app.tracking.ShushuTracker

import attribution.AttributionManager

import androidx.room.driver.SupportSQLiteConnection

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

import androidx.sqlite.db.SupportSQLiteOpenHelper

import state.LongList
import kotlinx.coroutines.flow.MutableStateFlow

import support.Checks
import support.IndexSet

import taskrunner.TaskScheduler

import textio.StreamReader

import threads.NamedThreadFactory

import transport.ScheduleCallback
import transport.TransportFactoryImpl

import transportapi.Encoding
import transportapi.Event
import transportapi.Priority
import transportapi.TransportFactory

import java.io.EOFException
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.Serializable
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Multi-purpose callback holder: [kind] selects what [payload] holds and which callbacks apply.
 */
class TaggedHolder : ContentInfoApi, StrongCache, SQLiteDriver, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, InstallResultCallback, ViewCallback, ViewCommand, ConsentCallback, AdLoadListener, AdCallback {
    /**
     * Holds one shared holder that other code can read and write; no constructor here sets it.
     */
    companion object {
        /**
         * Volatile, so a holder stored by one thread is seen by other threads without further
         * locking.
         */
        @Volatile
        var instance: TaggedHolder? = null
    }

    /**
     * Fixed at construction and never changed, so it always names the role the holder was built
     * for.
     */
    val kind: Int
    /**
     * Untyped and mutable: each callback casts it to the type its role expects and throws if it
     * holds something else.
     */
    var payload: Any? = null

    /**
     * The Char only tells this constructor apart from the others; it is not stored, and payload
     * stays null until set from outside.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * Generic form that stores a caller-made payload under any kind, for roles whose backing
     * object is built elsewhere.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kind 5, the role whose open() hands out connections on this helper's writable database.
     */
    constructor(openHelper: SupportSQLiteOpenHelper) {
        kind = 5
        payload = openHelper
    }

    /**
     * The Byte only tells this constructor apart; kind alone picks a freshly made payload, and any
     * kind not listed gets an empty HashSet.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> payload = CopyOnWriteArrayList<Any>()
            6 -> payload = DefinitionRegistry()
            // Count of 1, so the first success, failure or cancel callback releases any thread
            // waiting on it.
            7 -> payload = CountDownLatch(1)
            8 -> payload = IndexSet()
            21 -> payload = DrawParams()
            22 -> {
                val unit = TimeUnit.MINUTES
                // The pool is built on the shared task scheduler with minutes as its time unit.
                payload = IdleConnectionPool(TaskScheduler.shared, unit)
            }
            else -> payload = HashSet<Any>()
        }
    }

    /**
     * Kind 19 wraps the view in an insets controller chosen by platform level.
     */
    constructor(view: View) {
        kind = 19
        // API 30 and above get the controller built on the newer platform insets API, and the view
        // is also set on it; older levels get the legacy one.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsController30(view, 0)
            controller.view = view
            payload = controller
        } else {
            payload = InsetsControllerLegacy(view, 0)
        }
    }

    /**
     * Kind 13 reads the stream as UTF-8 text.
     */
    constructor(stream: InputStream) {
        kind = 13
        payload = StreamReader(stream, Charsets.UTF_8)
    }

    /**
     * Kind 28 runs tasks on threads from the given factory.
     */
    constructor(threadFactory: NamedThreadFactory) {
        kind = 28
        // No core threads and no thread cap; the SynchronousQueue stores nothing and hands each
        // task straight to a thread, so a task that finds no idle thread starts a new one, and
        // idle threads end after 60 seconds.
        payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * Kind 18 wraps a platform ContentInfo, which the four content-info getters and toString read
     * from.
     */
    constructor(info: ContentInfo) {
        kind = 18
        payload = info
    }

    constructor(size: Int) {
        kind = 3
        // Kind 3 keeps one counter per index, all starting at 0; incrementTableIds updates them.
        payload = MutableStateFlow(IntArray(size))
    }

    override fun getContentInfo(): ContentInfo {
        return payload as ContentInfo
    }

    override fun onStateChanged(state: Int) {
    }

    /**
     * Never returns a cached value, so every lookup through this holder misses.
     */
    override fun getCached(key: MemoryCache.Key): CachedValue? {
        return null
    }

    /**
     * Expects payload to be a WeakCache; the size passed with the entry comes from the bitmap.
     */
    override fun putCached(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>) {
        val size = Helpers.bitmapSize(bitmap)
        (payload as WeakCache).put(key, bitmap, extras, size)
    }

    /**
     * getClip, getSource and getFlags all forward to the wrapped ContentInfo, so they only work on
     * a kind 18 holder.
     */
    override fun getClip(): ClipData {
        return (payload as ContentInfo).getClip()
    }

    /**
     * Moves the host pager to one past the given pager's current item, only when its user input is
     * enabled.
     */
    override fun perform(view: View) {
        // The target index comes from the pager given as the argument, but the move is made on the
        // pager held in payload.
        val item = (view as ViewPager2).currentItem + 1
        val pager = (payload as PagerAccessibility).pager as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(item, true)
        }
    }

    /**
     * Logs the profile installer's result code and then passes it to the receiver held in payload.
     */
    override fun reportInstallResult(code: Int, data: Serializable?) {
        // Code 9 and any unlisted code map to an empty message, but the code itself is still
        // logged and passed on.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 count as errors; they go to the error log with data cast to
        // Throwable, so data must be null or a Throwable for those codes.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (payload as ProfileInstallReceiver).setResultCode(code)
    }

    override fun getSource(): Int {
        return (payload as ContentInfo).getSource()
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getFlags(): Int {
        return (payload as ContentInfo).getFlags()
    }

    /**
     * Only records a selection: a call with selected false leaves an index already in the set in
     * place.
     */
    fun onSelect(index: Int, selected: Boolean) {
        val indexSet = payload as IndexSet
        if (selected) {
            indexSet.add(index)
        }
    }

    /**
     * Reads a binary element's body for the extractor in payload and keeps all parsing state on
     * that extractor. Block elements run a small state machine on blockState (0 reads the track
     * number, 1 reads the header and lacing sizes, 2 writes samples). Because of this the method
     * can be entered again on the same block without repeating finished steps. Other ids copy the
     * body into the current track or seek state, and an id not listed throws ParserException.
     */
    @Throws(
        ParserException::class,
        AssetDataSource.AssetDataSourceException::class,
        ContentDataSource.ContentDataSourceException::class,
        FileDataSource.FileDataSourceException::class,
        HttpDataSource.HttpDataSourceException::class,
        RawResourceDataSource.RawResourceDataSourceException::class,
        UdpDataSource.UdpDataSourceException::class,
        EOFException::class,
        InterruptedIOException::class
    )
    fun readBlockElement(id: Int, contentSize: Int, input: ReadableInput) {
        val extractor = payload as MkvExtractor
        val tracks: SparseArray<*> = extractor.tracks
        // Bytes used so far in scratch: 3 block header bytes plus 1 lacing count byte; the Xiph
        // and EBML loops advance it as they read sizes.
        var headerSize = 4
        when (id) {
            // Both ids share the header and lacing logic; they differ only in how samples are
            // written at the end.
            161, 163 -> {
                val scratch = extractor.scratch
                // State 0: reads the track number as a varint of at most 8 bytes and keeps its
                // length, since later size sums subtract it from contentSize.
                if (extractor.blockState == 0) {
                    val varintReader = extractor.varintReader
                    extractor.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    extractor.blockTrackNumberLength = varintReader.length
                    // Long.MIN_VALUE + 1, used here as the "no duration given" value until an
                    // integer element sets it.
                    extractor.blockDurationUs = -9223372036854775807L
                    extractor.blockState = 1
                    scratch.reset(0)
                }
                // Blocks for track numbers not in the track table are skipped over entirely and
                // the state is reset, so the next block starts fresh.
                val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
                if (track == null) {
                    input.skipFully(contentSize - extractor.blockTrackNumberLength)
                    extractor.blockState = 0
                    return
                }
                track.output!!
                // State 1: reads the 3 header bytes (signed 16-bit relative timecode, then a flags
                // byte) and derives the sample sizes.
                if (extractor.blockState == 1) {
                    extractor.readScratch(input, 3)
                    // Bits 1 and 2 of the flags byte give the lacing mode 0 to 3; for example a
                    // flags byte of 0x86 gives (0x86 and 6) shr 1 = 1.
                    val lacing = ((scratch.data as ByteArray)[2].toInt() and 6) shr 1
                    // No lacing: a single sample fills the whole rest of the block after the track
                    // number and 3 header bytes.
                    if (lacing == 0) {
                        extractor.blockSampleCount = 1
                        var sizes = extractor.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(1)
                        } else if (sizes.size < 1) {
                            // The sizes array grows to at least double its size when needed and is
                            // kept on the extractor, so later blocks reuse it.
                            sizes = IntArray(maxOf(sizes.size * 2, 1))
                        }
                        extractor.blockSampleSizes = sizes
                        sizes[0] = contentSize - extractor.blockTrackNumberLength - 3
                    } else {
                        extractor.readScratch(input, 4)
                        // The fourth byte holds the count minus one, so a byte of 0x02 means 3
                        // samples and 0xFF means 256.
                        val sampleCount = ((scratch.data as ByteArray)[3].toInt() and 0xff) + 1
                        extractor.blockSampleCount = sampleCount
                        var sizes = extractor.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(sampleCount)
                        } else if (sizes.size < sampleCount) {
                            sizes = IntArray(maxOf(sizes.size * 2, sampleCount))
                        }
                        extractor.blockSampleSizes = sizes
                        // Every laced mode leaves the last sample's size to be derived from the
                        // bytes that remain.
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing: each size is a run of 255s ended by a smaller byte
                                var sampleIndex = 0
                                var totalSize = 0
                                var lastIndex = 0
                                // Sizes every sample except the last. For example, with 3 samples
                                // and size bytes 255, 10, 20, sample 0 is 265, sample 1 is 20, and
                                // headerSize ends at 7.
                                while (true) {
                                    lastIndex = extractor.blockSampleCount - 1
                                    if (sampleIndex >= lastIndex) {
                                        break
                                    }
                                    // Reset before summing because the array is reused from
                                    // earlier blocks.
                                    extractor.blockSampleSizes[sampleIndex] = 0
                                    while (true) {
                                        val nextOffset = headerSize + 1
                                        extractor.readScratch(input, nextOffset)
                                        val part = (scratch.data as ByteArray)[headerSize].toInt() and 0xff
                                        extractor.blockSampleSizes[sampleIndex] += part
                                        val sampleSize = extractor.blockSampleSizes[sampleIndex]
                                        headerSize = nextOffset
                                        // A byte below 255 ends the current size; a 255 adds to it
                                        // and the next byte continues the same size.
                                        if (part != 255) {
                                            totalSize += sampleSize
                                            sampleIndex++
                                            break
                                        }
                                    }
                                }
                                // The last sample gets what is left. For example, a contentSize of
                                // 400 with a track number length of 1, headerSize 7 and earlier
                                // sizes of 285 leaves 107.
                                extractor.blockSampleSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
                            } else {
                                // Mode 3 is the only mode left; any other value cannot come from
                                // two bits, but it is still rejected.
                                if (lacing != 3) {
                                    throw ParserException.a(null, "Unexpected lacing value: $lacing")
                                }
                                // EBML lacing: first size is a varint, later ones are signed differences
                                var sampleIndex = 0
                                var totalSize = 0
                                var lastIndex = 0
                                // The first size is an unsigned varint; each later varint is a
                                // signed difference from the size before it.
                                while (true) {
                                    lastIndex = extractor.blockSampleCount - 1
                                    if (sampleIndex >= lastIndex) {
                                        break
                                    }
                                    extractor.blockSampleSizes[sampleIndex] = 0
                                    var nextOffset = headerSize + 1
                                    extractor.readScratch(input, nextOffset)
                                    // A zero first byte has no length marker bit, so the varint
                                    // length cannot be found.
                                    if ((scratch.data as ByteArray)[headerSize].toInt() == 0) {
                                        throw ParserException.a(null, "No valid varint length mask found")
                                    }
                                    // The position of the first set bit, counted from the top bit,
                                    // gives how many extra bytes follow, so 0 means a 1-byte
                                    // varint and 1 means a 2-byte one.
                                    var maskBit = 0
                                    var readValue = 0L
                                    while (true) {
                                        if (maskBit >= 8) {
                                            readValue = 0L
                                            headerSize = nextOffset
                                            break
                                        }
                                        val mask = 1 shl (7 - maskBit)
                                        if (((scratch.data as ByteArray)[headerSize].toInt() and mask) == 0) {
                                            maskBit++
                                            continue
                                        }
                                        val endOffset = nextOffset + maskBit
                                        extractor.readScratch(input, endOffset)
                                        // The marker bit is cleared from the first byte and then
                                        // the extra bytes are appended big-endian.
                                        readValue = ((scratch.data as ByteArray)[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                        while (nextOffset < endOffset) {
                                            readValue = (readValue shl 8) or ((scratch.data as ByteArray)[nextOffset].toInt() and 0xff).toLong()
                                            nextOffset++
                                        }
                                        // Differences are stored with a bias of 2^(7n-1)-1 for an
                                        // n-byte varint. For example, a 1-byte value of 0x40 (64)
                                        // minus 63 gives +1, and 0x3F gives 0.
                                        if (sampleIndex > 0) {
                                            readValue -= (1L shl (maskBit * 7 + 6)) - 1L
                                        }
                                        headerSize = endOffset
                                        break
                                    }
                                    // Sizes must fit an Int before they are added to the previous
                                    // size.
                                    if (readValue < -2147483648L || readValue > 2147483647L) {
                                        throw ParserException.a(null, "EBML lacing sample size out of range.")
                                    }
                                    var sampleSize = readValue.toInt()
                                    val sampleSizes = extractor.blockSampleSizes
                                    // Adds the previous sample's size, so sizes 500 then a
                                    // difference of -20 give 480.
                                    if (sampleIndex != 0) {
                                        sampleSize += sampleSizes[sampleIndex - 1]
                                    }
                                    sampleSizes[sampleIndex] = sampleSize
                                    totalSize += sampleSize
                                    sampleIndex++
                                }
                                extractor.blockSampleSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
                            }
                        } else {
                            // Fixed-size lacing: all samples share the same size
                            val available = contentSize - extractor.blockTrackNumberLength - 4
                            // Fixed lacing shares the remaining bytes (after the track number, 3
                            // header bytes and the count byte) equally by integer division; for
                            // example 300 bytes over 3 samples gives 100 each.
                            val count = extractor.blockSampleCount
                            Arrays.fill(sizes, 0, count, available / count)
                        }
                    }
                    val header = scratch.data as ByteArray
                    // The high byte is kept signed, so bytes 0xFF, 0xF6 give -10; the scaled
                    // result is added to the cluster time.
                    val timecode = (header[1].toInt() and 0xff) or (header[0].toInt() shl 8)
                    val clusterTimecode = extractor.clusterTimecodeUs
                    extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode.toLong()) + clusterTimecode
                    // A flag value of 1 is set for tracks of type 2, or for id 163 when bit 0x80
                    // of the flags byte is set; every other case gives 0.
                    extractor.blockFlags = if (track.type != 2 && (id != 163 || ((scratch.data as ByteArray)[2].toInt() and 0x80) != 128)) 0 else 1
                    // Moves to the write state, so a later call on this block skips the header
                    // work and goes on from blockSampleIndex.
                    extractor.blockState = 2
                    extractor.blockSampleIndex = 0
                }
                // Id 163 writes each sample and commits it at once, then resets the state for the
                // next block.
                if (id == 163) {
                    while (true) {
                        val index = extractor.blockSampleIndex
                        if (index >= extractor.blockSampleCount) {
                            break
                        }
                        val written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[index], false)
                        val blockTime = extractor.blockTimeUs
                        // Each sample's time is the block time plus its index times the track's
                        // default duration in ns, divided by 1000; for example index 2 with a
                        // 20,000,000 ns duration adds 40,000.
                        extractor.commitSampleToOutput(track, extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime, extractor.blockFlags, written, 0)
                        extractor.blockSampleIndex++
                    }
                    extractor.blockState = 0
                    return
                }
                // The other block id only writes sample data and saves the returned length back
                // into blockSampleSizes; it commits nothing here and leaves blockState at 2.
                while (true) {
                    val index = extractor.blockSampleIndex
                    if (index >= extractor.blockSampleCount) {
                        return
                    }
                    val sampleSizes = extractor.blockSampleSizes
                    // The index advances only after each write returns, so a call entered again
                    // goes on from the first sample not yet written.
                    sampleSizes[index] = extractor.writeSampleData(input, track, sampleSizes[index], true)
                    extractor.blockSampleIndex++
                }
            }
            165 -> {
                // Data is kept only while a block is in its write state, only for additional id 4
                // on a V_VP9 track; otherwise it is skipped when the state is 2 and left unread
                // when it is not.
                if (extractor.blockState == 2) {
                    val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
                    if (extractor.blockAdditionalId == 4 && "V_VP9" == track!!.codecId) {
                        val additional = extractor.blockAdditionalData
                        additional.reset(contentSize)
                        input.readFully(additional.data as ByteArray, 0, contentSize, false)
                    } else {
                        input.skipFully(contentSize)
                    }
                }
            }
            16877 -> {
                extractor.assertInTrackEntry(id)
                val track = extractor.currentTrack
                val blockAddIdType = track.blockAddIdType
                // The body is kept only for the two accepted type values set earlier by the
                // integer element 16871; any other type is skipped.
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    track.dolbyVisionConfigBytes = ByteArray(contentSize)
                    input.readFully(track.dolbyVisionConfigBytes, 0, contentSize, false)
                }
            }
            16981 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.sampleStrippedBytes = ByteArray(contentSize)
                input.readFully(extractor.currentTrack.sampleStrippedBytes, 0, contentSize, false)
            }
            // The key id is read before the track-entry check, so the bytes are consumed even when
            // that check fails.
            18402 -> {
                val keyId = ByteArray(contentSize)
                input.readFully(keyId, 0, contentSize, false)
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.cryptoData = CryptoData(1, keyId, 0, 0)
            }
            // Right-aligns a body of up to 4 bytes in a zeroed 4-byte buffer and reads it as an
            // unsigned big-endian int; for example the bytes 1A 2B give 0x00001A2B.
            21419 -> {
                val idBytes: ParsableBytes = extractor.seekEntryIdBytes
                // Zeroing first clears leftover high bytes from an earlier, longer id.
                Arrays.fill(idBytes.data as ByteArray, 0.toByte())
                input.readFully(idBytes.data as ByteArray, 4 - contentSize, contentSize, false)
                idBytes.setPosition(0)
                extractor.seekEntryId = idBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.codecPrivate = ByteArray(contentSize)
                input.readFully(extractor.currentTrack.codecPrivate, 0, contentSize, false)
            }
            30322 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.projectionData = ByteArray(contentSize)
                input.readFully(extractor.currentTrack.projectionData, 0, contentSize, false)
            }
            else -> throw ParserException.a(null, "Unexpected id: $id")
        }
    }

    /**
     * Only valid for a kind 21 holder, whose payload is DrawParams.
     */
    fun getDrawParams(): DrawParams {
        return payload as DrawParams
    }

    /**
     * Adds one to the counter of each index in tableIds, leaving the rest unchanged. For example,
     * [0, 2, 5] with {1, 9} becomes [0, 3, 5], since 9 is out of range and ignored.
     */
    fun incrementTableIds(tableIds: Set<Int>) {
        // An empty set returns without touching the flow, so collectors see no new value.
        if (tableIds.isEmpty()) {
            return
        }
        // Builds a new array rather than changing the current one in place, and retries until
        // compareAndSet succeeds. A concurrent update in between is therefore never lost.
        while (true) {
            val state = payload as MutableStateFlow<Any?>
            val value = state.value
            val counts = value as IntArray
            val length = counts.size
            val updated = IntArray(length)
            for (i in 0 until length) {
                updated[i] = if (tableIds.contains(i)) counts[i] + 1 else counts[i]
            }
            if (state.compareAndSet(value, updated)) {
                return
            }
        }
    }

    /**
     * Shrinks the drawing area by the four insets and moves the origin to the top-left inset.
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val context = payload as DrawContext
        val transform = context.getTransform()
        // For example, a 100x50 size with left 10, right 5, top 2 and bottom 3 becomes 85x45.
        val size = H_2.f(Sizes.width(context.getSize()) - (right + left), Sizes.height(context.getSize()) - (bottom + top))
        // The negated >= also rejects NaN; the check comes before any change, so a failure leaves
        // size and transform as they were.
        if (!(Sizes.width(size) >= 0.0f) || !(Sizes.height(size) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        context.setSize(size)
        // Runs after the size is stored, so the translate only happens once the new size is valid.
        transform.translate(left, top)
    }

    /**
     * Applies one integer element to the extractor in payload. Version and encoding ids throw when
     * the value is not the only one supported. Track-level ids first call assertInTrackEntry and
     * then set a field on the current track. Cluster, cue and seek ids update extractor state, and
     * ids not listed are ignored.
     */
    @Throws(ParserException::class)
    fun parseIntElement(id: Int, value: Long) {
        val extractor = payload as MkvExtractor
        when (id) {
            20529 -> {
                if (value != 0L) {
                    throw ParserException.a(null, "ContentEncodingOrder $value not supported")
                }
            }
            20530 -> {
                if (value != 1L) {
                    throw ParserException.a(null, "ContentEncodingScope $value not supported")
                }
            }
            131 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.type = value.toInt()
            }
            136 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.flagDefault = value == 1L
            }
            // The duration is scaled with timecodeScale from id 2807729, so it depends on that
            // element having been read first.
            155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(value)
            159 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.width = value.toInt()
            }
            179 -> {
                extractor.assertInCues(id)
                extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value))
            }
            186 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.height = value.toInt()
            }
            215 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.number = value.toInt()
            }
            // Later block times are offsets from this cluster time.
            231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value)
            238 -> extractor.blockAdditionalId = value.toInt()
            241 -> {
                // Only the first position in each cue point is recorded; parseMasterElement id 187
                // resets the flag for the next cue point.
                if (!extractor.seenClusterPositionForCuePoint) {
                    extractor.assertInCues(id)
                    extractor.cueClusterPositions.add(value)
                    extractor.seenClusterPositionForCuePoint = true
                }
            }
            251 -> extractor.blockHasReferenceBlock = true
            16871 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> {
                if (value != 3L) {
                    throw ParserException.a(null, "ContentCompAlgo $value not supported")
                }
            }
            17029 -> {
                if (value < 1L || value > 2L) {
                    throw ParserException.a(null, "DocTypeReadVersion $value not supported")
                }
            }
            17143 -> {
                if (value != 1L) {
                    throw ParserException.a(null, "EBMLReadVersion $value not supported")
                }
            }
            18401 -> {
                if (value != 5L) {
                    throw ParserException.a(null, "ContentEncAlgo $value not supported")
                }
            }
            18408 -> {
                if (value != 1L) {
                    throw ParserException.a(null, "AESSettingsCipherMode $value not supported")
                }
            }
            // Stored as an absolute position by adding the segment content start; for example 4096
            // with a start of 52 gives 4148.
            21420 -> extractor.seekEntryPosition = value + extractor.segmentContentPosition
            21432 -> {
                val mode = value.toInt()
                extractor.assertInTrackEntry(id)
                // Maps the file's stereo values to the track's own codes (0 to 0, 1 to 2, 3 to 1,
                // 15 to 3); other values leave the field unchanged.
                when (mode) {
                    0 -> extractor.currentTrack.stereoMode = 0
                    1 -> extractor.currentTrack.stereoMode = 2
                    3 -> extractor.currentTrack.stereoMode = 1
                    15 -> extractor.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.flagForced = value == 1L
            }
            21998 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.codecDelayNs = value
            }
            22203 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> extractor.blockGroupDiscardPaddingNs = value
            // Only values 0 to 3 are copied as they are; any other value keeps the default of -1
            // set in parseMasterElement.
            30321 -> {
                extractor.assertInTrackEntry(id)
                when (value.toInt()) {
                    0 -> extractor.currentTrack.projectionType = 0
                    1 -> extractor.currentTrack.projectionType = 1
                    2 -> extractor.currentTrack.projectionType = 2
                    3 -> extractor.currentTrack.projectionType = 3
                }
            }
            // Stored as an Int, which readBlockElement uses for per-sample time offsets.
            2352003 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> extractor.timecodeScale = value
            else -> {
                // Ids not matched by the outer branch are tried here; an id matched by neither is
                // ignored.
                when (id) {
                    21945 -> {
                        extractor.assertInTrackEntry(id)
                        when (value.toInt()) {
                            // Values 1 and 2 are swapped into the track's codes; other values
                            // leave the field as it was.
                            1 -> extractor.currentTrack.colorRange = 2
                            2 -> extractor.currentTrack.colorRange = 1
                        }
                    }
                    21946 -> {
                        extractor.assertInTrackEntry(id)
                        // Several file values collapse to code 3; unmapped values give -1, which
                        // is not stored, so the previous value stays.
                        val colorTransfer = when (value.toInt()) {
                            1, 6, 7 -> 3
                            16 -> 6
                            18 -> 7
                            else -> -1
                        }
                        if (colorTransfer != -1) {
                            extractor.currentTrack.colorTransfer = colorTransfer
                        }
                    }
                    21947 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.hasColorInfo = true
                        // The flag is set even when the primaries value maps to -1, which leaves
                        // colorSpace unchanged.
                        val colorSpace = ColorSpaces.fromIsoPrimaries(value.toInt())
                        if (colorSpace != -1) {
                            extractor.currentTrack.colorSpace = colorSpace
                        }
                    }
                    21948 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.maxContentLuminance = value.toInt()
                    }
                    21949 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.maxFrameAverageLuminance = value.toInt()
                    }
                }
            }
        }
    }

    /**
     * Stores the loaded ad in the cache's map under the placement id.
     */
    override fun onAdLoaded() {
        val pending = payload as PendingAdLoad
        (pending.cache as AdCache).ads.put((pending.placement as AdPlacement).id, pending.ad as LoadedAd)
    }

    /**
     * Runs the app's third-party startup in a fixed order: the ThinkingData tracker, attribution
     * adapter registration, the Pangle tracker, Firebase analytics and remote config, Crashlytics,
     * the Singular SDK, AppLovin MAX and then Google Pay. Each adapter is made once and registered
     * with the adapter manager on first use. Failures in some steps are caught and logged so that
     * the steps after them still run. The code and message arguments are not read.
     */
    override fun onCallBack(code: Int, message: String?) {
        payload as AppActivity
        // Made and registered only once; later calls reuse the existing tracker, but the setup
        // below runs again on every call.
        if (ShushuTracker.instance == null) {
            ShushuTracker.instance = ShushuTracker()
            ServiceLocator.getAdapterManager().addAdapters("nf_shushu", ShushuTracker.instance)
            ServiceLocator.getConfigRegistry().enabled = true
        }
        val shushu = ShushuTracker.instance!!
        try {
            ServiceLocator.getLogManager().subscribe(LogChannel.ShuShuEvent, shushu)
            // A missing app id is only logged, and setup goes on with whatever appId the tracker
            // already had.
            val appId = ServiceLocator.getConfigManager().getOtherString("lib_shushu_appid")
            if (!StringCheck.isEmpty(appId)) {
                shushu.appId = appId
            } else {
                NFDebug.LogE("nf_shushu", "shushu app id is null")
            }
            // The debug flag comes from the app metadata; a missing app info or any exception
            // gives false.
            val debug = try {
                AnalyticsUtil.loadAppInfo()
                val info = AnalyticsUtil.appInfo
                if (info != null) {
                    info.metaData.getBoolean("lib_shushu_debug")
                } else {
                    NFDebug.LogE("getMetaData app null")
                    false
                }
            } catch (e: Exception) {
                NFDebug.LogE("nf_common", e)
                false
            }
            // The region key is looked up in the country JSON, falling back to "Default"; the
            // server is then looked up in the server JSON by that region. For example, a local
            // region "US" with country config {"US":"us1"} looks the server up under "us1".
            shushu.debug = debug
            val countryConfig = ServiceLocator.getConfigManager().getOtherString("lib_shushu_country_config")
            val countryJson = if (!StringCheck.isEmpty(countryConfig)) JSON.parseObject(countryConfig) else null
            val serverConfig = ServiceLocator.getConfigManager().getOtherString("lib_shushu_server")
            val serverJson = if (!StringCheck.isEmpty(serverConfig)) JSON.parseObject(serverConfig) else null
            val localRegion = TDAnalytics.getLocalRegion()
            var region: String? = if (countryJson != null) countryJson.getString(localRegion) else null
            if (region == null) {
                region = "Default"
            }
            val server: String? = if (serverJson != null) serverJson.getString(region) else null
            if (server == null) {
                NFDebug.LogE("nf_shushu", "server is null")
            }
            // Both region values are added to the global super properties map, which is created
            // here if absent.
            if (SuperProperties.properties == null) {
                SuperProperties.properties = HashMap()
            }
            SuperProperties.properties.put("ta_local_region", localRegion)
            if (SuperProperties.properties == null) {
                SuperProperties.properties = HashMap()
            }
            SuperProperties.properties.put("ta_cluster_region", region)
            val shushuAppId = shushu.appId
            val debugMode = shushu.debug
            // Built from the tracker's activity, app id and server, in debug mode only when the
            // metadata flag is set.
            val tdConfig = TDConfig.getInstance(shushu.activity, shushuAppId, server)
            if (debugMode) {
                tdConfig.setMode(TDConfig.ModeEnum.DEBUG)
            }
            tdConfig.setMutiprocess(true)
            TDAnalytics.init(tdConfig)
            TDAnalytics.login(TDAnalytics.getDeviceId())
            // The remote option value 1 picks one auto-track mask; any other value picks the other
            // mask and also tracks fragment screens.
            if (ServiceLocator.getConfigManager().getOtherStrToInt("lib_shushu_TrackEventType") == 1) {
                TDAnalytics.enableAutoTrack(51)
            } else {
                TDAnalytics.enableAutoTrack(63)
                TDAnalytics.trackFragmentAppViewScreen()
            }
            TDAnalytics.enableLog(debugMode)
            try {
                // Failures in this last step are logged apart, so the earlier setup still stands.
                TDAnalytics.setDynamicSuperProperties(ActionDispatcher(shushu, 1))
            } catch (e: Exception) {
                NFDebug.LogE("nf_shushu", e)
            }
        } catch (e: Exception) {
            NFDebug.LogE("nf_shushu", e)
        }
        TDAnalytics.getDeviceId()

        // Only registers the attribution adapter here; it is set up with callbacks further down.
        if (AttributionManager.instance == null) {
            AttributionManager.instance = AttributionManager()
            ServiceLocator.getAdapterManager().addAdapters("nf_singular", AttributionManager.instance)
        }
        AttributionManager.instance!!

        if (PangleTracker.instance == null) {
            val tracker = PangleTracker()
            tracker.initialized = false
            tracker.logVersionName("nf_pangle_track", "com.nf.pangle.track.BuildConfig")
            PangleTracker.instance = tracker
            ServiceLocator.getAdapterManager().addAdapters("nf_pangle_track", PangleTracker.instance)
        }
        val pangle = PangleTracker.instance!!
        // The flag is cleared before start() even when the tracker already existed.
        pangle.initialized = false
        pangle.start()

        val firebaseCallback = NFCallback(6)
        if (FirebaseAnalyticsLogger.Instance == null) {
            val created = FirebaseAnalyticsLogger()
            created.logVersionName("nf_firebase", "com.nf.firebase.core.BuildConfig")
            FirebaseAnalyticsLogger.Instance = created
            ServiceLocator.getAdapterManager().addAdapters("nf_firebase", FirebaseAnalyticsLogger.Instance)
        }
        val firebase = FirebaseAnalyticsLogger.Instance!!
        ServiceLocator.getLogManager().subscribe(LogChannel.FirebaseEvent, firebase)
        // Remote config callbacks go to this callback object.
        RemoteConfigBase.sharedInstance = firebaseCallback
        FirebaseApp.initializeApp(firebase.activity)
        firebase.timeoutSeconds = ServiceLocator.getConfigManager().getOtherInteger("lib_firebase_timeout")
        // A configured timeout of 0 (or none) becomes 60 seconds.
        if (firebase.timeoutSeconds == 0) {
            firebase.timeoutSeconds = 60
        }
        val analytics = FirebaseAnalytics.getInstance(firebase.activity)
        firebase.analytics = analytics
        if (AnalyticsUtil.appInfo == null) {
            AnalyticsUtil.loadAppInfo()
        }
        val channel = AnalyticsUtil.channel
        analytics.setUserProperty("Channel", channel)
        val firebaseAnalytics = firebase.analytics
        // Turns on analytics collection through the SDK's internal client; the
        // allow_personalized_ads user property is then set to "true".
        firebaseAnalytics.a.zza(true)
        firebase.analytics.setUserProperty("allow_personalized_ads", "true")
        // Any exception in the remote config or installations setup is logged, and Firebase is
        // still marked ready below.
        try {
            val installationsEnabled = AnalyticsUtil.getBool(com.nf.common.R.bool.nf_firebase_installations)
            firebase.remoteConfig = (FirebaseApp.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent).getDefault()
            val settings = FirebaseRemoteConfigSettings()
            // The 60-second fetch timeout is replaced by the configured timeout below; debug
            // builds fetch as often as every 10 seconds instead of the default interval.
            settings.fetchTimeoutSeconds = 60L
            settings.minimumFetchIntervalSeconds = ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL
            if (NFDebug.IsDebug()) {
                settings.minimumFetchIntervalSeconds = 10L
            }
            val timeout = firebase.timeoutSeconds.toLong()
            // A negative configured timeout throws here, so the whole remote config setup is
            // skipped by the catch below.
            if (timeout < 0L) {
                throw IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", timeout))
            }
            settings.fetchTimeoutSeconds = timeout
            val builtSettings = FirebaseRemoteConfigSettings()
            builtSettings.fetchTimeoutSeconds = settings.fetchTimeoutSeconds
            builtSettings.minimumFetchIntervalSeconds = settings.minimumFetchIntervalSeconds
            val remoteConfig = firebase.remoteConfig!!
            // The settings are applied on the remote config executor, and activation and the fetch
            // are started right after without waiting for that task.
            Tasks.call(remoteConfig.executor, SettingsTask(0, remoteConfig, builtSettings))
            firebase.remoteConfig.activate()
            firebase.fetchRemoteConfig()
            // The installation token is force-refreshed only when the bool resource enables it,
            // and the completion is logged.
            if (installationsEnabled) {
                val lock = FirebaseInstallations.lock
                val app = FirebaseApp.getInstance()
                Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                (app.get(FirebaseInstallationsApi::class.java) as FirebaseInstallations).getToken(true).addOnCompleteListener(CompletionLogger(6))
            }
        } catch (e: Exception) {
            NFDebug.LogE("nf_firebase", e)
        }
        // Set after the try block, so listeners are told Firebase is ready even when remote config
        // setup failed.
        firebase.initialized = true
        firebase.notifyReady()

        if (CrashlyticsManager.instance == null) {
            val created = CrashlyticsManager()
            created.initialized = false
            created.logVersionName("nf_firebase_crashlytics", "com.nf.firebase.core.crashlytics.BuildConfig")
            CrashlyticsManager.instance = created
        }
        val crashlytics = CrashlyticsManager.instance!!
        try {
            // The initialized guard means the log subscription and posted startup runnable happen
            // only once per instance, whatever the number of calls.
            if (!crashlytics.initialized) {
                crashlytics.initialized = true
                crashlytics.enabled = false
                ServiceLocator.getLogManager().subscribe(LogChannel.FBCrashlytics, crashlytics)
                // Crash reporting starts disabled; the rest of its startup is posted to the
                // handler host to run later.
                ServiceLocator.getHandlerHost().post(CallbackDispatchRunnable(crashlytics, 14))
                if (crashlytics.activity != null) {
                    AnalyticsUtil.invokeStatic("com.nf.firebase.core.perf.FBPerformance", "getInstance")
                }
            }
        } catch (e: Exception) {
            NFDebug.LogE("nf_firebase_crashlytics", e)
        }

        // The link and attribution callbacks are attached even when the SDK is not started for
        // lack of keys.
        val linkCallback = NFCallback(4)
        val attributionCallback = NFCallback(5)
        if (AttributionManager.instance == null) {
            AttributionManager.instance = AttributionManager()
            ServiceLocator.getAdapterManager().addAdapters("nf_singular", AttributionManager.instance)
        }
        val singular = AttributionManager.instance!!
        singular.linkHandler = linkCallback
        singular.listener = attributionCallback
        val sdkKey = ServiceLocator.getConfigManager().getOtherString("lib_singular_key")
        val sdkSecret = ServiceLocator.getConfigManager().getOtherString("lib_singular_secret")
        // The SDK starts only when both the key and the secret are non-blank; otherwise the error
        // is only logged.
        if (!StringCheck.isBlank(sdkKey) && !StringCheck.isBlank(sdkSecret)) {
            val singularConfig = SingularConfig(sdkKey, sdkSecret)
            singularConfig.withGlobalProperty("app_version", AnalyticsUtil.getVersionName(), true)
            if (!StringCheck.isBlank("")) {
                singularConfig.withGlobalProperty("dt_id", "", true)
            }
            singularConfig.withSingularDeviceAttribution(ActionDispatcher(singular, 2))
            // Deep-link handling is added only when a link handler is set, using the activity's
            // launch intent.
            if (singular.linkHandler != null) {
                AttributionManager.trackStage("A")
                singularConfig.withSingularLink(singular.activity.intent, DelegateHolder(singular, 6), 10L)
            }
            if (ServiceLocator.getConfigManager().getOtherStrToInt("lib_singular_OAID") == 1) {
                singularConfig.withOAIDCollection()
            }
            Singular.init(singular.activity, singularConfig)
            // Tracking that was stopped earlier is resumed after every start.
            if (Singular.isAllTrackingStopped()) {
                Singular.resumeAllTracking()
            }
        } else {
            NFDebug.LogE("nf_singular", "sdk_key or sdk_secret is null")
        }

        ApplovinMaxMgr.Init(MaxInitCallback())

        // The payment channel is made and registered once, given the reporting callback, and then
        // has initActivity called on it.
        val payCallback = NFCallback(7)
        if (GooglePayChannel.instance == null) {
            GooglePayChannel.instance = GooglePayChannel()
            ServiceLocator.getAdapterManager().addAdapters("nf_google_pay", GooglePayChannel.instance)
        }
        val pay: PayChannelBase = GooglePayChannel.instance
        pay.dataReporter = payCallback
        if (pay == null) {
            GooglePayChannel.instance = GooglePayChannel()
            ServiceLocator.getAdapterManager().addAdapters("nf_google_pay", GooglePayChannel.instance)
        }
        GooglePayChannel.instance.initActivity()
    }

    /**
     * Cancels the Cancellable held in payload.
     */
    override fun onCancel() {
        (payload as Cancellable).cancel()
    }

    /**
     * Success, failure and cancel each count the latch down; with a count of 1 the first one
     * releases waiters, and the others have no effect.
     */
    override fun onCanceled() {
        (payload as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (payload as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (payload as CountDownLatch).countDown()
    }

    /**
     * The file name is ignored: every connection wraps the one writable database of the helper in
     * payload.
     */
    override fun open(fileName: String): SQLiteConnection {
        return SupportSQLiteConnection((payload as SupportSQLiteOpenHelper).writableDatabase)
    }

    /**
     * Gets the transport factory from the provider on each call and schedules the event with
     * default priority, JSON encoding and a transformer bound to this holder.
     */
    fun reportSessionQuality(event: SessionRecord) {
        val factory = (payload as Provider<*>).get() as TransportFactory
        val encoding = Encoding("json")
        val transformer = ActionDispatcher(this, 19)
        (factory as TransportFactoryImpl).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(Event(event, Priority.DEFAULT), ScheduleCallback(0))
    }

    /**
     * The registry's result from registering the definition is passed to Outcomes.check.
     */
    fun submitDefinition(definition: Definition) {
        Outcomes.check((payload as DefinitionRegistry).register(definition))
    }

    /**
     * Handles the start of a master element for the extractor in payload, once its content
     * position and size are known. The output must already be set, or stateNotNull fails first.
     * Most ids reset per-element state or start a new track with default values that later integer
     * and binary elements overwrite. Ids not listed are ignored.
     */
    @Throws(ParserException::class)
    fun parseMasterElement(id: Int, contentPosition: Long, contentSize: Long) {
        val extractor = payload as MkvExtractor
        Checks.stateNotNull(extractor.output)
        // Id 160 clears the reference flag and discard padding that integer elements may set
        // inside the element.
        when (id) {
            160 -> {
                extractor.blockHasReferenceBlock = false
                extractor.blockGroupDiscardPaddingNs = 0L
            }
            // A new track starts from these defaults; -1 marks a value not given, and each field
            // keeps its default unless a later element sets it.
            174 -> {
                val track = MkvTrack()
                track.width = -1
                track.height = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                extractor.currentTrack = track
            }
            // Lets parseIntElement record the first cluster position of the new cue point.
            187 -> extractor.seenClusterPositionForCuePoint = false
            19899 -> {
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
            }
            20533 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasColorInfo = true
            }
            408125543 -> {
                val segmentPosition = extractor.segmentContentPosition
                // A second Segment is allowed only at the same content position; -1 means none has
                // been seen.
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw ParserException.a(null, "Multiple Segment elements not supported")
                }
                extractor.segmentContentPosition = contentPosition
                extractor.segmentContentSize = contentSize
            }
            // Fresh cue lists replace any from an earlier cues element.
            475249515 -> {
                extractor.cueTimesUs = LongList(2)
                extractor.cueClusterPositions = LongList(2)
            }
            // Sends the seek map only once. When seeking for cues is enabled and a cues position
            // is known, it only asks to seek to the cues; otherwise it sends an unseekable map
            // with the current duration.
            524531317 -> {
                if (!extractor.sentSeekMap) {
                    if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                        extractor.seekForCues = true
                    } else {
                        extractor.output.seekMap(UnseekableSeekMap(extractor.durationUs))
                        extractor.sentSeekMap = true
                    }
                }
            }
        }
    }

    /**
     * Only kind 18 gets a custom form that wraps the ContentInfo's own text; all other kinds use
     * the default.
     */
    override fun toString(): String {
        return when (kind) {
            18 -> "ContentInfoCompat{" + (payload as ContentInfo) + "}"
            else -> super.toString()
        }
    }
}
