// Stand-in for Dagger's internal Factory (invented name Q5.Factory): the real dagger.internal.Factory.
package Q5;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
