/*
 * Holds two untyped slots whose contents are set by the chosen constructor, and offers methods
 * that each cast those slots to the types they expect. A method therefore works only on an
 * instance built with matching contents. The factory constructor supports a two-level concurrent
 * serializer cache. Mode 7 supplies an IntArray location buffer and a matrix scratch for building
 * a view-to-window transform. The default mode supplies a single-thread executor and the shared
 * database for blocking work. Companion helpers add request headers, parse settings responses and
 * build report parameters.
 */
package app.db

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.compose.ui.platform.I_2
import androidx.compose.ui.platform.U_2

import app.bootstrap.TaggedHolder
import app.support.ServiceLocator

import buffers.SizedBuffer

import callbacks.FailureRunnable

import collectionutil.CollectionHelpers

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.A_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.B_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.C_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g_2
import com.nf.room.AppDatabase

import database.Databases

import events.ViewEvent

import files.FileStore

import flow.MutableValueSource
import flow.ReadOnlyValueSource
import flow.ValueSource

import functions.TwoArgFunction

import holders.DefaultHolder

import http.HttpRequest

import install.InstallationIdProvider

import logging.Logger

import matrix.MatrixOps

import net.HttpResponse

import reflection.MemberVisitor

import results.ResultBox

import serializers.CacheEntry
import serializers.SerializerCache
import serializers.TypeKey

import settings.AppInfo

import tasks.DispatchRunnable

import text.ExceptionFormatter

import java.io.File
import java.io.IOException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.locks.ReentrantLock

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.Volatile
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer

import org.json.JSONObject

/**
 * Shared helper whose two slots hold different state depending on the constructor used.
 */
class DataHelper : SerializerCache, I_2, MemberVisitor, g_2 {

    /**
     * First slot; its runtime type depends on the constructor, and each method casts it, so a
     * mismatch throws ClassCastException.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, cast per method like primary; readNameAttribute and reset overwrite it after
     * construction.
     */
    @JvmField
    var secondary: Any? = null

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * The map in secondary caches, per Java class, a CacheEntry whose entries are keyed by the
     * list of type arguments.
     */
    constructor(factory: TwoArgFunction) {
        primary = factory
        secondary = ConcurrentHashMap<Any, Any?>()
    }


    override fun serializerFor(kClass: KClass<*>?, types: ArrayList<KType?>?): Any? {
        val cacheByClass = secondary as ConcurrentHashMap<Any, Any>
        val classKey = kClass!!.java
        var entry: Any? = cacheByClass.get(classKey)
        if (entry == null) {
            entry = CacheEntry()
            // putIfAbsent lets concurrent callers end up sharing one CacheEntry: a thread that
            // loses the race takes the entry already stored.
            val existing = cacheByClass.putIfAbsent(classKey, entry)
            if (existing != null) {
                entry = existing
            }
        }

        val cacheEntry = entry as CacheEntry
        // Keys wrap each KType in a TypeKey so the argument list can serve as a map key; a null
        // types list throws at the loop below.
        val keys = ArrayList<TypeKey?>(CollectionHelpers.sizeOrDefault(types, 10))
        for (type in types!!) {
            keys.add(TypeKey(type))
        }

        val entries = cacheEntry.entries
        var cached: Any? = entries.get(keys)
        if (cached == null) {
            var result: Any?
            try {
                val factory = primary as TwoArgFunction
                // A factory exception is boxed as a failure and cached like a success, so the
                // factory is not asked again for the same class and arguments.
                result = factory.invoke(kClass, types) as KSerializer<*>?
            } catch (ex: Throwable) {
                result = Result.failure<Any?>(ex)
            }
            val box = ResultBox(result)
            // Two racing threads may both run the factory, but both return the first box stored.
            cached = entries.putIfAbsent(keys, box)
            if (cached == null) {
                cached = box
            }
        }
        return (cached as ResultBox).value
    }


    /**
     * Both slots stay null until assigned elsewhere.
     */
    constructor() {
        primary = null
        secondary = null
    }

