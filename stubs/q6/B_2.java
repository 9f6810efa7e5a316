// Stand-in for kotlinx.coroutines.JobSupport as far as the app reads it (renamed q6.B_2; state renamed
// M).
package q6;

public interface B_2 extends kotlinx.coroutines.Job {
    Object M();
}
