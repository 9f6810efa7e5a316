package androidx.recyclerview.widget;

/**
 * The same progress fade listener under the name the view-bookings and transactions screens use.
 */
public final class m_2 extends ProgressAnimatorListener {
    public m_2(Object fragment, boolean show, int kind) {
        super(fragment, show, kind);
    }
}
