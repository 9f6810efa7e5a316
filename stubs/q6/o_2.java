// Stand-in for kotlinx.coroutines.CompletedExceptionally (renamed q6.o_2, cause renamed a): the state
// of a job that failed.
package q6;

public class o_2 {
    public final Throwable a;

    public o_2(Throwable cause) {
        this.a = cause;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + a + "]";
    }
}
