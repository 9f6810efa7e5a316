// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed A0.o_2): the view tree
// owners of a composition; a is its LifecycleOwner.
package A0;

public class o_2 {
    public final androidx.lifecycle.LifecycleOwner a;

    public o_2(androidx.lifecycle.LifecycleOwner a) {
        this.a = a;
    }
}
