// Stand-in for kotlin.sequences.Sequence<String> as splitToSequence's result (renamed
// sequences.SplitResult): a thin sub-interface of the real one.
package sequences;

public interface SplitResult extends kotlin.sequences.Sequence<String> {
}
