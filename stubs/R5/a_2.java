// Stand-in for javax.inject.Provider (renamed R5.a_2): the real Provider.
package R5;

public interface a_2<T> extends javax.inject.Provider<T> {
}
