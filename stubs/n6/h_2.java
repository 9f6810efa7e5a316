// Stand-in for kotlin.sequences.SequencesKt (renamed n6.h_2; generateSequence renamed G, last renamed
// H, toList renamed J): hands on to kotlin.sequences.SequencesKt.
package n6;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Sequence G(Function1 nextFunction, Object seed) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static <T> T H(Sequence<? extends T> sequence) {
        return SequencesKt.last(sequence);
    }

    public static <T> List<T> J(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
