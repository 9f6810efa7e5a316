// Stand-in for kotlin.enums.EnumEntries (renamed kotlinenums.EnumEntries): a thin sub-interface of the
// real one; enumhelpers.EnumEntriesKt makes it.
package kotlinenums;

public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
