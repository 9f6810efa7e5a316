// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback under its renamed name y_2:
// a thin subclass of the real one (no drag, swipe to the left) whose callbacks take the renamed view
// holder o0_2.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public abstract class y_2 extends ItemTouchHelper.SimpleCallback {
    public y_2() {
        super(0, ItemTouchHelper.LEFT);
    }

    public int getSwipeDirs(RecyclerView recyclerView, o0_2 viewHolder) {
        return super.getSwipeDirs(recyclerView, (RecyclerView.ViewHolder) viewHolder);
    }

    public void onChildDraw(Canvas c, RecyclerView recyclerView, o0_2 viewHolder, float dX, float dY,
            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, (RecyclerView.ViewHolder) viewHolder, dX, dY, actionState,
                isCurrentlyActive);
    }

    public abstract boolean onMove(RecyclerView recyclerView, o0_2 viewHolder, o0_2 target);

    public abstract void onSwiped(o0_2 viewHolder, int direction);

    /**
     * Each final override casts the holder to o0_2, so a holder of any other ViewHolder class
     * throws ClassCastException here, whereas ItemTouchHelper.SimpleCallback accepts any
     * ViewHolder.
     */
    @Override
    public final int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return getSwipeDirs(recyclerView, (o0_2) viewHolder);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        onChildDraw(c, recyclerView, (o0_2) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        return onMove(recyclerView, (o0_2) viewHolder, (o0_2) target);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        onSwiped((o0_2) viewHolder, direction);
    }
}
