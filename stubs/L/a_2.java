// Compile-only stand-in for a renamed Compose holder of a Boolean state y (L.a_2), used only by a dead
// branch of app/dispatch/DispatchLambda.
package L;

public class a_2 {
    public O.Y_2 y;
}
