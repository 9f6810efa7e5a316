// Stand-in for Play services' OnFailureListener (renamed M3.c_2, its onFailure renamed c): a
// sub-interface of the real one, so a c_2 is told of a Task's failure.
package M3;

import com.google.android.gms.tasks.OnFailureListener;

public interface c_2 extends OnFailureListener {
    void c(Exception e);

    @Override
    default void onFailure(Exception e) {
        c(e);
    }
}
