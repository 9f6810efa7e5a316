// Stand-ins for kotlinx.serialization's KSerializer (renamed A6.a_2): a thin sub-interface of the real
// one; of(...) hands a real serializer on under this name.
package A6

import kotlinx.serialization.KSerializer

interface a_2<T> : KSerializer<T> {
    companion object {
        @JvmStatic
        fun <T> of(serializer: KSerializer<T>): a_2<T> =
            if (serializer is a_2<T>) serializer else SerializerBox(serializer)
    }
}

private class SerializerBox<T>(private val serializer: KSerializer<T>) : a_2<T>, KSerializer<T> by serializer {
    override fun toString(): String = serializer.toString()
}
