// Stand-in for Play services' OnCompleteListener (renamed M3.d_2, its onComplete renamed g): a
// sub-interface of the real one, so a d_2 is told when a Task completes.
package M3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface d_2<TResult> extends OnCompleteListener<TResult> {
    void g(g_2 task);

    @Override
    default void onComplete(Task<TResult> task) {
        g((g_2) task);
    }
}
