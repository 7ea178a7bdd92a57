// Stands in for kotlinx.serialization's EnumDescriptor (internal): an enum descriptor whose elements are added one by one.
package serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Equality is by identity, where EnumDescriptor compares name and element names.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class EnumTypeDescriptor(override val serialName: String, elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    /**
     * The isOptional argument is ignored.
     */
    fun addElement(name: String, isOptional: Boolean) { names.add(name) }
    override val kind: SerialKind get() = SerialKind.ENUM
    /**
     * Counts the names added so far; EnumDescriptor reports the constructor's count.
     */
    override val elementsCount: Int get() = names.size
    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)
    override fun isElementOptional(index: Int): Boolean = false
}
