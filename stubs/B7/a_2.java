// Stand-in for Retrofit's Android main-thread executor (renamed B7.a_2): runs each task on the main
// looper.
package B7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable r) {
        handler.post(r);
    }
}
