// Stand-in for kotlinx.coroutines.CoroutineScope under a second renamed name (q6.CoroutineScope): a
// thin sub-interface of the real one.
package q6;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
