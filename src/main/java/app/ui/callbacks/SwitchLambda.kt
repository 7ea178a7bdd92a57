/*
 * Bundles many unrelated one-argument callbacks into one class. Each time invoke runs, it casts
 * p1, captured and extra to the types the chosen case expects, so a wrong pairing fails with a
 * cast exception at call time rather than at construction. The cases cover semantics setup,
 * modifier and view-holder bookkeeping, listener removal under a shared lock, derived-state
 * dependency tracking, placement, ad-renderer events, touch dispatch, font loading and caching,
 * future completion, insets registration and header merging. Most cases return Unit, and a few
 * return a created object or a z_2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.callbacks

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import animation.AnimationEntry
import animation.TransitionEntry
import animation.TransitionState
import app.snapshot.DispatchLambda
import androidx.collection.ArraySet
import com.moloco.sdk.internal.publisher.z_2
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.C_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.o_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g_2
import androidx.core.view.ViewCompat
import coordinates.PositionUtil
import kotlinx.coroutines.Deferred
import coroutines.JobRef
import dispatch.HandlerHolder
import effects.EffectEntry
import effects.EffectOwner
import font.FontFamilyResolver
import font.FontFileStyle
import font.FontRequest
import font.FontResult
import font.FontSystemStyle
import font.TypefaceRequestCache
import future.FutureCompleter
import geometry.Offset
import graphics.AndroidPath
import graphics.Brush
import graphics.LayoutContext
import graphics.LayoutModifier
import headers.Headers
import headers.HeadersBuilder
import input.TouchDispatcher
import input.TouchInterceptor
import insets.WindowInsetsHolder
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics
import layout.LayoutInfo
import layout.LayoutScope
import layout.Placeable
import app.ads.internal.ListenerRegistry
import modifier.Modifier
import node.ContentDrawScope
import node.LayoutNode
import node.NodeCoordinator
import player.VideoPlayerHost
import request.RequestData
import app.snapshot.DelegatedState
import app.snapshot.DerivedStateCalc
import app.snapshot.StateAwaiter
import runtime.StateDispatcher
import app.snapshot.StateRecordList
import app.snapshot.StateStatus
import app.snapshot.StateWriter
import semantics.SemanticsAction
import semantics.SemanticsActions
import semantics.SemanticsBuilder
import semantics.SemanticsKeys
import semantics.SemanticsProperties
import app.snapshot.ObservedState
import storage.Store
import text.AnnotatedText
import toggle.ToggleController
import typeface.TypefaceFactory
import util.SemanticsUtil

/**
 * One-argument lambda whose body is selected by [caseId]; [captured] and [extra] hold the captured values.
 */
