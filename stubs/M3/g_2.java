// Stand-in for Play services' Task (renamed M3.g_2): the real Task under its renamed name; the
// tasks Play services hands out (q_2) are of this kind.
package M3;

import com.google.android.gms.tasks.Task;

public abstract class g_2<TResult> extends Task<TResult> {
}
