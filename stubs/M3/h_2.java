// Stand-in for Play services' TaskCompletionSource (renamed M3.h_2): field a is its Task; b(result)
// completes it successfully, c(exception) completes it with that failure.
package M3;

public final class h_2<TResult> {
    public final q_2<TResult> a = new q_2<>();

    public h_2() {
    }

    public void b(TResult result) {
        if (!a.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void c(Exception exception) {
        if (!a.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
