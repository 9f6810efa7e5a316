// Stand-in for kotlinx.serialization.internal's plugin helpers (renamed E6.e0_2;
// EMPTY_SERIALIZER_ARRAY renamed b, hashCodeImpl renamed e, throwMissingFieldException renamed i): hands on to
// kotlinx.serialization.internal.
package E6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class e0_2 {
    @SuppressWarnings("rawtypes")
    public static final A6.a_2[] b = new A6.a_2[0];

    private e0_2() {
    }

    public static int e(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }

    public static void i(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
