/*
 * A ListView that, on each draw, sets its own layout height to an estimate of the total height of
 * all its items.
 */
package com.zalletor.sga.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import g6.j;

public final class ExpandedListView extends ListView {
    public static final int $stable = 8;
    private int currentSize = 0;

    public ExpandedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        j.f("canvas", canvas);
        int h = 0;
        int maxHeight = 0;
        int nonCachedCount = 0;
        int i = 0;
        int cnt = getCount();
        while (i < cnt) {
            View child = getChildAt(i);
            if (child != null) {
                int childH = child.getHeight();
                h += childH;
                if (childH > maxHeight) maxHeight = childH;
            } else {
                nonCachedCount++;
            }
            i++;
        }
        // Positions with no child view are counted at the tallest height seen; for 5 items with
        // children of 40, 60 and 50 pixels and two missing, h = 150 + 2 × 60 = 270.
        h += nonCachedCount * maxHeight;
        // Updating only when the height changes stops setLayoutParams, which asks for a new layout
        // and draw, from repeating on every frame.
        if (currentSize != h) {
            ViewGroup.LayoutParams newLapars = getLayoutParams();
            newLapars.height = h;
            currentSize = h;
            setLayoutParams(newLapars);
        }
        super.onDraw(canvas);
    }
}
