// Compile-only stand-in for a renamed androidx.collection container (u.v_2), only cast to by a dead
// branch of androidx.lifecycle.Z_2.
package u;

public class v_2 {
}
