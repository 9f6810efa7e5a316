// Compile-only stand-in for a renamed Compose runtime type (O.G_2), only cast to by a dead branch of
// androidx.lifecycle.Z_2.
package O;

public class G_2 {
}
