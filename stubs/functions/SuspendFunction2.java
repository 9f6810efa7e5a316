// Stand-in for kotlin.jvm.functions.Function2 as the app's two-argument lambdas implement it (renamed
// functions.SuspendFunction2): a thin sub-interface of the real one.
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
