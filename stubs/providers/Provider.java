// Stand-in for javax.inject.Provider (invented name providers.Provider): the real Provider.
package providers;

public interface Provider<T> extends javax.inject.Provider<T> {
}