    /**
     * Mode 2 gives two LinkedHashMaps, 13 a SizedBuffer(17) with a DefaultHolder, 6 a HashMap with
     * null secondary, 7 an IntArray(2) with a matrix scratch, and any other value the executor and
     * database.
     */
    constructor(mode: Int) {
        when (mode) {
            2 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            13 -> {
                primary = SizedBuffer(17)
                secondary = DefaultHolder()
            }
            6 -> {
                primary = HashMap<Any?, Any?>()
                secondary = null
            }
            7 -> {
                primary = IntArray(2)
                secondary = MatrixOps.create()
            }
            else -> {
                // A single thread runs the tasks passed to submitAndAwait one at a time, in
                // submission order.
                primary = Executors.newSingleThreadExecutor()
                val context: Context = ServiceLocator.getAppDelegate().application
                // The unlocked check skips locking once the database exists; the check repeated
                // under the lock stops a second build when another thread finished while this one
                // waited.
                if (AppDatabase.instance == null) {
                    val lock: ReentrantLock = AppDatabase.lock
                    lock.lock()
                    try {
                        if (AppDatabase.instance == null) {
                            val builder = Databases.builder(context.applicationContext, AppDatabase::class.java, "nf_basic-data.db")
                            builder.addConfig(AppDatabase.config)
                            AppDatabase.instance = builder.build() as AppDatabase
                        }
                    } catch (th: Throwable) {
                        // The lock is released before the build error propagates; the normal path
                        // releases it after the try.
                        AppDatabase.lock.unlock()
                        throw th
                    }
                    lock.unlock()
                }
                // Every instance built in this mode shares the same database object.
                secondary = AppDatabase.instance
            }
        }
    }

    /** Fills [matrix] with the transform from the view's local coordinates to window coordinates. */
    override fun a(view: View, matrix: FloatArray) {
        MatrixOps.reset(matrix)
        accumulateViewOffsets(view, matrix)
    }

    /** Stores the annotation's non-empty `name` value in [secondary]. */
    override fun readNameAttribute(accessibleObject: AccessibleObject?) {
        // Only the annotation's `name` member is read; an empty string or a reflection exception
        // leaves secondary unchanged.
        val method = accessibleObject as Method
        if ("name" == (method.getName())) {
            try {
                val value: Any? = method.invoke(primary as java.lang.annotation.Annotation)
                if (!(value as String).isEmpty()) {
                    secondary = value
                }
            } catch (unused: IllegalAccessException) {
            } catch (unused: InvocationTargetException) {
            }
        }
    }

    fun reset() {
        primary = null
        secondary = null
    }

