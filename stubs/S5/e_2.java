// Stand-in for kotlin.Lazy (renamed S5.e_2): a thin sub-interface of the real one; a.a_2.o makes it
// from kotlin.LazyKt.lazy.
package S5;

public interface e_2<T> extends kotlin.Lazy<T> {
}