class SwitchLambda(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Dispatch depends only on caseId, and no case falls through. Every caseId outside 0 to 28
     * runs the header-merging branch at the end.
     */
    override fun invoke(p1: Any?): Any? {

        when (caseId) {

            0 -> {
                val builder = p1 as SemanticsBuilder
                val text = captured as AnnotatedText
                // Stores the captured text, wrapped by SemanticsUtil, as the semantic value. The
                // action set next is built from extra's TextController using TextLayoutLambda case
                // 1.
                builder.set(SemanticsKeys.Value, SemanticsUtil.wrap(text))

                val controller = extra as TextController

                val action = TextLayoutLambda(controller, 1)

                val semanticsAction = SemanticsAction(
                    null,
                    action
                )

                builder.set(
                    SemanticsActions.Action,
                    semanticsAction
                )

                return Unit
            }

            1 -> {
                val target = p1 as Modifier
                val source = extra as Modifier
                // then puts p1's modifier first and extra's after it, so extra's elements follow
                // p1's in the chain, and the merged chain replaces the captured node's modifier.
                val merged = target.then(source)

                val layoutNode = captured as LayoutNode

                layoutNode.setModifier(merged)
                return Unit
            }

            2 -> {
                // With as?, a p1 that is not an AndroidComposeView skips the handler bookkeeping,
                // but the view is still handed off below.
                val owner = p1 as? AndroidComposeView

                val holder = captured as AndroidViewHolder

                if (owner != null) {
                    owner.androidViewsHandler.removeView(holder)

                    val layoutNodeToHolder = owner.androidViewsHandler.layoutNodeToHolder
                    // Removes the holder's entry first and uses the returned node to drop the
                    // reverse entry, which keeps both maps in step. If the holder was absent, null
                    // comes back and null is removed from the other map.
                    val layoutNode = owner.androidViewsHandler.holderToLayoutNode.remove(holder)
                    TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode)
                    holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                }

                // The view moves into extra's ObjectRef before holder.view is cleared, so the
                // caller still receives it after the holder lets go of it.
                val interopView = holder.view
                (extra as Ref.ObjectRef<View?>).element = interopView
                holder.view = null
                return Unit
            }

            3 -> {
                val flow = captured as StateRecordList
                val listener = extra as Ref.ObjectRef<StateAwaiter?>
                val lock = flow.lock
                // Removes the listener while holding the lock object the record list exposes, so
                // the removal is serialised with other code that synchronises on that same lock.
                synchronized(lock) {
                    flow.list.remove(listener.element)
                }
                return Unit
            }

            4 -> {
                val calculation = captured as DerivedStateCalc

                // Crash if someone tries to read the calculation itself
                if (p1 === calculation) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }

                // Add any observed state to the set
                if (p1 is ObservedState) {
                    val dependencies = extra as HashSet<Any?>
                    // Because extra is a HashSet, a state read many times during one calculation
                    // is recorded once. Values that are neither the calculation nor an
                    // ObservedState are ignored.
                    dependencies.add(p1)
                }

                return Unit
            }

            5 -> {
                val flow = captured as ListenerRegistry
                val listener = extra as JobRef
                val lock = flow.lock
                // Same pattern as case 3, except the JobRef itself is removed rather than the
                // element of an ObjectRef.
                synchronized(lock) {
                    flow.list.remove(listener)
                }
                return Unit
            }

            6 -> {
                val cause = p1 as Throwable?
                val dispatcher = captured as StateDispatcher
                // The failure and the status are both written inside one synchronized block on the
                // dispatcher's lock, so other code holding that lock sees both changes or neither.
                synchronized(dispatcher.lock) {
                    val closeException = extra as Throwable?
                    val failure = if (closeException != null) {
                        if (cause != null) {
                            // A CancellationException cause is never attached, and any other cause
                            // is added as suppressed to extra's close exception. For example, a
                            // close exception with an IOException cause gives failure = the close
                            // exception carrying that IOException. A null close exception gives
                            // failure = null, whatever the cause.
                            val toSuppress = if (cause is CancellationException) null else cause
                            toSuppress?.let {
                                closeException.addSuppressed(it)
                            }
                        }
                        closeException
                    } else {
                        null
                    }
                    dispatcher.failure = failure
                    // The status moves to ShutDown on every call, whether or not a failure was
                    // recorded.
                    dispatcher.scope.update(null, StateStatus.ShutDown)
                }
                return Unit
            }

            7 -> {
                val writer = captured as StateWriter
                // Every value is recorded with the writer. The destination set is optional, and a
                // null one is simply skipped.
                writer.record(p1)
                val destination = extra as ArraySet<Any?>?
                destination?.add(p1)
                return Unit
            }

            8 -> {
                val scope = p1 as LayoutScope
                val measure = (extra as LayoutContext).measure
                // Places the captured placeable through placeWithLayer, passing extra's measure.
                // Case 9 is the same except that it passes LayoutModifier.block.
                LayoutScope.placeWithLayer(scope, captured as Placeable, measure)
                return Unit
            }

            9 -> {
                val scope = p1 as LayoutScope
                val block = (extra as LayoutModifier).block
                LayoutScope.placeWithLayer(scope, captured as Placeable, block)
                return Unit
            }

            10 -> {
                val store = captured as Store
                val registry = extra as ListenerRegistry
                // Cancels the registry while holding the store's monitor, so the cancel is
                // serialised with other blocks synchronised on the same Store.
                synchronized(store) {
                    registry.cancel()
                }
                return Unit
            }

            11 -> {
                // Builds the ad info from field c of extra and reports rewarded-video completion
                // to the captured listener. p1 is not used.
                val adInfo = createAdInfo((extra as z_2).c)
                val listener = captured as RewardedInterstitialAdShowListener
                listener.onRewardedVideoCompleted(adInfo)
                return Unit
            }

            12 -> {
                val event = p1 as c_2
                val renderer = captured as c0_2
                val completion = renderer.f
                // Three specific event values each update the renderer's field f with true. Every
                // other event goes to the optional callback, so a null extra means those events
                // cause no call.
                if (event == a_2.f) {
                    completion.update(null, true)
                } else if (event == a_2.b) {
                    completion.update(null, true)
                } else if (event == a_2.d) {
                    completion.update(null, true)
                } else {
                    val callback = extra as s_2?
                    if (event == a_2.h) {
                        callback?.a(true)
                    } else if (event == a_2.c) {
                        callback?.a(false)
                    } else if (event == a_2.a) {
                        callback?.a()
                    } else if (event is b_2) {
                        // Events of type b_2 pass their own a field to the callback.
                        callback?.a(event.a)
                    } else if (event != a_2.g) {
                        event == a_2.e
                    }
                }
                return Unit
            }

            13 -> {
                val layoutInfo = p1 as LayoutInfo
                val current = captured as d_2
                val buttonType = current.a

                // The position in root is truncated to whole pixels and then divided by the system
                // display density, which gives a float in density-independent units. For example,
                // x = 301.7 px at density 2.0 becomes 301 / 2.0 = 150.5.
                val x = Offset.getX(PositionUtil.positionInRoot(layoutInfo)).toInt() /
                    Resources.getSystem().displayMetrics.density
                val y = Offset.getY(PositionUtil.positionInRoot(layoutInfo)).toInt() /
                    Resources.getSystem().displayMetrics.density
                val position = g_2(x, y)

                // The packed size holds the width in the high 32 bits and the height in the low 32 bits
                val placeable: Placeable = layoutInfo as NodeCoordinator
                // Each half of packedSize is converted the same way. For example, packedSize
                // 0x000000C8_00000064 gives width 200 px and height 100 px, which at density 2.0
                // become 100.0 and 50.0.
                val height = (placeable.packedSize and 0xffffffffL).toInt() /
                    Resources.getSystem().displayMetrics.density
                val width = (placeable.packedSize shr 32).toInt() /
                    Resources.getSystem().displayMetrics.density
                val size = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h_2(width, height)

                val buttonLayout = d_2(buttonType, position, size)
                // The new layout is reported through extra only when both sides are positive and
                // it is not equal to the captured one. Zero-size measurements and unchanged
                // layouts therefore produce no call.
                if (height > 0.0f && width > 0.0f && buttonLayout != current) {
                    (extra as (Any?) -> Any?).invoke(buttonLayout)
                }
                return Unit
            }

            14 -> {
                val context = p1 as Context
                val function = captured as (Context, o_2) -> Any?
                val adapter = extra as o_2
                // The factory's result is cast to View, so a factory that returns anything else
                // fails here with a ClassCastException.
                return function.invoke(context, adapter) as View
            }

            15 -> {
                val adData = extra as com.moloco.sdk.common_adapter_internal.a_2
                return C_2.a(p1 as List<Any?>, adData)
            }

            16 -> {
                val host = captured as VideoPlayerHost

                val player = extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.h_2
                // Detaches extra from the captured host's listeners. p1 is not used.
                host.removeListener(player)
                return Unit
            }

            17 -> {
                val event = p1 as MotionEvent
                val action = event.actionMasked

                val interceptor = extra as TouchInterceptor
                // actionMasked 0 is MotionEvent.ACTION_DOWN. Only a down event sets the
                // dispatcher's mode: 2 when the interceptor returns true and 3 otherwise. Later
                // events are still passed to the interceptor, but their result is ignored.
                if (action == 0) {
                    val result = if (interceptor.onTouchEvent.invoke(event) as Boolean) 2 else 3
                    val dispatcher = captured as TouchDispatcher
                    dispatcher.dispatchMode = result
                } else {
                    interceptor.onTouchEvent.invoke(event)
                }
                return Unit
            }

            18 -> {
                val wrapper = captured as TransitionState
                val state = extra as TransitionState
                // Cases 18, 20 and 28 add extra to a collection on the captured owner and then
                // return a z_2 tagged 1, 3 or 5 built from the same pair. Case 19 adds nothing
                // before returning tag 2.
                wrapper.transitions.add(state)
                return androidx.compose.ui.platform.z_2(1, wrapper, state)
            }

            19 -> {
                val wrapper = captured as TransitionState

                return androidx.compose.ui.platform.z_2(2, wrapper, extra as TransitionEntry)
            }

            20 -> {
                val wrapper = captured as TransitionState
                val source = extra as AnimationEntry
                wrapper.animations.add(source)
                return androidx.compose.ui.platform.z_2(3, wrapper, source)
            }

            21 -> {
                val contentDraw = p1 as ContentDrawScope

                // The content is drawn first, so the path painted with the brush appears on top of
                // it.
                contentDraw.drawContent()
                val path = captured as AndroidPath
                val brush = extra as Brush
                contentDraw.drawPath(path, brush)
                return Unit
            }

            22 -> {
                val props = p1 as SemanticsBuilder
                val handler = captured as DelegatedState
                // handler.value must be a Boolean, and its current value becomes ToggleState. The
                // toggle action wraps DispatchLambda case 17 over the controller and the handler.
                val enabled = handler.value as Boolean
                props.set(
                    SemanticsProperties.ToggleState,
                    enabled
                )

                val controller = extra as ToggleController
                val lambda = DispatchLambda(17, controller, handler)
                props.set(
                    SemanticsActions.ToggleAction,
                    SemanticsAction(null, lambda)
                )
                return Unit
            }

            23 -> {
                val wrapper = captured as FontFamilyResolver
                val request = extra as FontRequest
                val style = request.style
                // A null style counts as a system style. A system or null style uses
                // create(weight, fontStyle), and a FontFileStyle uses createFromFamily. Any other
                // style type yields null and the exception below. Both successful branches mark
                // the result true.
                val isSystemStyle = if (style == null) true else style is FontSystemStyle
                val factory = wrapper.typefaceLoader.factory as TypefaceFactory
                val fontStyle = request.fontStyle
                val weight = request.weight

                val result = if (isSystemStyle) {
                    FontResult(factory.create(weight, fontStyle), true)
                } else if (style is FontFileStyle) {
                    FontResult(factory.createFromFamily(style, weight, fontStyle), true)
                } else {
                    null
                }
                if (result == null) {
                    throw IllegalStateException("Could not load font")
                }
                return result
            }

            24 -> {
                // Delegates to completeResult, which needs p1 to be a FontResult and captured to
                // be a TypefaceRequestCache.
                return completeResult(p1)
            }

            25 -> {
                val completer = captured as FutureCompleter
                val signal = p1 as Throwable?

                if (signal != null) {
                    if (signal is CancellationException) {
                        completer.done = true
                        val future = completer.future
                        // The fields are cleared only when the delegate accepts the completion. If
                        // cancel, setException or set returns false, the tag and both futures stay
                        // in place, though done is already true.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.done = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(signal)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    val value = (extra as Deferred<*>).getCompleted()
                    completer.done = true
                    val future = completer.future
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
                return Unit
            }

            26 -> {
                val holder = captured as WindowInsetsHolder
                val anchor = extra as View

                // Only the first attach registers the insets listener
                if (holder.attachCount == 0) {
                    val listener = holder.listener
                    ViewCompat.setOnApplyWindowInsetsListener(anchor, listener)

                    // requestApplyInsets runs only when the anchor is already attached. The
                    // attach-state listener added next is registered either way.
                    if (anchor.isAttachedToWindow) {
                        anchor.requestApplyInsets()
                    }
                    anchor.addOnAttachStateChangeListener(listener)

                    // setWindowInsetsAnimationCallback exists only from API 30, so older releases
                    // get only the insets and attach-state listeners.
                    if (Build.VERSION.SDK_INT >= 30) {
                        anchor.setWindowInsetsAnimationCallback(listener)
                    }
                }
                // The count rises on every call, so later calls with the same holder skip
                // registration. The returned z_2 tagged 4 carries the holder and the anchor.
                holder.attachCount++
                return androidx.compose.ui.platform.z_2(4, holder, anchor)
            }

            27 -> {
                val timer = captured as HandlerHolder
                // Removes pending posts of extra's Runnable from the captured handler. p1 is not
                // used.
                timer.handler.removeCallbacks(extra as Runnable)
                return Unit
            }

            28 -> {
                val owner = captured as EffectOwner
                val observers = owner.observers
                val entry = extra as EffectEntry
                observers.add(entry)
                return androidx.compose.ui.platform.z_2(5, owner, entry)
            }

            else -> {
                // The captured headers are appended before the request's own headers, so for a
                // name present in both, the captured values come first.
                val builder = p1 as HeadersBuilder
                builder.appendAll(captured as Headers)
                builder.appendAll((extra as RequestData).getHeaders())
                return Unit
            }
        }
    }

    /**
     * Runs under the cache's lock, cast to TypefaceFactory. A successful result is stored under
     * its FontRequest, and a failed one removes any entry for that request, so a failure is never
     * left cached by this path.
     */
    private fun completeResult(p1: Any?): Unit {
        val result = p1 as FontResult
        val dispatch = captured as TypefaceRequestCache
        val lock = dispatch.lock as TypefaceFactory
        val request = extra as FontRequest
        synchronized(lock) {
            if (result.isSuccess()) {
                dispatch.cache.put(
                    request,
                    result
                )
            } else {
                dispatch.cache.remove(
                    request
                )
            }
        }
    }
}
