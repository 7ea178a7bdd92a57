/*
 * Runs one of many unrelated zero-argument actions behind a single Lambda type, choosing the
 * action by the integer kind. invoke casts firstArg and secondArg to whatever types that branch
 * expects, so a mismatched pair fails with a ClassCastException only when invoked, not at
 * construction. The branches read snapshot state, build serialization descriptors and JSON name
 * maps, handle view attach and lifecycle listeners, collect ad tracking lists, build a preferences
 * file path, dispatch events and measure text width. Both secondary constructors fix the kind for
 * their callers. The instance holds no mutable state, so every invoke redoes its work from the
 * captured arguments.
 */
package app.snapshot

import actions.IndexedAction
import android.content.Context
import android.text.Layout
import android.text.TextPaint
import android.view.View
import builders.DescriptorBuilders
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import datastore.PreferencesStoreDelegate
import dispatch.EventDelegate
import dispatch.EventTarget
import enums.EnumTypeSerializer
import events.TargetEvent
import java.io.File
import java.text.BreakIterator
import java.util.LinkedHashMap
import java.util.PriorityQueue
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import jsonnames.JsonNamesSupport
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import refresh.StateRefresher
import render.RenderBlock
import render.RenderScope
import render.RenderSource
import serialization.EnumTypeDescriptor
import serialization.ObjectTypeSerializer
import serialization.SerializerEntry
import serializers.SerializerCache
import sets.IdentitySet
import textiter.CharSequenceIterator

/**
 * kind selects the branch in invoke; firstArg and secondArg are stored untyped and are only
 * interpreted there.
 */
