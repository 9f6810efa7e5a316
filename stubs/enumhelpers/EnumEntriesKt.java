// Stand-in for kotlin.enums.EnumEntriesKt (renamed enumhelpers.EnumEntriesKt): the entries of an enum
// as an immutable list, like the real enumEntries, typed as the renamed kotlinenums.EnumEntries.
package enumhelpers;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlinenums.EnumEntries;

public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return new Entries<>(entries.clone());
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, RandomAccess {
        private final E[] entries;

        Entries(E[] entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries[index];
        }

        @Override
        public int size() {
            return entries.length;
        }
    }
}
