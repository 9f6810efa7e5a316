// Stand-in for Compose's MutableState (renamed O.Y_2): the stand-in's snapshot state.
package O;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class Y_2 extends SnapshotMutableStateImpl<Object> implements S0_2, runtime.MutableState {
    public Y_2(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }
}
