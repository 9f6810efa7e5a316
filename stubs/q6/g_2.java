// Stand-in for kotlinx.coroutines.CancellableContinuation (renamed q6.g_2): a thin sub-interface of
// the real one.
package q6;

public interface g_2<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
