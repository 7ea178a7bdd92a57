/*
 * Adapts one object to many callback interfaces, and the integer mode picks its behaviour at run
 * time. Install results and diagnostics are logged under the "ProfileInstaller" tag unless mode is
 * 1. The extractor-output methods work only in mode 28 and throw UnsupportedOperationException
 * otherwise, while the cache methods keep and return nothing. runInTransaction chooses a coroutine
 * context from the database object and runs the callable in it.
 */
package profileinstaller

import B1.N_2
import B1.Z_2

import Q3.m_2
import Q3.u_2
import Q3.x_2

import android.content.Context
import android.graphics.Bitmap
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.util.Log

import coil.memory.MemoryCache

import java.io.Serializable
import java.util.concurrent.Callable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.withContext

class ProfileInstallerDispatcher(@JvmField val mode: Int) :
    profile.InstallResultCallback, d9.h_2, memcache.WeakCache, C2.e_2, L1.c_2, O6.a_2, extractor.SeekTimeConverter, m_2 {

    /**
     * The flag is ignored, so this constructor always gives mode 5.
     */
    constructor(fullBootEnabled: Boolean) : this(5)

    constructor(context: Context, mode: Int) : this(mode) {
        // The looked-up services are not kept.
        when (mode) {
            // Mode 21 looks up the Wi-Fi service and every other mode looks up the power service;
            // the nullable casts make a missing service yield null instead of throwing.
            21 -> context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            else -> context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager?
        }
    }

    private fun emptyCallback() {
    }

    private fun emptyEndTracks() {
    }

    private fun emptyResult(code: Int, data: Serializable?) {
    }

    private fun emptySeekMap(seekMap: u_2) {
    }

    override fun a(config: L1.b_2): L1.d_2 {
        return M1.h_2(config.a, config.b, config.c, config.d, config.e)
    }

    fun b(level: Int) {
    }

    fun c(key: MemoryCache.Key): memcache.CachedValue? {
        return null
    }

    override fun d(): Boolean {
        return true
    }

    override fun e(seekMap: u_2) {
        // Mode 28 accepts the seek map and drops it, and any other mode throws; endTracks and
        // track follow the same rule.
        when (mode) {
            28 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun endTracks() {
        when (mode) {
            28 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
    }

    override fun reportInstallResult(code: Int, data: Serializable?) {
        when (mode) {
            1 -> {
            }
            else -> {
                // Code 9, and any code outside 1 to 11, maps to an empty message, so it is logged
                // as an empty debug line.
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
                // Codes 6, 7 and 8 carry a throwable and are logged as errors.
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", message)
                } else {
                    // For codes 6 to 8, data must be null or a Throwable, because the cast fails
                    // on any other type; for example, code 7 with an IOException logs
                    // "RESULT_IO_EXCEPTION" with its stack trace.
                    Log.e("ProfileInstaller", message, data as Throwable?)
                }
            }
        }
    }

    override fun logCompressedDiagnostic() {
        when (mode) {
            1 -> {
            }
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    suspend fun <R> runInTransaction(db: N_2, inTransaction: Boolean, callable: Callable<R>): R {
        // When both checks on db pass, the callable runs directly in the current coroutine with no
        // context switch.
        if (db.p() && db.m()) {
            return callable.call()
        }
        val context: CoroutineContext = if (db.l()) {
            // If the current context holds an element under Z_2.d, its b is added to db.a.b;
            // without it, inTransaction picks db.b over db.a.b.
            val interceptor = coroutineContext[Z_2.d]?.b
            if (interceptor != null) {
                db.a.b.plus(interceptor)
            } else if (inTransaction) {
                db.b
            } else {
                db.a.b
            }
        } else {
            db.a.b
        }
        return withContext(context) { callable.call() }
    }

    fun registerSerializers(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
    }

    // Returns 6 for code 7 and 3 for every other code.
    fun mapCode(code: Int): Int {
        return if (code == 7) 6 else 3
    }

    fun getIntValue(item: Any?): Int {
        // Item must be an R0.g_2, or the cast throws ClassCastException; getFlag reads d under the
        // same rule.
        return (item as R0.g_2).c
    }

    fun getFlag(item: Any?): Boolean {
        return (item as R0.g_2).d
    }

    override fun shutdown() {
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Identity mapping, so an input of 1500 returns 1500.
        return timeUs
    }

    override fun track(id: Int, type: Int): x_2 {
        when (mode) {
            28 -> return Q3.j()
            else -> throw UnsupportedOperationException()
        }
    }

    companion object {
        /**
         * Starts null, and nothing in this class assigns it.
         */
        @JvmField
        var instance: ProfileInstallerDispatcher? = null
    }
}
