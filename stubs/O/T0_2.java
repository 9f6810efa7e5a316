// Stand-in for Compose's ProvidableCompositionLocal (renamed O.T0_2).
package O;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class T0_2<T> extends ProvidableCompositionLocal<T> {
    public T0_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
