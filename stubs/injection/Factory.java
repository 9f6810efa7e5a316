// Stand-in for Dagger's internal Factory (invented name injection.Factory): the real
// dagger.internal.Factory.
package injection;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
