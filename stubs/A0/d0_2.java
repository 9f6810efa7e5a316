// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed A0.d0_2): the
// disposable result of a registration; kinds 0 and 1 unregister component callbacks from the context.
package A0;

public final class d0_2 implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;
    private final Object first;
    private final Object second;

    public d0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        if (kind == 0 || kind == 1) {
            ((android.content.Context) first).getApplicationContext()
                    .unregisterComponentCallbacks((android.content.ComponentCallbacks) second);
        }
    }
}
