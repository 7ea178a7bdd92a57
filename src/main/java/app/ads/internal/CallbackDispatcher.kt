/*
 * Dispatches each call to one of many targets, chosen by the switchId constructor value, casting
 * both the bound receiver and the single argument to the types that branch needs. Most branches
 * forward the argument to one method on the receiver or start a bound suspend function with the
 * given continuation. Branch 0 maps changed table ids to table names and sends them to remote
 * clients. Branches 2 and 4 build an ad view from a model and record it in a state holder owned by
 * the receiver. Every switchId with no branch of its own falls through to the last branch, which
 * passes the argument as a Throwable to an ErrorSink.
 */
package app.ads.internal

import android.graphics.Color
import android.os.RemoteException
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import flowcollect.CollectingFlow
import flows.Flows
import flowtransform.TransformedFlow
import listeners.RenderedCallback
import notifications.AdErrorConverter
import tasks.ErrorSink
import tasks.Launcher
import tasks.Task
import units.Dimensions
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// One function reference class for several targets; switchId selects the referenced function.
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
),
    (Any?) -> Any?
{

    /**
     * A receiver or argument whose type does not match the branch for switchId throws
     * ClassCastException. The result is Unit, the created view, a Long-taking call's result, or
     * whatever the started coroutine returns.
     */
    override fun invoke(any: Any?): Any? =
        when (switchId) {
            // The argument is the set of changed table ids.
            0 -> {
                val ids = any as Set<Int>
                val registry = receiver as ObserverRegistry
                // The observers are copied while the lock is held, so the remote calls below run
                // without holding it and are not affected by registrations made meanwhile.
                val entries = registry.lock.withLock {
                    registry.observers.values.toList()
                }
                for (entry in entries) {
                    val tableIds = entry.tableIds
                    // For example, tableIds [3, 7] with ids {7} gives only the name at index 1. A
                    // single-id entry reuses its precomputed set, and an entry with no ids never
                    // matches.
                    val tables: Set<String> = when (tableIds.size) {
                        0 -> emptySet()
                        1 -> if (ids.contains(tableIds[0])) entry.singleTableSet else emptySet()
                        else -> buildSet {
                            tableIds.forEachIndexed { index, id ->
                                if (ids.contains(id)) {
                                    add(entry.tableNames[index])
                                }
                            }
                        }
                    }
                    // Entries whose tables did not change send nothing.
                    if (tables.isNotEmpty()) {
                        val client = entry.observer.target as InvalidationClient
                        // A stopped client is skipped, but the loop goes on to the remaining
                        // entries.
                        if (client.stopped.get()) {
                            continue
                        }
                        try {
                            // A null service means no call is made. A RemoteException is logged
                            // and swallowed, so one failing client does not stop the broadcast to
                            // the rest.
                            client.service?.broadcastInvalidation(client.clientId, tables.toTypedArray())
                        } catch (e: RemoteException) {
                            Log.w("ROOM", "Cannot broadcast invalidation", e)
                        }
                    }
                }
                Unit
            }
            // Branches 1 and 3 take any Number and widen it, so an Int 5 arrives as 5L.
            1, 3 -> (receiver as com.moloco.sdk.internal.publisher.a_2).a((any as Number).toLong())
            2 -> {
                val model = any as com.moloco.sdk.internal.ortb.model.f_2
                val banner = receiver as com.moloco.sdk.internal.publisher.m_2
                banner.a(null)
                // The view is built from the receiver's fields and the model. It is stored in
                // state.value and returned at the end of the branch.
                val created = banner.h(
                    banner.b,
                    banner.d,
                    model,
                    banner.g,
                    banner.i,
                    banner.k,
                    banner.m,
                    banner.r,
                )
                val state = banner.q
                state.value = created
                val detail = model.d
                state.dataType = detail.d
                state.name = model.c?.let { com.moloco.sdk.internal.publisher.D_2(it) }
                val extra = detail.e
                state.buttonTitle = extra?.a?.b
                state.buttonDescription = extra?.a?.a
                // expanded is true only when extra.a is present, and it decides below whether the
                // touch overlay is added.
                state.expanded = extra?.a != null
                created.setAdShowListener(banner.v)
                (state.job as Task?)?.cancel(null)
                // The job from an earlier run was cancelled just above, so the collection launched
                // below replaces it rather than running beside it.
                val current = state.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c0_2?
                val showOnScreen =
                    if (!banner.f && current != null) {
                        current.m()
                    } else {
                        banner.isViewShown()
                    }
                // The chosen flow is transformed by K_2 and then collected by L_2, which also gets
                // the banner and the state.
                val delegate = CollectingFlow(
                    TransformedFlow(
                        showOnScreen,
                        com.moloco.sdk.internal.publisher.K_2(2, null),
                    ),
                    com.moloco.sdk.internal.publisher.L_2(banner, state, null),
                )
                val scope = banner.p
                // The job is kept in state so that the next run of this branch can cancel it.
                state.job = Flows.launchIn(delegate, scope)
                val size = banner.l
                // Both dimensions of size go through Dimensions.dpChoice before they are used in
                // layout params.
                val width = Dimensions.dpChoice(size.a)
                val height = size.b
                banner.addView(created, FrameLayout.LayoutParams(
                    width,
                    Dimensions.dpChoice(height),
                ))
                val expanded = state.expanded
                val context = banner.b
                // Any overlay spans the full width and uses the same height as the ad view.
                if (expanded) {
                    val overlayContainer = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.u_2(context)
                    overlayContainer.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    // Because the overlay is transparent, the ad view under it stays visible.
                    overlayContainer.setBackgroundColor(Color.TRANSPARENT)
                    // The same stream is passed to the coroutine N_2 and to the touch listener
                    // I_2, which connects the overlay's touches to that coroutine.
                    val touches = Flows.newStream(0, 0, null, 7)
                    Launcher.launch(scope, null, null, com.moloco.sdk.internal.publisher.N_2(touches, banner, null), 3)
                    overlayContainer.setOnTouchListener(
                        com.moloco.sdk.internal.publisher.I_2(banner, overlayContainer, touches)
                    )
                    // FrameLayout draws later children on top, so the overlay added here lies over
                    // the ad view.
                    banner.addView(overlayContainer, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Dimensions.dpChoice(height),
                    ))
                }
                // This button is added last, so it is drawn above the ad and any overlay, pinned
                // to the bottom-start corner.
                val privacyButton = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b_2(banner.g, context)
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                params.gravity = Gravity.BOTTOM or Gravity.START
                // setPadding takes raw pixels: 12 on the left and 12 at the bottom, with none on
                // the top or right.
                privacyButton.setPadding(12, 0, 0, 12)
                privacyButton.setPrivacyUrl("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html")
                privacyButton.setOnButtonRenderedListener(RenderedCallback(banner, 29))
                privacyButton.layoutParams = params
                banner.addView(privacyButton)
                created
            }
            // Branches 5 and 7 run the bound suspend function d on the caller's continuation. They
            // return either its result or the suspension marker.
            5 -> ((receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j0_2)::d)
                .startCoroutineUninterceptedOrReturn(any as Continuation<Any?>)
            6 -> {
                // The receiver is only type-checked. The event goes to StaticAdActivity.f and is
                // dropped when that is null.
                val event = any as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.d_2
                StaticAdActivity.f?.a(event)
                Unit
            }
            7 -> ((receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.A_2)::d)
                .startCoroutineUninterceptedOrReturn(any as Continuation<Any?>)
            // The first renderer is chosen only when nativeConfig.a is exactly true. A null
            // config, or a false or null flag, takes the second path.
            4 -> {
                val model = any as com.moloco.sdk.internal.ortb.model.f_2
                val loader = receiver as com.moloco.sdk.internal.publisher.g0_2
                loader.a(null)
                val detail = model.d
                val holder = loader.i
                val watermark = loader.k
                val eventBuilder = loader.d
                val handler = loader.g
                val context = loader.b
                val requestText = model.c
                val nativeConfig = detail.c
                val created: Any =
                    if (nativeConfig != null && nativeConfig.a == true) {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M_2(
                            context,
                            model.a,
                            com.moloco.sdk.internal.services.z_2(handler, eventBuilder),
                            watermark as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a_2,
                            com.moloco.sdk.service_locator.i_2.a(),
                            com.moloco.sdk.service_locator.j.b(),
                        )
                    } else {
                        val ad = detail.a
                        // loader.q and loader.r are updated only on this path. With the first
                        // renderer they keep their earlier values.
                        loader.q = loader.h(ad)
                        loader.r = ad?.g
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.I_2(
                            context,
                            eventBuilder,
                            null,
                            model,
                            handler,
                            watermark as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a_2,
                        )
                    }

                // The holder is filled the same way as the state in branch 2, and the created
                // object is returned.
                holder.value = created
                holder.data = detail.d
                holder.id = requestText?.let { com.moloco.sdk.internal.publisher.D_2(it) }
                created
            }
            // The error is wrapped in c_2 before it is handed to h_2.c.
            10 -> {
                (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2).c(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.c_2(
                        any as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l_2
                    )
                )
                Unit
            }
            // Branches 9, 12 and 13 forward the same event type to one method.
            9, 12, 13 -> {
                (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2)
                    .a(any as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2)
                Unit
            }
            11 -> {
                // renderer.j is updated first. Then the c URL list is sent when visible and the d
                // list when not, both with the current position z and id i. A null list sends
                // nothing.
                val visible = any as Boolean
                val renderer = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2
                renderer.j.update(null, visible)
                val id = renderer.i
                val tracker = renderer.w
                if (visible) {
                    val position = renderer.z
                    val urls = tracker.c
                    if (urls != null) {
                        tracker.k.a(urls, null, position, id)
                    }
                } else {
                    val position = renderer.z
                    val urls = tracker.d
                    if (urls != null) {
                        tracker.k.a(urls, null, position, id)
                    }
                }
                Unit
            }
            // The error is converted and sent to j when k is true, otherwise to i. A null target
            // drops it.
            8 -> (receiver as q0_2).let {
                val errorModel = any as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
                if (it.k)
                    it.j?.a(AdErrorConverter.convert(errorModel))
                else
                    it.i?.a(AdErrorConverter.convert(errorModel))
                Unit
            }
            else -> {
                (receiver as ErrorSink).handle(any as Throwable)
                Unit
            }
        }
}
