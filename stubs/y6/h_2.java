// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl as far as the app calls it (renamed y6.h_2;
// release renamed b): the cancellation handler hands a permit back.
package y6;

public interface h_2 {
    void b();
}
