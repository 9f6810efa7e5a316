// Compile-only stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (renamed X0.i_2),
// used only by a dead branch of app/core/MultiLambda: a tag, b future, c cancellation future, d
// attempted-setting flag.
package X0;

public class i_2 {
    public Object a;
    public k b;
    public Object c;
    public boolean d;
}
