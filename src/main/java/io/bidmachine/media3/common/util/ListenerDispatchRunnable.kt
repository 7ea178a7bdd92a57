/*
 * Packs one deferred call into a Runnable: the integer kind picks which static helper or inline
 * block to run, and target and argument are cast to that helper's parameter types only when run
 * executes. Nothing is called at construction, so the objects passed in must keep the right
 * runtime types until the runnable is executed. Kinds 0 to 28 each map to one call, and every
 * other value, negatives included, falls to the else branch. Kind 28 is created by
 * CallbackDispatchRunnable kind 11 and registered as the listener on a delegate worker's startWork
 * future, so it passes that future's outcome into the ConstraintTrackingWorker.
 */
package io.bidmachine.media3.common.util

import S4.A_2
import S4.u_2

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri

import androidx.appcompat.widget.d1_2
import androidx.work.impl.workers.ConstraintTrackingWorker

import io.bidmachine.media3.common.AdPlaybackState
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.Timeline
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.exoplayer.D_2
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate
import io.bidmachine.media3.exoplayer.K_2
import io.bidmachine.media3.exoplayer.PlayerMessage
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.audio.AudioSink
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper
import io.bidmachine.media3.exoplayer.hls.t_2
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.media3.exoplayer.offline.DownloadService
import io.bidmachine.media3.exoplayer.offline.r_2
import io.bidmachine.media3.exoplayer.source.MediaSource
import io.bidmachine.media3.exoplayer.source.T_2
import io.bidmachine.media3.exoplayer.source.preload.BasePreloadManager
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.bidmachine.media3.extractor.SeekMap
import io.bidmachine.media3.ui.PlayerView
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.model.BrokenCreativeEvent
import io.bidmachine.rendering.model.PrivacySheetParams

import java.io.IOException

class ListenerDispatchRunnable : Runnable {
    /**
     * Read only in run to pick the branch. A wrong kind for the objects supplied shows up as a
     * ClassCastException at run time, not at construction.
     */
    val kind: Int
    /**
     * Usually passed as the first parameter of the selected helper. Kind 6 passes it second, and
     * the else branch reads its fields a and c instead of passing it on.
     */
    val target: Any?
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    // Runs OfflineLicenseHelper.b with the helper as argument
    constructor(offlineLicenseHelper: OfflineLicenseHelper, target: A_2?) {
        // The kind is fixed at 6 here, so this constructor can only produce the
        // OfflineLicenseHelper branch, which passes argument first and target second.
        this.kind = 6
        this.target = target
        this.argument = offlineLicenseHelper
    }

