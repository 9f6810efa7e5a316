// Stand-in for Dagger's internal Factory (invented name factory.Factory): the real dagger.internal.Factory.
package factory;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
