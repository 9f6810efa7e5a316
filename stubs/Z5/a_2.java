// Stand-in for kotlin.enums.EnumEntries (renamed Z5.a_2): a thin sub-interface of the real one; of(...)
// makes one from an enum's values.
package Z5;

import java.util.AbstractList;
import java.util.RandomAccess;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {

    static <E extends Enum<E>> a_2<E> of(E[] entries) {
        final E[] copy = entries.clone();
        final class Entries extends AbstractList<E> implements a_2<E>, RandomAccess {
            @Override
            public E get(int index) {
                return copy[index];
            }

            @Override
            public int size() {
                return copy.length;
            }
        }
        return new Entries();
    }
}
