// Stand-in for kotlin.ranges.IntProgressionIterator (renamed l6.f_2; hasNext read as field s, nextInt
// renamed a).
package l6;

import java.util.NoSuchElementException;

/**
 * Unlike Kotlin's IntProgressionIterator, this implements no Iterator, so it is used only through
 * a() and s.
 */
public final class f_2 {
    private final int step;
    private final int finalElement;
    public boolean s;
    private int next;

    public f_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.s = step > 0 ? first <= last : first >= last;
        this.next = s ? first : last;
    }

    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!s) {
                throw new NoSuchElementException();
            }
            s = false;
        } else {
            next += step;
        }
        return value;
    }
}
