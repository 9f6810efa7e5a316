/*
 * Reacts to each global layout pass by repositioning, refreshing or dismissing a popup, menu or
 * spinner. The kind chosen at construction selects which branch runs and how target is cast, so
 * the two arguments must agree or the cast fails. Some branches unregister the listener after one
 * pass, while others stay registered and run again on every layout.
 */
package com.zalletor.sga;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.WeakHashMap;

import n.D_2;

import o.I_2;
import o.J;
import o.O_2;
import o.S_2;

import s1.U_2;

/**
 * Shared global-layout listener; {@code kind} selects what sort of popup or spinner {@code target} is.
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Only values 0 to 3 have their own branch, and any other value falls through to the default
     * branch.
     */
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        Object viewTarget = this.target;
        switch (this.kind) {
            case 0:
                // Positions the popover once its content has been laid out, then stops listening,
                // so this runs a single time per registration.
                Popover popover = (Popover) viewTarget;
                View popoverContent = Popover.getPopoverView(popover);
                PopupWindow popupWindow = Popover.getPopupWindow(popover);
                int xPos = Popover.getXPos(popover);
                int yPos = Popover.getYPos(popover);
                // When flipped, the popup is raised by its full content height so that its bottom
                // edge sits at the stored point. Otherwise it is raised by a fixed 16. For
                // example, a yPos of 500 with a content height of 200 becomes 300 when flipped and
                // 484 when not.
                if (Popover.isFlipped(popover)) {
                    yPos -= popoverContent.getHeight();
                } else {
                    yPos -= 16;
                }
                // Passing -1 for width and height tells PopupWindow.update to keep the current
                // size and move the window only.
                popupWindow.update(xPos, yPos, -1, -1);
                popoverContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
            case 1:
                n.e_2 popupMenuChild = (n.e_2) viewTarget;
                // Acts only when a() holds and the list is non-empty, and the first entry's a.O
                // flag is false. If any of these fails, nothing happens on this pass.
                if (popupMenuChild.a() && popupMenuChild.x.size() > 0 && !((n.d_2) popupMenuChild.x.get(0)).a.O) {
                    View anchor = popupMenuChild.E;
                    // While the anchor is still visible, every entry is refreshed through d().
                    // Once the anchor is gone or hidden, the whole menu is dismissed instead.
                    if (anchor != null && anchor.isShown()) {
                        ArrayList arrayList = popupMenuChild.x;
                        int i = arrayList.size();
                        for (int j = 0; j < i; j++) {
                            ((n.d_2) arrayList.get(j)).a.d();
                        }
                        return;
                    }
                    popupMenuChild.dismiss();
                    return;
                }
                return;
            case 2:
                D_2 popupMenuChild2 = (D_2) viewTarget;
                // This has the same shape as branch 1 but covers a single popup held in x.
                if (!popupMenuChild2.a() || popupMenuChild2.x.O) {
                    return;
                }
                View anchor2 = popupMenuChild2.C;
                if (anchor2 != null && anchor2.isShown()) {
                    popupMenuChild2.x.d();
                    return;
                }
                popupMenuChild2.dismiss();
                return;
            case 3:
                S_2 spinner = (S_2) viewTarget;
                if (!spinner.getInternalPopup().a()) {
                    // Calls v.l with values taken from J for this spinner, but only while the
                    // internal popup's a() is false.
                    spinner.v.l(J.b(spinner), J.a(spinner));
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                // The observer can be null, so the call to I_2.a is skipped in that case.
                if (viewTreeObserver == null) {
                    return;
                }
                I_2.a(viewTreeObserver, this);
                return;
            default:
                O_2 listMenuPresenter = (O_2) viewTarget;
                View anchor3 = listMenuPresenter.W;
                listMenuPresenter.getClass();
                WeakHashMap flags = U_2.a;
                // getGlobalVisibleRect fills U with the anchor's visible bounds and returns false
                // when no part is visible. A detached or fully hidden anchor therefore dismisses
                // the presenter, and s() and d() run only while the anchor is on screen.
                if (!anchor3.isAttachedToWindow() || !anchor3.getGlobalVisibleRect(listMenuPresenter.U)) {
                    listMenuPresenter.dismiss();
                    return;
                }
                listMenuPresenter.s();
                listMenuPresenter.d();
                break;
        }
    }
}
