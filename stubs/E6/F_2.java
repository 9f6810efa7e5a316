// Stand-in for kotlinx.serialization.internal.GeneratedSerializer (renamed E6.F_2): a thin
// sub-interface of the real one. The app's $serializer classes take the renamed Encoder/Decoder
// (D6.c_2, D6.b_2); the real serialize/deserialize hand on to those.
package E6;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface F_2<T> extends GeneratedSerializer<T>, A6.a_2<T> {
    T deserialize(D6.b_2 decoder);

    void serialize(D6.c_2 encoder, T value);

    @Override
    default T deserialize(Decoder decoder) {
        return deserialize(D6.b_2.of(decoder));
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        serialize(D6.c_2.of(encoder), value);
    }
}
