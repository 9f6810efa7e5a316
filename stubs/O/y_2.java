// Stand-in for Compose's DynamicProvidableCompositionLocal (renamed O.y_2): what compositionLocalOf
// makes, a ProvidableCompositionLocal (O.T0_2) with a policy; the stand-in, as its compositionLocalOf,
// keeps no policy.
package O;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class y_2<T> extends T0_2<T> {
    public y_2(SnapshotMutationPolicy<T> policy, kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
