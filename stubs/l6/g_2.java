// Stand-in for kotlin.ranges.IntProgression (renamed l6.g_2): first, last and step as Kotlin computes
// them; iterator() gives the renamed l6.f_2.
package l6;

import kotlin.internal.ProgressionUtilKt;

public class g_2 {
    public final int first;
    public final int last;
    public final int step;

    public g_2(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public f_2 iterator() {
        return new f_2(first, last, step);
    }
}
