// Stand-ins for kotlinx.serialization.encoding's Decoder (renamed D6.b_2), Encoder (D6.c_2;
// beginStructure renamed r) and CompositeEncoder (D6.a_2; g writes a String? element as
// encodeNullableSerializableElement with the String serializer, endStructure renamed k): thin
// sub-interfaces of the real ones; of(...) hands a real one on under the renamed name.
package D6

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

interface b_2 : Decoder {
    companion object {
        @JvmStatic
        fun of(decoder: Decoder): b_2 = if (decoder is b_2) decoder else DecoderBox(decoder)
    }
}

interface c_2 : Encoder {
    fun r(descriptor: SerialDescriptor): a_2 = a_2.of(beginStructure(descriptor))

    companion object {
        @JvmStatic
        fun of(encoder: Encoder): c_2 = if (encoder is c_2) encoder else EncoderBox(encoder)
    }
}

interface a_2 : CompositeEncoder {
    @OptIn(ExperimentalSerializationApi::class)
    fun g(descriptor: SerialDescriptor, index: Int, value: String?) =
        encodeNullableSerializableElement(descriptor, index, String.serializer(), value)

    fun k(descriptor: SerialDescriptor) = endStructure(descriptor)

    companion object {
        @JvmStatic
        fun of(encoder: CompositeEncoder): a_2 = if (encoder is a_2) encoder else CompositeEncoderBox(encoder)
    }
}

private class DecoderBox(private val decoder: Decoder) : b_2, Decoder by decoder

private class EncoderBox(private val encoder: Encoder) : c_2, Encoder by encoder

private class CompositeEncoderBox(private val encoder: CompositeEncoder) : a_2, CompositeEncoder by encoder
