/*
 * Runs one of six unrelated zero-argument actions in a single Lambda type, selected by kind, with
 * three untyped arguments that each branch casts itself. The branches run or skip a composition
 * group, clean certificate chains, detach listeners from a compose view, pick ILRD providers from
 * the active mediations, and measure the intrinsic width of a text. All fields are read-only, so
 * every invoke recomputes from the captured arguments. A wrong argument type surfaces as a
 * ClassCastException only when invoked.
 */
package app.snapshot

import android.content.Context
import android.text.BoringLayout
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import certs.ChainCleaner
import com.moloco.sdk.internal.MolocoLogger
import http.CertPinner
import http.HostAddress
import http.TlsHandshake
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import measure.TextIntrinsics
import scopes.WorkScope
import spans.EmLetterSpacingSpan
import spans.PxLetterSpacingSpan
import wiring.ProviderDependencies

/**
 * Arguments come first and kind comes last here, the reverse of the kind-first order in
 * DispatchLambda.
 */
class ThunkTask(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return run {
                val content = firstArg as ((SlotComposer, Int) -> Unit)?
                val composer = secondArg as SlotComposer
                // With content, the content runs inside a group keyed by 200 and the invocation
                // key, receiving 1 as its int argument, and the group is closed right after.
                if (content != null) {
                    composer.startGroup(200, ComposerSupport.invocationKey)
                    content.invoke(composer, 1)
                    composer.endGroup(false)
                } else {
                    // Without content and with no pending invalidations, the whole group is
                    // skipped and the node count it held is added to the composer's tally.
                    if (composer.invalidations.isEmpty()) {
                        composer.groupNodeCount += composer.reader.skipGroup()
                    } else {
                        val reader = composer.reader
                        val key = reader.groupKey()
                        val currentGroup = reader.currentGroup
                        val currentEnd = reader.currentEnd
                        val groups = reader.groups
                        // An object key is read only while the reader's current group lies before
                        // its current end; otherwise the object key is null.
                        val objectKey = if (currentGroup < currentEnd) reader.objectKey(currentGroup, groups) else null
                        val aux = reader.groupAux()
                        // The compound key is entered and exited with the same key, object key and
                        // aux, bracketing the recomposition so the composer's key state returns to
                        // where it was.
                        composer.enterCompoundKey(key, objectKey, aux)
                        composer.startReaderGroup(ComposerSupport.isNode(reader.currentGroup, groups), null)
                        composer.recomposeToGroupEnd()
                        reader.endGroup()
                        composer.exitCompoundKey(key, objectKey, aux)
                    }
                }
                Unit
            }
            1 -> return run {
                val cleaner = (firstArg as CertPinner).chainCleaner
                val certificates = secondArg as List<Certificate>
                (if (cleaner != null) cleaner.clean(thirdArg as String, certificates) else certificates).map { it as X509Certificate }
            }
            2 -> return run {
                // Unlike kind 1, this branch requires a cleaner and throws when it is null. The
                // peer chain is cleaned against the host of the address URL.
                val cleaner = (firstArg as CertPinner).chainCleaner!!
                val certificates = (secondArg as TlsHandshake).peerCertificates()
                cleaner.clean((thirdArg as HostAddress).url.host, certificates)
            }
            3 -> return run {
                val view: View = firstArg as AbstractComposeView
                // Removes the attach listener from the view first, then removes the pooling
                // listener from the view's holder.
                view.removeOnAttachStateChangeListener(secondArg as androidx.compose.ui.platform.o_2)
                val listener = thirdArg as androidx.compose.ui.platform.n0_2
                ChainCleaner.poolingListenerHolder(view).listeners.remove(listener)
                Unit
            }
            4 -> return run {
                val providers = ArrayList<Any?>()
                val mediations = firstArg as List<*>
                // Providers are added in a fixed order, MAX before LEVEL_PLAY, each with its own
                // third argument, 0 or 1, and a log line. With neither mediation present, the
                // result is empty.
                val hasMax = mediations.contains(com.moloco.sdk.F0_2.MAX)
                val dependencies = thirdArg as ProviderDependencies
                val context = secondArg as Context
                if (hasMax) {
                    MolocoLogger.info("IlrdService", "Adding AppLovin as ILRD provider")
                    providers.add(com.moloco.sdk.internal.ilrd.provider.d_2(context, dependencies.scope as WorkScope, 0))
                }
                if (mediations.contains(com.moloco.sdk.F0_2.LEVEL_PLAY)) {
                    MolocoLogger.info("IlrdService", "Adding IronSource as ILRD provider")
                    providers.add(com.moloco.sdk.internal.ilrd.provider.d_2(context, dependencies.scope as WorkScope, 1))
                }
                providers.toList()
            }
            else -> return run {
                // Forcing the lazy boring metrics happens here. When they are null, the whole text
                // is measured with the paint instead.
                val metrics = ((firstArg as TextIntrinsics).boringMetrics as Lazy<*>).value as BoringLayout.Metrics?
                val paint = thirdArg as TextPaint
                val text = secondArg as CharSequence
                var width = if (metrics != null) metrics.width.toFloat() else Layout.getDesiredWidth(text, 0, text.length, paint)
                // Letter spacing, from the paint or from spans, needs half a pixel of extra room.
                if (width != 0.0f && (text is Spanned || paint.letterSpacing != 0.0f)) {
                    if (paint.letterSpacing == 0.0f) {
                        // nextSpanTransition returns text.length when no span of that type exists,
                        // so any other value means a px or em letter spacing span is present. For
                        // example, a width of 120 with an em span becomes 120.5, while a zero
                        // width is never padded.
                        if ((text as Spanned).nextSpanTransition(-1, text.length, PxLetterSpacingSpan::class.java) != text.length || text.nextSpanTransition(-1, text.length, EmLetterSpacingSpan::class.java) != text.length) {
                            width += 0.5f
                        }
                    } else {
                        width += 0.5f
                    }
                }
                width
            }
        }
    }
}