    override fun run() {
        // Most branches use nullable casts, so a null target or argument passes the cast and is
        // handed on unchanged. Kind 28 and the else branch do not accept null.
        when (this.kind) {
            0 -> Util.c(this.target as A_2?, this.argument as u_2?)
            1 -> D_2.a(this.target as D_2?, this.argument as PlaybackInfoUpdate?)
            2 -> K_2.c(this.target as K_2?, this.argument as PlayerMessage?)
            3 -> AudioRendererEventListener.EventDispatcher.g(
                this.target as AudioRendererEventListener.EventDispatcher?,
                this.argument as String?
            )
            4 -> DefaultAudioSink.b(this.target as AudioSink.Listener?, this.argument as AudioSink.AudioTrackConfig?)
            5 -> io.bidmachine.media3.exoplayer.drm.i_2.c(
                this.target as io.bidmachine.media3.exoplayer.drm.i_2?,
                this.argument as Format?
            )
            // This is the only branch with the stored order reversed at the call: argument is the
            // helper's first parameter and target its second.
            6 -> OfflineLicenseHelper.b(this.argument as OfflineLicenseHelper?, this.target as A_2?)
            7 -> t_2.c(this.target as t_2?, this.argument as io.bidmachine.media3.exoplayer.hls.i_2?)
            8 -> io.bidmachine.media3.exoplayer.hls.playlist.d_2.a(
                this.target as io.bidmachine.media3.exoplayer.hls.playlist.d_2?,
                this.argument as Uri?
            )
            // Kinds 9 and 10 share the DownloadHelper target. Because of that, the kind rather
            // than the target's type decides between g with a callback and b with an IOException.
            9 -> DownloadHelper.g(this.target as DownloadHelper?, this.argument as DownloadHelper.Callback?)
            10 -> DownloadHelper.b(this.target as DownloadHelper?, this.argument as IOException?)
            11 -> r_2.a(this.target as r_2?, this.argument as DownloadService?)
            12 -> T_2.d(this.target as T_2?, this.argument as SeekMap?)
            13 -> io.bidmachine.media3.exoplayer.source.ads.c_2.a(
                this.target as io.bidmachine.media3.exoplayer.source.ads.c_2?,
                this.argument as MediaSource.MediaPeriodId?
            )
            14 -> io.bidmachine.media3.exoplayer.source.ads.d_2.a(
                this.target as io.bidmachine.media3.exoplayer.source.ads.d_2?,
                this.argument as AdPlaybackState?
            )
            15 -> BasePreloadManager.a(this.target as BasePreloadManager?, this.argument as MediaSource?)
            16 -> PreloadMediaSource.b(this.target as PreloadMediaSource?, this.argument as Timeline?)
            17 -> VideoRendererEventListener.EventDispatcher.f(
                this.target as VideoRendererEventListener.EventDispatcher?,
                this.argument as Exception?
            )
            18 -> VideoRendererEventListener.EventDispatcher.c(
                this.target as VideoRendererEventListener.EventDispatcher?,
                this.argument as String?
            )
            19 -> VideoRendererEventListener.EventDispatcher.j(
                this.target as VideoRendererEventListener.EventDispatcher?,
                this.argument as VideoSize?
            )
            20 -> SphericalGLSurfaceView.b(this.target as SphericalGLSurfaceView?, this.argument as SurfaceTexture?)
            21 -> PlayerView.a(this.target as PlayerView?, this.argument as Bitmap?)
            22 -> FullScreenAd.m(
                this.target as FullScreenAd?,
                this.argument as BrokenCreativeEvent?
            )
            23 -> FullScreenAd.l(
                this.target as FullScreenAd?,
                this.argument as PrivacySheetParams?
            )
            24 -> io.bidmachine.rendering.internal.adform.video.a_2.F(
                this.target as io.bidmachine.rendering.internal.adform.video.a_2?,
                this.argument as String?
            )
            25 -> io.bidmachine.rendering.internal.adform.video.a_2.b_2.b(
                this.target as io.bidmachine.rendering.internal.adform.video.a_2?,
                this.argument as Uri?
            )
            26 -> io.bidmachine.rendering.internal.animation.a_2.c(
                this.target as io.bidmachine.rendering.internal.animation.a_2?,
                this.argument as Runnable?
            )
            27 -> io.bidmachine.rendering.internal.view.f_2.d(
                this.target as io.bidmachine.rendering.internal.view.f_2?,
                this.argument as BrokenCreativeEvent?
            )
            // This branch runs on worker.backgroundExecutor after the delegate's startWork future
            // completes. Both casts here are non-null, so a null target or argument fails before
            // the lock is taken.
            28 -> {
                // Hands the delegate's future over unless the constraints became unmet meanwhile
                val worker = this.target as ConstraintTrackingWorker
                val inputResolvableFuture = this.argument as u_2
                // The lock on worker.c is the same one the catch block of CallbackDispatchRunnable
                // kind 11 takes before reading d. The check of d and the completion of e therefore
                // happen as one step relative to that block.
                synchronized(worker.c) {
                    val future = worker.e
                    if (worker.d) {
                        // When d is set, the future completes with Result.retry(), the same result used when
                        // constraints are not met. The delegate's own future is not handed over.
                        future.i(androidx.work.ListenableWorker.Result.retry())
                    } else {
                        // Only this path gives e the delegate's own future instead of a fixed
                        // Result, so the worker's outcome follows whatever the delegate produces.
                        future.k(inputResolvableFuture)
                    }
                }
            }
            else -> {
                // A null target throws NullPointerException at pending!!, and pending.a must be a
                // j5.g_2. The call passes pending.c as a String and argument as a list of strings,
                // the same pending.a and pending.c pairing that CallbackDispatchRunnable kind 12
                // uses with i.
                val pending = this.target as d1_2?
                (pending!!.a as j5.g_2).h(pending.c as String?, this.argument as MutableList<String>?)
            }
        }
    }
}
