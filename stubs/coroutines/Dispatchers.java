// Stand-in for kotlinx.coroutines.Dispatchers (renamed coroutines.Dispatchers): IO is the real one.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
