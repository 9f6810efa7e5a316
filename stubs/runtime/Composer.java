// Stand-in for Compose's Composer interface (renamed runtime.Composer): the stand-in composer
// androidx.compose.runtime.Composer implements it.
package runtime;

public interface Composer {
}
