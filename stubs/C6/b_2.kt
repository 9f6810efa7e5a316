// Stand-in for kotlinx.serialization.descriptors.ContextDescriptor (renamed C6.b_2): the original
// descriptor with the class it belongs to, named like the real one.
package C6

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

class b_2(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is b_2 && original == other.original && other.kClass == kClass

    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
