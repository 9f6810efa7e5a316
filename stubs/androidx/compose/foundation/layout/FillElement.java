// Stand-in for Compose foundation's FillElement (fillMaxWidth / fillMaxSize as a modifier element).
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.UiElement;

import java.util.Collections;

public final class FillElement extends CombinedModifier {
    public FillElement(Float width, Float height) {
        super(Collections.singletonList(new UiElement.Fill(width, height)));
    }
}
