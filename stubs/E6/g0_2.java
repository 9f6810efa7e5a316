// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (renamed E6.g0_2;
// addElement renamed k): a thin subclass of the real one, typed as the renamed C6.f_2.
package E6;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class g0_2 extends PluginGeneratedSerialDescriptor implements C6.f_2 {
    public g0_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void k(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
