// Stand-in for Compose's DisposableEffectResult under its renamed name (O.F_2): what a
// DisposableEffect's effect returns, disposed when the effect leaves the composition.
package O;

public interface F_2 extends androidx.compose.runtime.DisposableEffectResult {
}
