// Stand-in for javax.inject.Provider (invented name inject.Provider): the real Provider.
package inject;

public interface Provider<T> extends javax.inject.Provider<T> {
}
