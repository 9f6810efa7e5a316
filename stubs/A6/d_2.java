// Stand-in for kotlinx.serialization.PolymorphicSerializer as far as the app reads it (renamed A6.d_2;
// baseClass renamed a_3). The real one is final.
package A6;

import kotlin.reflect.KClass;

public class d_2 {
    public final KClass<?> a_3;

    public d_2(KClass<?> baseClass) {
        this.a_3 = baseClass;
    }
}
