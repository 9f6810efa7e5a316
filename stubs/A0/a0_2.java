// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed A0.a0_2): a
// channel's undelivered-element handler, run with the cause.
package A0;

public class a0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public a0_2() {
    }

    // Compile-only: app/dispatch/DispatchLambda's dead kind 0 builds one as a descriptor builder.
    public a0_2(int kind, Object target) {
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
