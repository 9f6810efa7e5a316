/*
 * Replays one of four composable calls with four captured objects and the current composer,
 * choosing the call by lambdaId. Every branch unboxes flags without using it, sets bit 0 of
 * changedFlags and passes it through O.d_2.U to get the mask, and returns S5.x_2.a. The casts in
 * each branch fix which types the constructor arguments must have for that id; a mismatch only
 * shows up as a ClassCastException when d runs.
 */
package app.compose;

import D.E_2;

import M.c0_2;
import M.n0_2;

import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.login.SchoolInformation;
import com.zalletor.sga.simsParent.home.MemberDashboardContentKt;
import com.zalletor.sga.simsParent.models.MemberDashboardMenu;

public final class ScreenContentLambda extends g6.k implements f6.e_2 {
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    /**
     * lambdaId picks the branch in d; any value other than 0, 1 or 2 selects the
     * MemberDashboardMenu branch.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int changed, int lambdaId) {
        super(2);
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changed;
    }

    @Override
    public final Object d(Object composer, Object flags) {
        switch (this.lambdaId) {
            case 0: {
                O.l_2 composerImpl = (O.l_2) composer;
                ((Number) flags).intValue();
                // changedFlags | 1 sets the low bit before O.d_2.U converts it, and every branch
                // repeats this.
                int changed = O.d_2.U(this.changedFlags | 1);
                v3.d_2.b((m6.c_2) this.first, (a0.l_2) this.second, (E_2) this.third, (f6.e_2) this.fourth, composerImpl, changed);
                return S5.x_2.a;
            }

            case 1: {
                O.l_2 composerImpl = (O.l_2) composer;
                ((Number) flags).intValue();
                int changed = O.d_2.U(this.changedFlags | 1);
                M.C_2.b((M.u_2) this.first, (c0_2) this.second, (n0_2) this.third, (f6.e_2) this.fourth, composerImpl, changed);
                return S5.x_2.a;
            }

            case 2: {
                O.l_2 composerImpl = (O.l_2) composer;
                ((Number) flags).intValue();
                int changed = O.d_2.U(this.changedFlags | 1);
                // The second and third captured objects are both cast to IRepositoryResult and
                // passed in that order, ahead of the fourth as callback.
                IRepositoryResult parent = (IRepositoryResult) this.third;
                S5.h_2 callback = (S5.h_2) this.fourth;
                MemberDashboardContentKt.MemberDashboardContent((Y1.r) this.first, (IRepositoryResult) this.second, parent, callback, composerImpl, changed);
                return S5.x_2.a;
            }

            // The default branch reads the same slots with different types: second must be a
            // MemberDashboardMenu and third a SchoolInformation.
            default: {
                O.l_2 composerImpl = (O.l_2) composer;
                ((Number) flags).intValue();
                int changed = O.d_2.U(this.changedFlags | 1);
                SchoolInformation school = (SchoolInformation) this.third;
                S5.h_2 callback = (S5.h_2) this.fourth;
                MemberDashboardContentKt.MemberDashboardMenu((Y1.r) this.first, (MemberDashboardMenu) this.second, school, callback, composerImpl, changed);
                return S5.x_2.a;
            }
        }
    }
}
