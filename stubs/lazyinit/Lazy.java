// Stand-in for kotlin.Lazy (renamed lazyinit.Lazy): a thin sub-interface of the real one;
// kotlinfunc.LazyInit.lazy makes it.
package lazyinit;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
