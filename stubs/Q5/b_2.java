// Stand-in for Dagger's internal Factory (renamed Q5.b_2): the real dagger.internal.Factory.
package Q5;

public interface b_2<T> extends dagger.internal.Factory<T> {
}
