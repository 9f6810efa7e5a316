// Stand-in for Dagger's MembersInjector (renamed P5.a_2): the real dagger.MembersInjector.
package P5;

public interface a_2<T> extends dagger.MembersInjector<T> {
}
