// Stand-in for com.google.android.material.datepicker.MaterialCalendar under its renamed name m_2: the
// current calendar selector (v: 1 day, 2 year) and its setter i.
package com.google.android.material.datepicker;

public class m_2 {
    public int v = 1;

    /** setSelector */
    public void i(int selector) {
        v = selector;
    }
}
