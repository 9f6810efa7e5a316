// Stand-in for javax.inject.Provider (invented name provider.Provider): the real Provider.
package provider;

public interface Provider<T> extends javax.inject.Provider<T> {
}
