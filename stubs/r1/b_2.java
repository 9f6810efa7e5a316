// Stand-in for androidx.core's Pair of two dates (renamed r1.b_2): a thin subclass of
// androidx.core.util.Pair<Long, Long>, so a range of the renamed name can be posted to
// PaymentHistoryViewModel's dateRange.
package r1;

public class b_2 extends androidx.core.util.Pair<Long, Long> {
    public b_2(Long first, Long second) {
        super(first, second);
    }
}
