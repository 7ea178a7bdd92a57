/*
 * Runs one no-argument callback chosen by kind, with target as its only input. Most kinds cast
 * target and call a single helper or method, while a few carry their own logic. Kind 11 drives a
 * ConstraintTrackingWorker: it resolves the delegate class name, builds the delegate, checks
 * constraints through a tracker and, only when they hold, starts the delegate and registers a
 * ListenerDispatchRunnable of kind 28 to carry its result back. Kinds 12 and 13 read and clear a
 * dirty mark on an AtomicMarkableReference under a lock, then write the captured value outside the
 * lock. Kind 14 sets up Firebase Crashlytics for a CrashlyticsManager, kind 15 prepares a review
 * manager and attaches a completion listener, and kind 19 wraps failures of another Runnable.
 */
package io.bidmachine.media3.exoplayer.hls

import android.content.ActivityNotFoundException
import android.util.Log

import androidx.appcompat.widget.d1_2
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nf.google.GooglePlayCoreMgr
import com.nf.util.debug.NFDebug
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivVisibilityActionTracker
import com.yandex.div.core.view2.animations.DivTransitionHandler
import com.yandex.div.core.view2.errors.VariableMonitorView

import io.bidmachine.media3.common.util.ListenerDispatchRunnable
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.bidmachine.media3.ui.DefaultTimeBar
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.media3.ui.PlayerView
import io.bidmachine.util.network.NetworkRequest

import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import k5.v0_2

import crashreport.CrashlyticsManager

import rating.ReviewRequester

/**
 * The constructor takes target before kind, the reverse of ListenerDispatchRunnable's order, and
 * there is no argument field.
 */
class CallbackDispatchRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    /**
     * Creates the default FirebaseApp from module.activity, then stores the Crashlytics instance
     * on module and turns collection on. Any RuntimeException raised inside the outer try is
     * logged under nf_firebase_crashlytics and swallowed, so run returns normally. The
     * CrashlyticsManager cast sits outside the try, so a wrong target type still escapes.
     */
    private fun startCrashlytics() {
        val module = this.target as CrashlyticsManager
        try {
            module.activity
            val list: List<*>
            // The values are copied under FirebaseApp.LOCK so the emptiness check works on a stable
            // snapshot.
            synchronized(FirebaseApp.LOCK) {
                list = ArrayList(FirebaseApp.INSTANCES.values)
            }
            // initializeApp runs only when the snapshot holds no instances, so repeating this kind
            // does not initialize a second time.
            if (list.isEmpty()) {
                FirebaseApp.initializeApp(module.activity)
            }

            val crashlyticsInstance = FirebaseCrashlytics.getInstance()
            module.crashlytics = crashlyticsInstance
            crashlyticsInstance.setCrashlyticsCollectionEnabled(true)
            module.crashlytics?.log("Activity created")

            if (module.enabled) {
                module.crashlytics?.log("testCrash.")
                try {
                    throw RuntimeException("Test Crash")
                } catch (e: NullPointerException) {
                    module.crashlytics?.log("NPE caught!")
                    app.support.ServiceLocator.getLogManager().dispatch(
                        logging.LogChannel.FBCrashlytics,
                        "LogException",
                        e
                    )
                }
            }
        } catch (e: RuntimeException) {
            NFDebug.LogE("nf_firebase_crashlytics", e)
        }
    }

    override fun run() {
        // Kinds 0, 8, 11, 12, 13, 14, 15, 19, 20 and 21 cast target to a non-null type, so a null
        // target fails in those branches. The others pass null on to their helper, and a target of
        // the wrong type throws ClassCastException in any branch.
        when (this.kind) {
            0 -> (this.target as HlsSampleStreamWrapper.Callback).onPrepared()
            1 -> io.bidmachine.media3.exoplayer.mediacodec.f_2.a(this.target as io.bidmachine.media3.exoplayer.mediacodec.f_2?)
            2 -> DownloadHelper.e(this.target as DownloadHelper?)
            3 -> io.bidmachine.media3.exoplayer.offline.s_2.a(this.target as io.bidmachine.media3.exoplayer.offline.s_2?)
            4 -> CompositingVideoSinkProvider.b(this.target as CompositingVideoSinkProvider?)
            5 -> SphericalGLSurfaceView.a(this.target as SphericalGLSurfaceView?)
            6 -> DefaultTimeBar.a(this.target as DefaultTimeBar?)
            7 -> PlayerControlView.a(this.target as PlayerControlView?)
            8 -> (this.target as PlayerView).invalidate()
            9 -> io.bidmachine.rendering.internal.animation.a_2.b(this.target as io.bidmachine.rendering.internal.animation.a_2?)
            10 -> NetworkRequest.a(this.target as NetworkRequest?)
            11 -> {
                // Starts the delegated worker once its constraints are met, otherwise asks for a retry
                val worker = this.target as ConstraintTrackingWorker
                // When worker.e.b is already an h2.a_2, run returns before input data is read and
                // leaves e untouched.
                if (worker.e.b is h2.a_2) {
                    return
                }

                // The delegate class name comes from input data. A null or empty name leaves
                // nothing to run, so the future completes with Result.failure().
                val className = worker.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = androidx.work.s_2.d()
                if (className == null || className.isEmpty()) {
                    logger.b(j2.a_2.a, "No worker to delegate to.")
                    worker.e.i(androidx.work.ListenableWorker.Result.failure())
                    return
                }

                // A null from the factory gets the same Result.failure() as a missing name.
                worker.f = worker.workerFactory.a(worker.applicationContext, className, worker.b)
                if (worker.f == null) {
                    logger.a(j2.a_2.a, "No worker to delegate to.")
                    worker.e.i(androidx.work.ListenableWorker.Result.failure())
                    return
                }

                val workManager = X1.p_2.b(worker.applicationContext)
                val workSpec = workManager.c.x().h(
                    worker.id.toString()
                )
                // Without a stored spec for this worker id, constraints cannot be checked, so the
                // future completes with Result.failure().
                if (workSpec == null) {
                    worker.e.i(androidx.work.ListenableWorker.Result.failure())
                    return
                }

                val trackers = workManager.j
                // The tracker is built from workManager.j with the worker itself, and it receives
                // the spec through v before p is asked about the same worker id string.
                val constraintsTracker = b2.c_2(trackers, worker)

                constraintsTracker.v(v0_2.E(workSpec))

                // Unmet constraints complete the future with Result.retry(), and the log records this as a
                // retry request.
                if (!constraintsTracker.p(worker.id.toString())) {
                    logger.a(
                        j2.a_2.a,
                        "Constraints not met for delegate $className. Requesting retry."
                    )
                    worker.e.i(androidx.work.ListenableWorker.Result.retry())
                    return
                }

                logger.a(j2.a_2.a, "Constraints met for delegate $className")
                try {
                    // f was checked non-null above, so the remaining failure path here is
                    // startWork throwing, which the catch below turns into a retry or failure
                    // result.
                    val listenableWorker = worker.f!!
                    val resolvableFuture = listenableWorker.startWork()
                    // The listener's target is the worker and its argument is the delegate's
                    // future. It runs on worker.backgroundExecutor once that future completes, and
                    // it copies the outcome into e unless d is set.
                    resolvableFuture.addListener(
                        ListenerDispatchRunnable(28, worker, resolvableFuture),
                        worker.backgroundExecutor
                    )
                } catch (th: Throwable) {
                    val tag = j2.a_2.a
                    // The debug line is written only when the logger level is at most Log.DEBUG.
                    if (logger.a <= Log.DEBUG) {
                        Log.d(tag, "Delegated worker $className threw exception in startWork.", th)
                    }
                    // When startWork throws, d is read under worker.c to choose between Result.retry()
                    // and Result.failure().
                    synchronized(worker.c) {
                        if (worker.d) {
                            logger.a(tag, "Constraints were unmet, Retrying.")
                            worker.e.i(androidx.work.ListenableWorker.Result.retry())
                        } else {
                            worker.e.i(androidx.work.ListenableWorker.Result.failure())
                        }
                    }
                }
            }
            // The mark is read and cleared inside one block synchronized on the reference, so two
            // runs of this kind cannot both see it set. For example, reference "x" marked true
            // gives value "x" with the mark cleared, then i(pending.c, "x") is called. A second
            // run finds the mark false and writes nothing.
            12 -> {
                var value: String? = null
                val isMarkSet: Boolean
                val pending = this.target as d1_2
                val markedValue = pending.g as AtomicMarkableReference<Any?>
                synchronized(markedValue) {
                    isMarkSet = markedValue.isMarked
                    if (isMarkSet) {
                        value = markedValue.reference as String?
                        markedValue.set(value, false)
                    }
                }

                if (isMarkSet) {
                    (pending.a as j5.g_2).i(pending.c as String?, value)
                }
            }
            // store.c is cleared first. Then, only if store.b is marked, entries.a is copied under
            // the store lock and the mark is cleared. When the mark is unset, valueIfDirty stays
            // null and no write happens.
            13 -> {
                val store = this.target as B1.x_2
                (store.c as AtomicReference<Any?>).set(null)

                var valueIfDirty: Map<String?, String?>? = null
                synchronized(store) {
                    val markedEntries = store.b as AtomicMarkableReference<Any?>
                    if (markedEntries.isMarked) {
                        val entries = markedEntries.reference as j5.d_2
                        // Copying under the entries lock into a fresh HashMap wrapped as
                        // unmodifiable gives the write below one fixed state that later changes to
                        // entries.a cannot alter.
                        synchronized(entries) {
                            valueIfDirty = Collections.unmodifiableMap(HashMap(entries.a))
                        }
                        // The mark is cleared inside the same store lock as the copy, so a later
                        // run writes again only if the mark is set anew.
                        markedEntries.set(markedEntries.reference, false)
                    }
                }

                if (valueIfDirty != null) {
                    val writer = store.d as d1_2
                    (writer.a as j5.g_2).g(writer.c as String?, valueIfDirty, store.a)
                }
            }
            14 -> startCrashlytics()
            15 -> {
                val playCoreMgr = this.target as GooglePlayCoreMgr
                // reviewManager is created with ReviewRequester() and reset to null at the end, so every run starts
                // with a fresh holder.
                if (playCoreMgr.reviewManager == null) {
                    playCoreMgr.reviewManager = ReviewRequester()
                }
                val reviewHolder = playCoreMgr.reviewManager
                val activity = playCoreMgr.activity
                try {
                    // The manager is built once per holder. A6.d_2 from the activity is used when
                    // NFDebug.IsDebug() is true; otherwise a b_2 is built on I4.c_2 of the
                    // application context, falling back to the activity itself when that context
                    // is null.
                    if (reviewHolder.reviewManager == null) {
                        if (NFDebug.IsDebug()) {
                            reviewHolder.reviewManager = A6.d_2(activity)
                        } else {
                            var applicationContext = activity.applicationContext
                            if (applicationContext == null) {
                                applicationContext = activity
                            }
                            reviewHolder.reviewManager = com.google.android.play.core.review.b_2(I4.c_2(applicationContext))
                        }
                    }

                    (reviewHolder.reviewManager as I4.a_2).b().addOnCompleteListener(
                        io.bidmachine.media3.exoplayer.analytics.h_2(15, reviewHolder, activity)
                    )
                } catch (e: ActivityNotFoundException) {
                    NFDebug.LogE(
                        "nf_google_play_core",
                        "ReviewManager Connection failed:" + e.message
                    )
                    // After logging, GooglePlayCoreMgr.openStorePage(activity) still runs for the
                    // ActivityNotFoundException case.
                    GooglePlayCoreMgr.getInstance()
                    GooglePlayCoreMgr.openStorePage(activity)
                }
                // This reset runs after a normal finish or the ActivityNotFoundException path. Any
                // other exception skips it and propagates out of run, leaving reviewManager set.
                playCoreMgr.reviewManager = null
            }
            16 -> Div2View.a(this.target as Div2View?)
            17 -> DivVisibilityActionTracker.a(this.target as DivVisibilityActionTracker?)
            18 -> DivTransitionHandler.a(this.target as DivTransitionHandler?)
            19 -> { // Wraps any failure of the database operation
                try {
                    (this.target as Runnable).run()
                } catch (e: Exception) {
                    // Only Exception subclasses are wrapped, keeping the original as cause. Errors
                    // pass through unwrapped.
                    throw RuntimeException("Database operation failed", e)
                }
            }
            20 -> {
                (this.target as com.google.android.exoplayer2.ui.DefaultTimeBar).d(false)
            }
            21 -> {
                (this.target as StyledPlayerControlView).n()
            }
            else -> VariableMonitorView.a(this.target as VariableMonitorView?)
        }
    }
}
