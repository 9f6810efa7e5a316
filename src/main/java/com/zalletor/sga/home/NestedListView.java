/*
 * ListView meant to sit inside another scrolling row. Every constructor clears the item click
 * listener and disables both the view and its clickability, so taps are not handled by this list.
 * onMeasure lets it grow tall enough to show all its rows at once.
 */
package com.zalletor.sga.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public final class NestedListView extends ListView {
    public static final int $stable = 0;

    public NestedListView(Context context) {
        super(context);
        setOnItemClickListener(null);
        setEnabled(false);
        setClickable(false);
    }

    public NestedListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOnItemClickListener(null);
        setEnabled(false);
        setClickable(false);
    }

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(null);
        setEnabled(false);
        setClickable(false);
    }

    // measures to the full height of all rows so the list does not scroll on its own
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 serves as a
        // very large size that still fits. With AT_MOST, ListView sums its rows' heights up to
        // that bound.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
