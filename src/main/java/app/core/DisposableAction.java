/*
 * Releases one registration or resource per kind when dispose() is called, with owner cast to the
 * type the kind expects. Kinds 1 and 2 only clear a field, kind 4 closes a dialog and its
 * composition, and any other unlisted kind calls i() and then a.v().
 */
package app.core;

import A0.z0_2;
import A0.z1_2;

public final class DisposableAction implements O.F_2 {
    public final int kind;

    public final Object owner;
    public DisposableAction(int i, Object obj) {
        this.kind = i;
        owner = obj;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                ((z0_2) owner).a.b();
                return;
            }
            case 1: {
                ((D.s_2) owner).d = null;
                return;
            }
            case 2: {
                ((D.E_2) owner).c = null;
                return;
            }
            case 3: {
                D.A_2 holder = (D.A_2) owner;
                // The count is read once before the loop, so holder.b() runs that many times even
                // if the calls change holder.d. A count of zero means no call.
                int count = holder.d.e();
                for (int i = 0; i < count; i++) {
                    holder.b();
                }
                return;
            }
            case 4: {
                W0.m_2 dialog = (W0.m_2) owner;
                dialog.dismiss();
                // The dialog is dismissed first. Then b() is called on layout.s if it is present,
                // the field is cleared and a new layout is requested.
                W0.k layout = dialog.w;
                z1_2 composition = layout.s;
                if (composition != null) {
                    composition.b();
                }
                layout.s = null;
                layout.requestLayout();
                return;
            }
            case 5: {
                ((d.f_2) owner).remove();
                return;
            }
            default: {
                x.s0_2 holder = (x.s0_2) owner;
                holder.i();
                holder.a.v();
                return;
            }
        }
    }
}
