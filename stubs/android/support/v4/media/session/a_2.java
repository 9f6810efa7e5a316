// Stand-in for a renamed class of static library helpers (a_2, put in this package by the shrinker).
// B(closeable, cause) is kotlin's closeFinally (kotlin.io.CloseableKt), as `use` closes: close, and
// when closing fails after a failure, keep the close failure as suppressed. Like the Kotlin original
// it declares no checked exception, though close() may throw one. m0(result) is kotlin's
// throwOnFailure (kotlin.ResultKt), which the coroutine bodies call on resumption; w(...) is
// kotlinx.serialization's buildSerialDescriptor.
package android.support.v4.media.session;

import java.io.Closeable;

public final class a_2 {
    private a_2() {
    }

    /** Compose's Icons.AutoMirrored.Filled.KeyboardArrowRight (the stand-in keeps only its name). */
    public static n0.f_2 M() {
        return new n0.f_2("AutoMirrored.Filled.KeyboardArrowRight");
    }

    public static void B(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception e) {
                a_2.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }

    public static void m0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.descriptors.SerialDescriptor w(String serialName, kotlinx.serialization.descriptors.SerialKind kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters,
            @SuppressWarnings("rawtypes") kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable e) throws E {
        throw (E) e;
    }

    // Compile-only: packs a float offset, for a dead branch of androidx.lifecycle.Z_2.
    public static long t(float x, float y) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
