/*
 * Packs many unrelated zero-argument actions into one function object. The constructor stores a
 * captured receiver and a case number, and invoke switches on that number, casts the receiver to
 * the type that case expects and runs the action. Each case reads or changes only its own
 * receiver, so instances share no state. A wrong pairing of receiver and number fails with
 * ClassCastException when invoke runs, not at construction, and numbers outside 0 to 28 fall
 * through to the last branch.
 */
package app.dispatch

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

import flow.ValueSource

import runtime.CompositeKey
import runtime.KeyEntry
import runtime.EntryList
import runtime.LoopState
import runtime.ComposeLoop

import hashing.DescriptorHashing

import observe.ObservedScope

import activity.ActivityState
import activity.ActivityTracker

import provider.CertificateSupplier

import snapshot.ObserverHandle
import snapshot.StateOwner

import android.os.Parcelable
import android.os.SystemClock
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.platform.t_2
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.lifecycle.T_2
import androidx.lifecycle.e0_2

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.D_2
import com.moloco.sdk.internal.publisher.nativead.model.m_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o_2

import java.security.cert.X509Certificate

import ref.ValueRef

import kotlinx.coroutines.CancellationException

import toggle.ToggleHolder
import kotlinx.serialization.PolymorphicSerializer
import builders.DescriptorBuilders
import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import lambdas.BuilderLambda
import support.ListenerRegistry
import support.LoggingConfig
import vectors.ObjectVector
import adapter.ManagerAdapter
import content.ContentManager
import tls.HandshakeInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import wrapper.ValueWrapper
import combine.CombinedFlow

/**
 * Runs the action selected by [caseId] on the [captured] value and returns its result.
 */
class DispatchLambda(@JvmField val captured: Any?, @JvmField val caseId: Int) : () -> Any? {
    /**
     * Fixes the case number at 17, whose branch only checks the target's type and returns Unit.
     */
    constructor(target: k0_2, owner: t_2) : this(target, 17)

