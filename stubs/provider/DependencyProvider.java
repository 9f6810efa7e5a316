// Stand-in for javax.inject.Provider (invented name provider.DependencyProvider): the real Provider.
package provider;

public interface DependencyProvider<T> extends javax.inject.Provider<T> {
}
