// Stand-in for javax.inject.Provider (invented name R5.Provider): the real Provider.
package R5;

public interface Provider<T> extends javax.inject.Provider<T> {
}
