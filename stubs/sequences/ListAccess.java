// Stand-in for kotlin.sequences.SequencesKt.toList (renamed sequences.ListAccess): hands on to
// kotlin.sequences.SequencesKt.
package sequences;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ListAccess {
    private ListAccess() {
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
