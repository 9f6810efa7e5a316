// Stand-in for kotlinx.coroutines.Job as launch's result (renamed coroutines.Job): holds the real job
// and hands cancel on to it.
package coroutines;

import java.util.concurrent.CancellationException;

public final class Job {
    public final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
