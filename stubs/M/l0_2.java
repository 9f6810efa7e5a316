// Stand-in for Material 3's TopAppBarScrollBehavior (renamed M.l0_2): e is its nestedScrollConnection.
package M;

public interface l0_2 {
    m0_2 getState();

    Object e();
}