class DispatchLambda(val kind: Int, val firstArg: Any?, val secondArg: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * The render source is accepted but not stored. Kind 4 later reads the block from the first
     * state and the argument from the second.
     */
    constructor(first: MutableValueState<*>, second: MutableValueState<*>, source: RenderSource) : this(4, first, second)

    /**
     * Fixes the serial name to kotlin.Unit, which kind 3 uses as the name of the object descriptor
     * it builds for the wrapped serializer.
     */
    constructor(serializer: ObjectTypeSerializer) : this(3, "kotlin.Unit", serializer)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return run {
                // Reads every element of the identity set through the reader, in the set's
                // iteration order, and then returns Unit.
                for (element in firstArg as IdentitySet) {
                    (secondArg as StateReader).read(element)
                }
                Unit
            }
            1 -> return run {
                // Runs the cache's compute function for the class and wraps the resulting
                // serializer in an entry. A result that is not a KSerializer fails the cast.
                val serializer = (firstArg as SerializerCache).compute.invoke(secondArg as KClass<*>) as KSerializer<*>
                SerializerEntry(serializer)
            }
            2 -> return run {
                val enumSerializer = firstArg as EnumTypeSerializer
                // An overridden descriptor wins. Otherwise one is built from the enum constants,
                // with secondArg as its serial name and one element per constant named after it.
                // For example, constants RED and BLUE give a two-element descriptor with elements
                // RED and BLUE.
                var descriptor = enumSerializer.overriddenDescriptor as SerialDescriptor?
                if (descriptor == null) {
                    val values = enumSerializer.values as Array<Enum<*>>
                    val enumDescriptor = EnumTypeDescriptor(secondArg as String, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                // A built descriptor is returned but not written back to the serializer, so each
                // call without an override builds a fresh one.
                descriptor
            }
            3 -> return run {
                val structureKind = StructureKind.OBJECT
                val typeParameters = arrayOf<SerialDescriptor>()
                val serializer = secondArg as ObjectTypeSerializer
                // Wraps the serializer in an IndexedAction with index 13. That action becomes the
                // builder block for an OBJECT descriptor that has no type parameters.
                val action = IndexedAction(serializer, 13)
                DescriptorBuilders.buildSerialDescriptor(firstArg as String, structureKind, typeParameters, action)
            }
            4 -> return run {
                // Both states are read at invoke time, so the block and its argument are their
                // current values. The block content runs in a fresh RenderScope on each call.
                val block = (firstArg as ValueState<*>).value as RenderBlock
                val scope = RenderScope()
                val argument = (secondArg as ValueState<*>).value
                block.content.invoke(scope, argument)
            }
            5 -> return run {
                // Maps every accepted JSON name of the descriptor's elements to the element index.
                val names = LinkedHashMap<String, Int>()
                val json = secondArg as Json
                val descriptor = firstArg as SerialDescriptor
                // Case-insensitive matching applies only to enum descriptors, and only when the
                // Json configuration enables case-insensitive enum decoding.
                val ignoreCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val strategy = JsonNamesSupport.namingStrategy(json, descriptor)
                for (index in 0 until descriptor.elementsCount) {
                    // singleOrNull yields null when an element has zero or several JsonNames
                    // annotations, and in that case no aliases are registered for it.
                    val aliases = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
                    aliases?.names?.forEach { alias ->
                        val nameToAdd = if (ignoreCase) alias.lowercase() else alias
                        JsonNamesSupport.registerName(names, descriptor, nameToAdd, index)
                    }
                    // The element's own name enters the map lowercased in case-insensitive mode,
                    // or as the naming strategy gives it; otherwise only aliases are mapped.
                    val elementName = if (ignoreCase) descriptor.getElementName(index).lowercase() else strategy?.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                    if (elementName != null) {
                        JsonNamesSupport.registerName(names, descriptor, elementName, index)
                    }
                }
                // When no names were registered, the shared empty map is returned instead of the
                // empty LinkedHashMap.
                if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            6 -> return run {
                val view = firstArg as View
                val tracker = secondArg as com.moloco.sdk.internal.d_2
                // An attached view is handled at once. A detached view instead gets an attach
                // state listener built from the view and the tracker.
                if (view.isAttachedToWindow) {
                    com.moloco.sdk.internal.d_2.a(tracker, view)
                } else {
                    view.addOnAttachStateChangeListener(com.moloco.sdk.internal.c_2(view, tracker, view))
                }
                Unit
            }
            7 -> {
                (firstArg as MolocoInitializationListener).onMolocoInitializationStatus(secondArg as MolocoInitStatus)
                return Unit
            }
            8 -> {
                (firstArg as View).removeOnAttachStateChangeListener(secondArg as androidx.compose.ui.platform.o_2)
                return Unit
            }
            9 -> {
                (firstArg as androidx.lifecycle.o_2).removeObserver(secondArg as androidx.lifecycle.s_2)
                return Unit
            }
            10 -> return run {
                val ad = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.d_2
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.b_2(firstArg as String, ad.b, ad.d)
            }
            11 -> {
                (firstArg as (String) -> Any?).invoke(secondArg as String)
                return Unit
            }
            12 -> return run {
                val impressionUrls = ArrayList<Any?>()
                val clickTrackingUrls = ArrayList<Any?>()
                val customClickUrls = ArrayList<Any?>()
                val linearTrackingLists = ArrayList<Any?>()
                val companionTrackingLists = ArrayList<Any?>()
                // A null ad, or an ad with no creative groups, yields a result whose lists are all
                // empty.
                val ad = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k_2?
                if (ad != null) {
                    val creativeGroups = ad.c
                    if (creativeGroups != null) {
                        for (group in creativeGroups) {
                            val linearTracking = ArrayList<Any?>()
                            val companionTracking = ArrayList<Any?>()
                            val selected = ArrayList<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j>()
                            // A creative is kept only when its d field is null or blank. Only the
                            // kept creatives feed the tracking lists below.
                            for (item in group as List<*>) {
                                val creative = item as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j
                                if (creative.d.isNullOrBlank()) {
                                    selected.add(creative)
                                }
                            }
                            for (creative in selected) {
                                val content = creative.e
                                // Linear content adds to the impression, click and custom click
                                // lists and to this group's linear list. Companion content adds
                                // only to this group's companion list. Any other content is
                                // ignored.
                                if (content is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l_2) {
                                    val linear = content.a
                                    impressionUrls.addAll(linear.d)
                                    val clicks = linear.e
                                    if (clicks != null) {
                                        clickTrackingUrls.addAll(clicks.b)
                                        customClickUrls.addAll(clicks.c)
                                    }
                                    linearTracking.addAll(linear.f)
                                } else if (content is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.k_2) {
                                    companionTracking.addAll(content.a)
                                }
                            }
                            // One linear list and one companion list are added per group even when
                            // empty, so both outer lists stay index-aligned with the creative
                            // groups. Two groups give two entries each.
                            linearTrackingLists.add(linearTracking)
                            companionTrackingLists.add(companionTracking)
                        }
                    }
                }
                // The click lists gathered across all groups go into one shared object, whose
                // first argument is null.
                val clicks = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2(null, clickTrackingUrls, customClickUrls)
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l_2(impressionUrls, clicks, linearTrackingLists, companionTrackingLists)
            }
            13 -> return run {
                val context = firstArg as Context
                val name = (secondArg as PreferencesStoreDelegate).name
                // For the name settings, this gives datastore/settings.preferences_pb, resolved
                // under the files directory of the application context.
                val fileName = "$name.preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            14 -> return run {
                val target = firstArg as EventTarget
                // Only the first delegate slot is consulted. When it holds null, the target
                // handles the event itself.
                val delegate = target.delegates[0] as EventDelegate?
                val event = secondArg as TargetEvent
                if (delegate == null) {
                    target.handleDirectly(event)
                } else {
                    delegate.handle(event)
                }
                Unit
            }
            15 -> return run {
                val text = firstArg as CharSequence
                val paint = secondArg as TextPaint
                // Break opportunities come from a locale-aware line BreakIterator that uses the
                // paint's text locale.
                val lineInstance = BreakIterator.getLineInstance(paint.textLocale)
                lineInstance.setText(CharSequenceIterator(text.length, text))
                // Keeps the ten longest segments between line break opportunities.
                val queue = PriorityQueue<Pair<Int, Int>>(10, io.bidmachine.media3.extractor.text.webvtt.g_2(8))
                var start = 0
                var end = lineInstance.next()
                while (end != BreakIterator.DONE) {
                    if (queue.size < 10) {
                        queue.add(Pair(start, end))
                    } else {
                        val shortest = queue.peek()
                        // The queue head is taken as the shortest kept segment and is replaced
                        // only by a strictly longer segment, so on a tie the earlier segment
                        // stays.
                        if (shortest != null && shortest.second - shortest.first < end - start) {
                            queue.poll()
                            queue.add(Pair(start, end))
                        }
                    }
                    start = end
                    end = lineInstance.next()
                }
                // Only the kept segments are measured, and the widest of them is the result. Empty
                // text has no segments and yields 0.0.
                var maxWidth = 0.0f
                for (segment in queue) {
                    maxWidth = maxOf(maxWidth, Layout.getDesiredWidth(text, segment.first, segment.second, paint))
                }
                maxWidth
            }
            // The operator short-circuits, so the function is called only when the state holds
            // false.
            16 -> return (firstArg as MutableValueState<*>).value as Boolean || (secondArg as () -> Boolean).invoke()
            else -> return run {
                (firstArg as StateRefresher).refresh()
                (secondArg as MutableValueState<*>).value as Boolean
            }
        }
    }
}
