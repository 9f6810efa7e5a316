// Stand-in for the renamed O.T_2, which the decompiled Java uses both for the composer's Empty marker
// (O.k.a) and for state policies (v is structural equality).
package O;

import androidx.compose.runtime.SnapshotMutationPolicy;

public class T_2 implements SnapshotMutationPolicy<Object> {
    public static final T_2 v = new T_2();

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
