/*
 * Routes several unrelated callback interfaces through one class with two untyped fields, delegate
 * and state. Each override casts those fields to the types its own role needs. An instance
 * therefore works only for the methods that match the objects it was built with, and any other
 * call fails with a ClassCastException. The roles are flow collection, cached serializer lookup,
 * inset handling for a ViewPager, action-mode forwarding, ad event forwarding, a task continuation
 * that sends reports, cleanup when a task completes, file locking and lazy extractor creation.
 */
package app.bridge

import A9.I_2
import A9.m_2
import A9.n_2
import J4.h_2
import M9.L_2
import M9.U_2
import M9.a0_2
import M9.b0_2
import M9.q_2
import M9.r_2
import Q3.k_2
import U0.I0_2
import U0.M_2
import U0.y_2
import android.graphics.Rect
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.B_2
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.moloco.sdk.internal.publisher.o0_2
import com.moloco.sdk.internal.publisher.q0_2
import com.moloco.sdk.internal.t_2
import com.moloco.sdk.publisher.MolocoAd
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.channels.FileChannel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import n9.p_2

/**
 * Both fields are mutable and shared by all roles; lockFile replaces state with the open channel,
 * so for that role state must start as null.
 */
class DelegatingCallbacks(@JvmField var delegate: Any?, @JvmField var state: Any?) :
    m_2<Any?>,
    OnCompleteListener<Any?>,
    b0_2<Any?>,
    l.a_2,
    y_2,
    o0_2,
    SuccessContinuation<Any?, Void> {

    /**
     * The Boolean is ignored; this constructor only takes state before delegate, the reverse of
     * the primary constructor's order.
     */
    constructor(marker: Boolean, state: Any?, delegate: Any?) : this(delegate, state)

    /**
     * Pairs the factory with a fresh r_2 as state, which b then indexes by the requested class.
     */
    constructor(serializerFactory: p_2<Any?, Any?, Any?>) : this(serializerFactory, r_2<Any?>())

    /**
     * Starts with the missing-extension flag cleared, so the first createExtractor call tries to
     * load the extension.
     */
    constructor(extensionLoader: O5.o_2) : this(extensionLoader, AtomicBoolean(false))

    /**
     * lockFile casts delegate to a non-null String, so a path must be assigned before that method
     * is used.
     */
    constructor() : this(null, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: n_2<Any?>) {
        val transform = state as p_2<Any?, Any?, Any?>
        val invoker = delegate as m_2<Any?>
        // The upstream collects into an I_2 built from the downstream collector and the transform,
        // so whatever reaches collector passes through that wrapper.
        val callable = I_2(1, collector, transform)
        invoker.collect(callable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(kc: KClass<Any>, list: ArrayList<KType>): Result<KSerializer<Any?>?> {
        val reference = (state as r_2<Any?>).get(kc.java) as U_2<Any?>
        val entry = (reference.a.get() ?: reference.a(q_2(0))) as a0_2<Any?>
        // The key is the list of wrapped type arguments, so one class with different type
        // arguments gets separate cache entries.
        val keys = list.map { L_2(it) }
        val cache = entry.a
        var cached: Any? = cache[keys]
        if (cached == null) {
            val invoker = delegate as p_2<Any?, Any?, Any?>
            // runCatching stores failures too, so a lookup that threw is not retried later; the
            // same failed Result is returned on each call.
            val result = runCatching { invoker.invoke(kc, list) as KSerializer<Any?>? }
            // putIfAbsent returns the value another caller stored first; that value wins and this
            // call's result is dropped, so concurrent callers get the same Result.
            cached = cache.putIfAbsent(keys, result) ?: result
        }
        return cached as Result<KSerializer<Any?>?>
    }

    override fun c(view: View, windowInsets: I0_2): I0_2 {
        val insets = U0.a0_2.g(view, windowInsets)
        // When insets.a.n() is true, the insets are returned as they are and are not dispatched to
        // the pages.
        if (insets.a.n()) return insets
        val rect = delegate as Rect
        // Starts from the parent's values; the loop below can only lower each side.
        rect.left = insets.b()
        rect.top = insets.d()
        rect.right = insets.c()
        rect.bottom = insets.a()
        val viewPager = state as ViewPager
        // Keep the smallest insets consumed by any child page
        for (i in 0 until viewPager.childCount) {
            // Every child gets the same parent insets, e.g. a top of 48 with children returning 48
            // and 0 leaves rect.top at 0.
            val childInsets = U0.a0_2.b(viewPager.getChildAt(i), insets)
            rect.left = min(childInsets.b(), rect.left)
            rect.top = min(childInsets.d(), rect.top)
            rect.right = min(childInsets.c(), rect.right)
            rect.bottom = min(childInsets.a(), rect.bottom)
        }
        return insets.f(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun a(internalError: t_2) {
        // Here state must be a q0_2, as the ad callbacks below also assume.
        val completer = state as q0_2
        completer.a(internalError)
    }

    override fun h(mode: l.b_2, menu: Menu): Boolean {
        val host = state as B_2
        val window = host.B
        // M_2.c runs on the host's B before the wrapped callback prepares the menu.
        M_2.c(window)
        return (delegate as l.a_2).h(mode, menu)
    }

    override fun l(mode: l.b_2, menuBuilder: m.l_2): Boolean {
        val callback = delegate as l.a_2
        return callback.l(mode, menuBuilder)
    }

    override fun d(mode: l.b_2, menuItem: MenuItem): Boolean {
        val callback = delegate as l.a_2
        return callback.d(mode, menuItem)
    }

    override fun j(mode: l.b_2) {
        val callback = delegate as l.a_2
        callback.j(mode)
        // After the wrapped callback finishes, the host is torn down: a pending post of host.y is
        // removed when host.x is set, and a new animator on host.w replaces the one in host.z.
        val host = state as B_2
        if (host.x != null)
            host.m.decorView.removeCallbacks(host.y)
        if (host.w != null) {
            host.z?.b()
            val animator = U0.a0_2.a(host.w)
            animator.a(0.0f)
            host.z = animator
            animator.d(androidx.appcompat.app.t_2(this, 2))
        }
        val appCompatCallback = host.o
        appCompatCallback?.onSupportActionModeFinished(host.v)
        // host.v is passed to the finish listener before it is cleared, so the listener still
        // receives the ending mode.
        host.v = null
        val window = host.B
        M_2.c(window)
        host.J()
    }

    override fun then(task: Any?): Task<Void> {
        val settings = task as p5.b_2?
        val result: Task<Void>
        // Null settings log a warning and give an already-completed task, so the chain goes on
        // without sending reports.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            result = Tasks.forResult(null)
        } else {
            val callable = state as h5.l_2
            val pendingTask = h5.n_2.a(callable.f)
            val controller = callable.f
            val reportSender = controller.m
            val worker = controller.e.a
            // The result completes when both the pending task and the send finish; delegate is
            // passed as a String only when callable.e is true, otherwise null.
            result = Tasks.whenAll(pendingTask, reportSender.l(if (callable.e) delegate as String else null, worker))
        }
        return result
    }

    /**
     * Ad events are forwarded unchanged to the listener held in state.
     */
    override fun onAdHidden(molocoAd: MolocoAd) = (state as q0_2).onAdHidden(molocoAd)

    override fun onAdClicked(molocoAd: MolocoAd) = (state as q0_2).onAdClicked(molocoAd)

    override fun onAdShowSuccess(molocoAd: MolocoAd) = (state as q0_2).onAdShowSuccess(molocoAd)

    override fun onComplete(task: Task<Any?>) {
        val adPrefetchTask = delegate as h_2
        val completer = state as TaskCompletionSource<*>
        // Removes this completion source from e while holding the lock f; the task's outcome is
        // not inspected.
        synchronized(adPrefetchTask.f) {
            adPrefetchTask.e.remove(completer)
        }
    }

    /** Creates the parent directories and takes a lock on the file, keeping its channel open. */
    @Throws(IOException::class)
    fun lockFile() {
        val path = delegate as String
        // A non-null state means a channel is already open, so repeated calls return without
        // locking again.
        if ((state as FileChannel?) != null) return
        try {
            val file = File(path)
            val parentFile = file.parentFile
            if (parentFile != null) {
                parentFile.mkdirs()
            }
            val channel = FileOutputStream(file).channel
            // state is set before lock() so that the catch block can close the channel if locking
            // fails.
            state = channel
            channel?.lock()
        } catch (e: Throwable) {
            val openChannel = state as FileChannel?
            openChannel?.close()
            // Clearing state lets a later call try again instead of returning early.
            state = null
            throw IllegalStateException("Unable to lock file: '$path'.", e)
        }
    }

    /** Returns null once the extension class has been found to be missing. */
    fun createExtractor(vararg args: Any?): k_2? {
        // The AtomicBoolean serves as both the lock object and the flag that records a missing
        // extension class.
        val lock = state as AtomicBoolean
        val extensionConstructor: Constructor<*>? = synchronized(lock) {
            if (!(state as AtomicBoolean).get()) {
                try {
                    (delegate as O5.o_2).a()
                } catch (e: ClassNotFoundException) {
                    (state as AtomicBoolean).set(true)
                    // A missing class is remembered, so later calls return null without trying
                    // again; other failures leave the flag unset and are rethrown.
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (extensionConstructor == null) return null
        return try {
            // Each call builds a new instance outside the lock and passes args as given.
            extensionConstructor.newInstance(*args) as k_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }
}