    /**
     * Branches that act only for their side effects end with Unit, so every branch yields a value
     * of the declared Any? type.
     */
    override fun invoke(): Any? { return when (caseId) {
        0 -> (captured as ProvidedValue)
        1 -> {
            val view = captured as AndroidViewHolder
            // The update call runs only while the holder's e flag is set; otherwise this case does
            // nothing.
            if (view.e) {
                val lambda = view.update
                view.l.i(view, view.m, lambda)
            }
            Unit
        }
        2 -> {
            // Starts empty, so a holder without a view yields an empty array instead of null.
            val values = SparseArray<Parcelable>()
            val androidView = (captured as ValueRef).value as ViewFactoryHolder<View>
            val view = androidView.typedView
            if (view != null) {
                view.saveHierarchyState(values)
            }
            values
        }
        3 -> {
            val holder = captured as ViewFactoryHolder<View>
            val view = holder.typedView
            if (view != null) {
                // The update block is skipped while no view has been created.
                holder.updateBlock.invoke(view)
            }
            Unit
        }
        4 -> (captured as ValueSource).value
        5 -> {
            val inspection = captured as ToggleHolder
            // Flips the stored Boolean; a non-Boolean value in state makes the cast throw.
            inspection.state.value = !(inspection.state.value as Boolean)
            Unit
        }
        6 -> {
            val fine = captured as EntryList
            // Groups entries by a coarse key: the plain key when objectKey is null, otherwise a
            // CompositeKey of key and objectKey, so entries with the same key but different
            // objectKey land in separate groups.
            val fineByCoarse = HashMap<Any, MutableSet<KeyEntry>>()
            for (entry in fine.entries) {
                val coarseKey: Any = entry.objectKey?.let { objectKey -> CompositeKey(entry.key, objectKey) } ?: entry.key
                var existing = fineByCoarse[coarseKey]
                if (existing == null) {
                    // LinkedHashSet keeps entries in list order and merges equal duplicates within
                    // a group.
                    val fresh = LinkedHashSet<KeyEntry>()
                    fineByCoarse[coarseKey] = fresh
                    existing = fresh
                }
                existing.add(entry)
            }
            fineByCoarse
        }

        7 -> {
            val weak = captured as ComposeLoop
            // The awaiter is read and the state checked under stateLock, but it is resumed after
            // the lock is released, so resumed code does not run while the lock is held.
            synchronized(weak.stateLock) {
                val awaiter = weak.pendingAwaiter()
                // Any state ordered at or below ShuttingDown throws CancellationException carrying
                // closeCause, so no awaiter is resumed once shutdown has begun.
                if (((weak.state.value as LoopState).compareTo(LoopState.ShuttingDown) <= 0)) {
                    throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", weak.closeCause)
                }
                awaiter
            }?.resumeWith(Result.success(Unit))
            Unit
        }
        8 -> {
            val ctx = captured as PolymorphicSerializer<*>
            // Builds a descriptor of OPEN polymorphic kind with no type parameters, whose contents
            // come from BuilderLambda case 11 with the serializer as receiver. The result is then
            // wrapped together with the serializer's base class.
            val b = DescriptorBuilders.build(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN
                ,
                emptyArray(),
                BuilderLambda(ctx, 11),
            )
            ContextualDescriptor(b, ctx.baseClass)
        }
        9 -> {
            val n = captured as BuiltDescriptor
            // The hash is derived from the descriptor together with its type parameters.
            DescriptorHashing.compute(n, n.typeParameters)
        }
        10 -> {
            val f = (captured as ListenerRegistry).listeners as ObjectVector
            var i = 0
            // The loop bound is size, not the length of content, so slots past size are never
            // read.
            val size = f.size
            val content = f.content
            while (i < size) {
                val entry = content[i] as ObservedScope
                val set = entry.pending
                // Each scope's pending instances go to its onChanged in set order and are then
                // cleared, so a later run does not report them again. Scopes with nothing pending
                // are skipped.
                if (set.isNotEmpty()) {
                    for (instance in set) {
                        entry.onChanged.invoke(instance)
                    }
                    set.clear()
                }
                i++
            }
            Unit
        }
        11 -> {
            val manager = captured as ContentManager
            ManagerAdapter(manager)
        }
        12 -> {
            val t = captured as ActivityTracker
            // Reports Inactive only while the tracker's scope is still active; otherwise nothing
            // is sent.
            if (t.scope.isActive()) t.onStateChanged.invoke(ActivityState.Inactive)
            Unit
        }
        13 -> {
            val observer = captured as ObserverHandle
            // disposed is set before onDispose runs, so anything the callback triggers already
            // sees the handle as disposed.
            observer.disposed = true
            observer.onDispose.invoke()
            Unit
        }
        14 -> {
            val owner = captured as StateOwner
            owner.ready.value = true
            Unit
        }
        15 -> {
            val handshake = captured as HandshakeInfo
            // The !! throws NullPointerException when the handshake has no certificate supplier,
            // and each supplied element must be an X509Certificate or the cast throws.
            val supplier: CertificateSupplier = handshake.certificates!!
            (supplier.get() as Iterable<*>).map { it as X509Certificate }
        }
        16 -> {
            val view = captured as AndroidComposeView
            // Returns without doing anything when there is no stored event or when its action is
            // neither ACTION_HOVER_MOVE nor ACTION_HOVER_ENTER.
            val oldEvent = view.f0 ?: return Unit
            val action = oldEvent.actionMasked
            if (action != MotionEvent.ACTION_HOVER_MOVE) {
                if (action != MotionEvent.ACTION_HOVER_ENTER) return Unit
            }
            // A stored hover-move or hover-enter event stamps the current uptime into g0, then
            // posts j0 to run later from the view's message queue.
            view.g0 = SystemClock.uptimeMillis()
            view.post(view.j0)
            Unit
        }
        17 -> {
            captured as k0_2
            Unit
        }
        18 -> {
            val e = captured as e0_2
            T_2.h(e)
        }
        19 -> {
            val c = captured as LoggingConfig
            // Reads a system property through reflection on android.os.SystemProperties, and any
            // exception yields the empty string. toBoolean turns only a case-insensitive "true"
            // into true, so "TRUE" gives true while "1" or "" give false.
            c.internalLogging = try {
                (Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                    .invoke(null, "debug.moloco.internal_logging") as String)
            } catch (_: Exception) {
                ""
            }.toBoolean()
            Unit
        }
        20 -> {
            (captured as com.moloco.sdk.internal.e_2).a.k()
        }

        21 -> {
            val raw = captured as String?
            var session: com.moloco.sdk.internal.ilrd.l_2? = null
            // A null input yields null without any decoding attempt.
            if (raw != null) {
                try {
                    val format = Json
                    session = format.decodeFromString(
                        format.serializersModule.serializer(com.moloco.sdk.internal.ilrd.l_2::class.java),
                        raw
                    ) as com.moloco.sdk.internal.ilrd.l_2
                } catch (e: Exception) {
                    // A decoding failure is logged and leaves session null instead of propagating.
                    MolocoLogger.error(
                        "IlrdActiveSession",
                        "Error deserializing session data",
                        e)
                }
            }
            session
        }
        22 -> {
            (captured as com.moloco.sdk.internal.ortb.model.f_2).d.d
        }
        23 -> {
            val value = ((captured as ValueWrapper).payload as com.moloco.sdk.internal.ortb.model.f_2).c
            // Wraps c in D_2 only when it is non-null; a null c yields null.
            if (value != null) D_2(value) else null
        }
        24 -> {
            val result = captured as m_2
            result.a + result.b + result.c + result.d
        }
        25 -> {
            (captured as com.moloco.sdk.internal.services.r_2).a.resources.getBoolean(2131034119)
        }
        26 -> {
            val renderer = captured as o_2
            // Combines the two source flows with the third argument into one flow. stateIn with
            // SharingStarted.Eagerly starts collecting in scope d at once and exposes false until
            // the first combined value arrives.
            val a = CombinedFlow(
                renderer.g,
                renderer.e.h,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2(3, null, 1),
                2
            )
            a.stateIn(renderer.d, SharingStarted.Eagerly, false)
        }
        27 -> {
            val holder = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M_2
            // Follows the previous case's pattern, built from h and g.m() with the third argument
            // created with 2 instead of 1, and shared eagerly in d with initial value false.
            val a = CombinedFlow(
                holder.h,
                holder.g.m(),
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2(3, null, 2),
                2
            )
            a.stateIn(
                holder.d,
                SharingStarted.Eagerly,
                false
            )
        }
        28 -> {
            val ctrl = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamController
            // Nulling the collector and both callbacks drops the controller's references to them,
            // so later events reach no listener.
            ctrl.collector = null
            ctrl.onProgress = null
            ctrl.onUpdate = null
            Unit
        }
        else -> {
            (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t_2).adShowListener?.a()
            // The last branch covers every other caseId, including negatives, and calls a() only
            // when adShowListener is set.
            Unit
        }
    } }
}
