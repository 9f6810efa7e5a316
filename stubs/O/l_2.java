// Stand-in for Compose's Composer interface (renamed O.l_2): its renamed members are implemented by
// O.ComposerImpl, which hands on to androidx.compose.runtime.Composer.
package O;

public interface l_2 extends runtime.Composer, runtime.ComposerHandle {
}
