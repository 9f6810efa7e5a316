// Stand-in for Dagger's internal Factory (invented name factories.Factory): the real
// dagger.internal.Factory.
package factories;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
