// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl as far as the app reads it
// (renamed C6.g_2; typeParametersDescriptors renamed i).
package C6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class g_2 implements f_2 {
    public final SerialDescriptor[] i;

    protected g_2(SerialDescriptor[] typeParameters) {
        this.i = typeParameters;
    }
}
