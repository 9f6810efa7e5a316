// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a second renamed name
// (X5.CoroutineSingletons); see X5.a_2.
package X5;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static Object suspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
