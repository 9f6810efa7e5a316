// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (renamed X5.a_2). The app's coroutine
// bodies read COROUTINE_SUSPENDED into a local of this type; suspended() is the real marker that a
// suspend function returns to its caller.
package X5;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static Object suspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
