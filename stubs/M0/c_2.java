// Compile-only stand-in for Compose's renamed text input service M0.c_2, used only by dead branches of
// app/dispatch/DispatchLambda: a_3 is its view.
package M0;

public class c_2 {
    public android.view.View a_3;
}
