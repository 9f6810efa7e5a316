// Stand-in for kotlinx.coroutines.channels.BufferedChannel as far as the app calls it (renamed s6.b_2;
// close(cause, cancel) renamed g, tryReceive's raw element renamed o).
package s6;

public interface b_2 {
    boolean g(Throwable cause, boolean cancel);

    Object o();
}
