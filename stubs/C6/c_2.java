// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind.OPEN (renamed C6.c_2, INSTANCE renamed
// c): c is the real kind.
package C6;

import kotlinx.serialization.descriptors.PolymorphicKind;

public final class c_2 {
    public static final PolymorphicKind.OPEN c = PolymorphicKind.OPEN.INSTANCE;

    private c_2() {
    }
}
