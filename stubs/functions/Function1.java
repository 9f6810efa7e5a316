// Stand-in for kotlin.jvm.functions.Function1 (renamed functions.Function1): a thin sub-interface of
// the real one, so Kotlin lambdas convert to it.
package functions;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
