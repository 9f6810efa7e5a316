// Stand-in for Dagger's internal Factory (invented name dagger.Factory): the real dagger.internal.Factory.
package dagger;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
