/*
 * Swipe callback for a RecyclerView list. A predicate decides for each view holder whether it can
 * be swiped. While a row moves, onChildDraw paints a coloured background and an icon at the right
 * edge, shifts the row by dX and dY, and raises it above its siblings. onSwiped hands the holder
 * to the onDelete callback, and drag moves are always refused.
 */
package com.zalletor.sga;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.y_2;

import g6.j;

import java.util.WeakHashMap;

import s1.J;
import s1.U_2;

public final class SwipeToDeleteHandler<T> extends y_2 {
    public static final int $stable = 8;
    private final ColorDrawable background;
    private final f6.c_2 isSwipable;
    private final f6.c_2 onDelete;
    private final int xMarkMargin;
    private final Drawable xMark;

    public SwipeToDeleteHandler(Context context, f6.c_2 onDelete, f6.c_2 isSwipable) {
        super();
        j.f("context", context);
        j.f("onDelete", onDelete);
        j.f("isSwipable", isSwipable);
        this.onDelete = onDelete;
        this.isSwipable = isSwipable;
        this.background = new ColorDrawable(g1.b_2.a(context, 2131034145));
        // xMark stays null when the drawable lookup returns null, and onChildDraw then skips the
        // icon.
        Drawable drawable = i6.a_2.r(context, 2131165408);
        if (drawable != null) {
            drawable.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable = null;
        }
        this.xMark = drawable;
        this.xMarkMargin = (int) context.getResources().getDimension(2131099803);
    }
    public SwipeToDeleteHandler(Context context, f6.c_2 onDelete, f6.c_2 predicate, int mask, g6.e_2 defaultConstructorMarker) {
        // When the 4 bit of mask is set, the given predicate is discarded and
        // AlwaysTruePredicate.instance is used instead; e.g. mask 4 ignores it and mask 0 keeps
        // it.
        this(context, onDelete, (mask & 4) != 0 ? AlwaysTruePredicate.instance : predicate);
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, o0_2 viewHolder) {
        j.f("recyclerView", recyclerView);
        j.f("viewHolder", viewHolder);
        // A false predicate result returns 0, so that holder cannot be swiped in any direction;
        // otherwise the superclass's directions apply.
        if (!((Boolean)this.isSwipable.invoke(viewHolder))) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, o0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        j.f("c", canvas);
        j.f("recyclerView", recyclerView);
        j.f("viewHolder", viewHolder);
        // A negative adapter position, such as -1 when the holder has no position, means nothing
        // is drawn and the view is not moved.
        if (viewHolder.getAdapterPosition() < 0) {
            return;
        }
        View view = viewHolder.itemView;
        j.e("itemView", view);
        ColorDrawable colorDrawable = this.background;
        // For a leftward swipe dX is negative, so the background spans from right + dX to right;
        // e.g. right 1080 and dX -200 give 880 to 1080.
        colorDrawable.setBounds(view.getRight() + (int)dX, view.getTop(), view.getRight(), view.getBottom());
        colorDrawable.draw(canvas);
        Drawable drawable = this.xMark;
        if (drawable != null) {
            int top = view.getTop();
            int bottom = view.getBottom();
            int top3 = view.getTop();
            int intrinsicHeight = this.xMark.getIntrinsicHeight();
            // Centre the icon vertically within the item.
            int n = (bottom - top3 - intrinsicHeight) / 2
                    + top;
            // E.g. top 100, bottom 260 and icon height 48 give n = 156 and vertical bounds 156 to
            // 204. Horizontally the icon ends xMarkMargin pixels left of the right edge, whatever
            // dX is.
            drawable.setBounds(view.getRight() - this.xMarkMargin - this.xMark.getIntrinsicWidth(), n, view.getRight() - this.xMarkMargin, this.xMark.getIntrinsicHeight() + n);
            drawable.draw(canvas);
        }

        View view2 = viewHolder.itemView;
        if (isCurrentlyActive) {
            // A set tag means this item was already raised during the current gesture, so only the
            // translation is applied.
            if (view2.getTag(g2.c_2.item_touch_helper_previous_elevation) != null) {
                view2.setTranslationX(dX);
                view2.setTranslationY(dY);
                return;
            }
            // Raise the active item above all its siblings, remembering its original elevation.
            WeakHashMap weakMap = U_2.a;
            Float originalElevation = J.i(view2);
            int childCount = recyclerView.getChildCount();
            // Because maxElevation starts at 0, the active item gets at least 1.0; e.g. siblings
            // at 2.0 and 4.0 give it 5.0.
            float maxElevation = 0;
            for (int index = 0; index < childCount; ++index) {
                View childAt = recyclerView.getChildAt(index);
                if (childAt != view2) {
                    WeakHashMap weakMap2 = U_2.a;
                    float elevation = J.i(childAt);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            J.s(view2, (maxElevation + 1.0f));
            // The value from before the raise goes under the tag key checked above, so later
            // active frames skip the raise while the tag stays set.
            view2.setTag(g2.c_2.item_touch_helper_previous_elevation, originalElevation);
        }
        view2.setTranslationX(dX);
        view2.setTranslationY(dY);
    }

    public boolean onMove(RecyclerView recyclerView, o0_2 viewHolder, o0_2 target) {
        j.f("recyclerView", recyclerView);
        j.f("viewHolder", viewHolder);
        j.f("target", target);
        return false;
    }

    public void onSwiped(o0_2 viewHolder, int direction) {
        j.f("viewHolder", viewHolder);
        // direction is ignored; a swipe either way passes the swiped holder to onDelete.
        this.onDelete.invoke(viewHolder);
    }

}
