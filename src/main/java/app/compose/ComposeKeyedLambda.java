/*
 * Replays one of five composable calls with the current composer and arguments captured at
 * construction, choosing the call by lambdaId. Each branch unboxes flags without using the result,
 * sets bit 0 of a stored int, passes that through O.d_2.U to get the changed mask, and returns
 * S5.x_2.a. The three constructors fill the same six fields in different orders, so what a field
 * holds depends on lambdaId. In branches 2 and above, firstInt is the changed mask and secondInt
 * is forwarded unchanged as the last argument.
 */
package app.compose;

import D.B_2;

import com.zalletor.sga.simsParent.conduct.ConductDetailScreenKt;
import com.zalletor.sga.simsParent.conduct.ConductDetailsScreenParams;
import com.zalletor.sga.simsParent.home.HomeViewModel;
import com.zalletor.sga.simsParent.logging.Logger;
import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedTopBarKt;
import com.zalletor.sga.simsParent.usefullinks.UsefulLinksScreenKt;

public final class ComposeKeyedLambda extends g6.k implements f6.e_2 {
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final int firstInt;
    public final Object third;
    public final int secondInt;

    /**
     * Builds branch 0: firstInt holds the index and secondInt the mask that case 0 later ORs with
     * 1.
     */
    public ComposeKeyedLambda(C.l_2 provider, Object key, int index, Object content, int changed) {
        super(2);
        this.lambdaId = 0;
        this.first = provider;
        this.second = key;
        this.firstInt = index;
        this.third = content;
        this.secondInt = changed;
    }

    /**
     * Builds branch 1; key and holder go into second and first, the reverse of their parameter
     * order, which is the order case 1 reads them back in.
     */
    public ComposeKeyedLambda(Object key, int index, B_2 holder, W.a_2 content, int changed) {
        super(2);
        this.lambdaId = 1;
        this.second = key;
        this.firstInt = index;
        this.first = holder;
        this.third = content;
        this.secondInt = changed;
    }

    /**
     * Used for branches 2 and above with a caller-supplied lambdaId; any id outside 0 to 3 falls
     * through to the ConductDetailScreen branch.
     */
    public ComposeKeyedLambda(Object first, Object second, Object third, int changed, int defaults, int lambdaId) {
        super(2);
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object d(Object composer, Object flags) {
        switch (this.lambdaId) {
            case 0: {
                O.l_2 composerImpl = (O.l_2) composer;
                ((Number) flags).intValue();
                // OR-ing 1 sets the lowest bit of the stored mask before O.d_2.U converts it;
                // cases 1 to 4 repeat this step on their own mask field.
                int changed = O.d_2.U(this.secondInt | 1);
                Object content = this.third;
                p4.b_2.c((C.l_2) this.first, this.second, this.firstInt, content, composerImpl, changed);
                return S5.x_2.a;
            }

            case 1: {
                O.l_2 composerImpl = (O.l_2) composer;
                ((Number) flags).intValue();
                int changed = O.d_2.U(this.secondInt | 1);
                W.a_2 content = (W.a_2) this.third;
                D3.d_2.f(this.second, this.firstInt, (B_2) this.first, content, composerImpl, changed);
                return S5.x_2.a;
            }

            case 2: {
                O.l_2 composerImpl = (O.l_2) composer;
                ((Number) flags).intValue();
                // From here on the mask comes from firstInt, and secondInt is passed as the final
                // argument, matching how the six-argument constructor stores them.
                int changed = O.d_2.U(this.firstInt | 1);
                f6.a_2 action1 = (f6.a_2) this.second;
                f6.a_2 action2 = (f6.a_2) this.third;
                ConsolidatedTopBarKt.ConsolidatedTopBar((f6.e_2) this.first, action1, action2, composerImpl, changed, this.secondInt);
                return S5.x_2.a;
            }

            case 3: {
                O.l_2 composerImpl = (O.l_2) composer;
                ((Number) flags).intValue();
                int changed = O.d_2.U(this.firstInt | 1);
                Logger logger = (Logger) this.second;
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.third;
                UsefulLinksScreenKt.UsefulLinksScreen((HomeViewModel) this.first, logger, owner, composerImpl, changed, this.secondInt);
                return S5.x_2.a;
            }

            // Every lambdaId other than 0 to 3 lands here.
            default: {
                O.l_2 composerImpl = (O.l_2) composer;
                ((Number) flags).intValue();
                int changed = O.d_2.U(this.firstInt | 1);
                Logger logger = (Logger) this.second;
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.third;
                ConductDetailScreenKt.ConductDetailScreen((ConductDetailsScreenParams) this.first, logger, owner, composerImpl, changed, this.secondInt);
                return S5.x_2.a;
            }
        }
    }
}
