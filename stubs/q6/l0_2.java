// Stand-in for a kotlinx.coroutines task posted to an Android Handler (renamed q6.l0_2): a Runnable.
package q6;

public interface l0_2 extends Runnable {
}
