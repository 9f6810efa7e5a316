// Stand-in for kotlin.jvm.internal.Intrinsics (renamed g6.j; the expression/parameter checks take the
// name first): hands on to kotlin.jvm.internal.Intrinsics. h is ArrayIteratorKt.iterator, merged in.
package g6;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public class j {
    protected j() {
    }

    // areEqual
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // checkNotNull
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // checkNotNullExpressionValue
    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // checkNotNullParameter: the message names the app's method that checks, as Kotlin's does
    public static void f(String paramName, Object value) {
        if (value == null) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            int at = 2;
            while (at < stack.length - 1 && (stack[at].getClassName().startsWith("g6.") || stack[at].getClassName().startsWith("kotlinintrinsics."))) {
                at++;
            }
            StackTraceElement caller = stack[Math.min(at, stack.length - 1)];
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
        }
    }

    // kotlin.jvm.internal.ArrayIteratorKt.iterator
    public static <T> Iterator<T> h(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    // throwUninitializedPropertyAccessException
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