    /**
     * primary holds the marker file name and secondary the FileStore whose directory receives it;
     * an existing file is left alone, and an IOException is only logged.
     */
    fun createMarkerFile() {
        val markerName: String? = primary as String?
        try {
            val store: FileStore? = secondary as FileStore?
            val file = File(store!!.directory as File, markerName)
            file.createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e)
        }
    }

    /** Runs [callable] on the executor and blocks until it finishes. */
    fun <T> submitAndAwait(callable: Callable<T>?): Any? {
        // The caller blocks until the task finishes; an exception thrown by the callable arrives
        // as the cause of the ExecutionException, which is wrapped in turn.
        val future: Future<T> = (primary as ExecutorService).submit(callable)
        return try {
            future.get()
        } catch (e: InterruptedException) {
            throw RuntimeException("Database operation failed", e)
        } catch (e: ExecutionException) {
            throw RuntimeException("Database operation failed", e)
        }
    }

    /** Returns the parsed settings JSON for a 200..203 response, or null. */
    fun parseSettingsResponse(response: HttpResponse?): JSONObject? {
        val statusCode = response!!.statusCode
        val message = "Settings response code was: " + statusCode
        val logger = Logger.instance
        logger.debug(message)
        val url: String? = primary as String?
        var obj: JSONObject? = null
        // Only 200 through 203 are parsed; a 204 or 500, for example, is logged with the URL from
        // primary, and the method returns null.
        if (statusCode != 200 && statusCode != 201 && statusCode != 202 && statusCode != 203) {
            val failure = ExceptionFormatter.concat(statusCode, "Settings request failed; (status: ", ") from ", url)
            if (logger.canLog(Log.ERROR)) {
                Log.e("FirebaseCrashlytics", failure, null)
            }
        } else {
            val body = response.body
            try {
                // Malformed JSON is logged, with both the URL and the raw body, and the method
                // returns null instead of throwing.
                obj = JSONObject(body)
            } catch (e: Exception) {
                val sb = StringBuilder("Failed to parse settings JSON from ")
                sb.append(url)
                logger.warn(e, sb.toString())
                val sb2 = StringBuilder("Settings response ")
                sb2.append(body)
                logger.warn(null, sb2.toString())
            }
        }
        return obj
    }

    /** Posts the success or failure callback for [event] on the handler. */
    fun postToHandler(event: ViewEvent?) {
        // Kind 0 posts a DispatchRunnable carrying the payload; any other kind, such as 3, posts a
        // FailureRunnable carrying that kind.
        val kind = event!!.kind
        val handler = secondary as Handler
        val holder = primary as TaggedHolder?
        val task: Runnable
        if (kind == 0) {
            task = DispatchRunnable(4, holder, event.payload)
        } else {
            task = FailureRunnable(holder, kind)
        }
        handler.post(task)
    }

    /** Pre-multiplies [target] by a translation of ([dx], [dy]). */
    fun applyTranslation(dx: Float, dy: Float, target: FloatArray?) {
        // secondary is reset and rebuilt on every call, so whatever it held before is lost.
        val scratch = secondary as FloatArray
        MatrixOps.reset(scratch)
        MatrixOps.translate(dx, dy, scratch)
        U_2.b(target, scratch)
    }

    /**
     * Four known types of primary's current value each yield a source from their own fields, a
     * null value falls back to secondary, and any other value throws.
     */
    override fun m(): ValueSource? {
        val value = (primary as ValueSource).value as C_2?
        val source: ValueSource? =
            if (value is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2) {
                (value.a.h.e as ReadOnlyValueSource)
            } else if (value is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2) {
                (value.a.e.e as ReadOnlyValueSource)
            } else if (value is A_2) {
                value.a.x.g
            } else if (value is B_2) {
                (value.a.e.e as ReadOnlyValueSource)
            } else {
                if (value != null) {
                    throw NoWhenBranchMatchedException()
                }
                secondary as MutableValueSource?
            }
        return source
    }

    /** Walks a View's parent chain accumulating translation+matrix into outMatrix. */
    fun accumulateViewOffsets(view: View?, outMatrix: FloatArray?) {
        // Recursing before translating applies the outermost ancestor first, so each view's offset
        // is added on top of its parent's.
        val parent = view!!.parent

        // For a child with left 10 and top 20 under a root at window (0, 48), with no scroll or
        // view matrices, the result maps the child's origin to (10, 68).
        if (parent is View) {
            accumulateViewOffsets(parent, outMatrix)
            applyTranslation(
                -view.scrollX.toFloat(),
                -view.scrollY.toFloat(),
                outMatrix
            )
            applyTranslation(
                view.left.toFloat(),
                view.top.toFloat(),
                outMatrix
            )
        } else {
            // A view whose parent is not a View, such as the root, takes its window position from
            // getLocationInWindow, written into primary.
            val location = primary as IntArray
            view.getLocationInWindow(location)
            applyTranslation(
                -view.scrollX.toFloat(),
                -view.scrollY.toFloat(),
                outMatrix
            )
            applyTranslation(
                location[0].toFloat(),
                location[1].toFloat(),
                outMatrix
            )
        }

        // The view's own transform is only applied when it is not the identity.
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            // The same scratch that applyTranslation uses is filled only after the translations
            // above have finished with it.
            val scratch = secondary as FloatArray
            MatrixOps.setFrom(scratch, viewMatrix)
            U_2.b(outMatrix, scratch)
        }
    }

    companion object {
        /**
         * Volatile makes a write to instance visible to other threads.
         */
        @Volatile
        @JvmField
        var instance: DataHelper? = null

        /** Injects the Crashlytics-required HTTP headers into a request. */
        @JvmStatic
        fun addCrashlyticsHeaders(request: HttpRequest?, appInfo: AppInfo?) {
            // putHeader skips null values, so an app field that is not set produces no header.
            putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", appInfo!!.googleAppId)
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.2.1")
            putHeader(request, "Accept", "application/json")
            putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", appInfo.deviceModel)
            putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", appInfo.osBuildVersion)
            putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appInfo.osDisplayVersion)
            // The installation id is fetched through the provider on every call.
            putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", (appInfo.installationId as InstallationIdProvider).fetch().id)
        }

        @JvmStatic
        fun putHeader(request: HttpRequest?, name: String?, value: String?) {
            // A null value adds nothing, and a repeated name replaces the earlier value.
            if (value != null) {
                (request!!.headers as HashMap<String?, String?>).put(name, value)
            }
        }

        /** Builds the (build_version, display_version, source, instance) parameter map. */
        @JvmStatic
        fun buildReportParams(appInfo: AppInfo?): HashMap<String?, String?> {
            val hashMap = HashMap<String?, String?>()
            hashMap.put("build_version", appInfo!!.buildVersion)
            hashMap.put("display_version", appInfo.displayVersion)
            // The integer source is stored as its decimal string, for example 4 becomes "4".
            hashMap.put("source", Integer.toString(appInfo.source))
            val instanceId = appInfo.instance
            // TextUtils.isEmpty is true for both null and "", so the instance key appears only
            // when the value has content.
            if (!TextUtils.isEmpty(instanceId)) {
                hashMap.put("instance", instanceId)
            }
            return hashMap
        }
    }
}
