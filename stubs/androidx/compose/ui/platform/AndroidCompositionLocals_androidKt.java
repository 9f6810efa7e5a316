// Stand-in for Compose UI's AndroidCompositionLocals_androidKt as the decompiled Java reads it:
// a = LocalConfiguration, b = LocalContext (the same locals as CompositionLocalsKt).
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<Configuration> a = CompositionLocalsKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Context> b = CompositionLocalsKt.getLocalContext();

    private AndroidCompositionLocals_androidKt() {
    }
}
