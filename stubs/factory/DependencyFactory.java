// Stand-in for Dagger's internal Factory (invented name factory.DependencyFactory): the real
// dagger.internal.Factory.
package factory;

public interface DependencyFactory<T> extends dagger.internal.Factory<T> {
}
