// Stand-in for Compose's Modifier.Companion (renamed a0.i_2): a is the empty modifier.
package a0;

import androidx.compose.ui.CombinedModifier;

import java.util.Collections;

public final class i_2 extends CombinedModifier {
    public static final i_2 a = new i_2();

    private i_2() {
        super(Collections.emptyList());
    }
}
