/*
 * Runs one of two callbacks on a shared state holder, chosen by kind. Kind 0 stores a copy of each
 * incoming Configuration in configState. Any other kind reads a function out of configState and
 * forwards each incoming number to it as a Float.
 */
package app.core;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ConfigurationObserver extends g6.k implements f6.c_2 {
    public final int kind;

    public final O.Y_2 configState;
    public ConfigurationObserver(O.Y_2 state, int kind) {
        super(1);
        this.kind = kind;
        configState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Configuration configuration = (Configuration) obj;
                androidx.compose.runtime.ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.a;
                // The new Configuration is a copy of the argument, so later changes to the
                // caller's object do not reach the stored value.
                this.configState.setValue(new Configuration(configuration));
                return S5.x_2.a;
            }
            default: {
                float floatValue = ((Number) obj).floatValue();
                ((f6.c_2) this.configState.getValue()).invoke(Float.valueOf(floatValue));
                return S5.x_2.a;
            }
        }
    }
}
