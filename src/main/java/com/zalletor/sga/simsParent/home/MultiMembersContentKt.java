/*
 * Draws the school and child list for the home menu. MultiMembersContent branches on
 * identitiesResult: Failure shows NoDataComponent, Pending shows LoadingComponent, and any other
 * non-Success type shows nothing. A Success emits a column that lists the schools by name, each
 * with a SchoolHeader and then one MenuRow per child in name order. Each row's click handler is a
 * remembered Z0_2 built from onMemberClicked, the child and its school. The three previews use
 * mock schools with a failed, a pending or a mock identities result.
 */
package com.zalletor.sga.simsParent.home;

import A0.Z0_2;
import A0.w0;

import B.M_2;
import B.O_2;
import B.q_2;
import B.s_2;

import I3.z_2;

import O.i0_2;
import O.l_2;
import O.n0_2;
import O.p_2;

import a0.m_2;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.Failure;
import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.Pending;
import com.zalletor.sga.Success;
import com.zalletor.sga.login.SchoolInformation;
import com.zalletor.sga.simsParent.models.Child;
import com.zalletor.sga.simsParent.models.Customisation;
import com.zalletor.sga.simsParent.models.Identity;
import com.zalletor.sga.simsParent.models.Product;
import com.zalletor.sga.simsParent.models.SOSIdentities;
import com.zalletor.sga.simsParent.models.mocks.MockHomeViewModel;
import com.zalletor.sga.simsParent.shared.SchoolHeaderKt;
import com.zalletor.sga.simsParent.shared.UtilsKt;
import com.zalletor.sga.simsParent.shared.menu.MenuRowKt;
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponentKt;
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponentKt;
import com.zalletor.sga.theme.ColorKt;

import h0.H_2;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import z0.n_2;

public final class MultiMembersContentKt {
    public static final void MultiMemberMenuFailurePreview(l_2 composer, int i) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-439281067);
        // The content runs when i is non-zero or composerImpl.z() is false; otherwise only
        // composerImpl.N() runs. The other previews use the same test.
        if (i != 0 || !composerImpl.z()) {
            // With i = 448, the 112 group holds 64 and the 896 group holds 384. Only the
            // identitiesResult group is zero (448 & 14 = 0), so it is the only group
            // MultiMembersContent fills in.
            MultiMembersContent(new Failure(), new Success(new MockHomeViewModel(null).getSchoolsInformationValue()), NoOpStringPairLambda.FIRST, composerImpl, 448);
        } else {
            composerImpl.N();
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new G5.b_2(i, 28);
        }
    }

    public static final void MultiMemberMenuPendingPreview(l_2 composer, int i) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(1941579240);
        if (i != 0 || !composerImpl.z()) {
            MultiMembersContent(new Pending(), new Success(new MockHomeViewModel(null).getSchoolsInformationValue()), NoOpStringPairLambda.SECOND, composerImpl, 448);
        } else {
            composerImpl.N();
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new G5.b_2(i, 29);
        }
    }

    public static final void MultiMemberMenuPreview(l_2 composer, int i) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-1536490121);
        if (i != 0 || !composerImpl.z()) {
            // 456 adds 8, which sets the identitiesResult group as well, so all three groups
            // arrive filled and none is tested again.
            MultiMembersContent(new Success(new MockHomeViewModel(null).getIdentitiesValue()), new Success(new MockHomeViewModel(null).getSchoolsInformationValue()), NoOpStringPairLambda.THIRD, composerImpl, 456);
        } else {
            composerImpl.N();
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new PreviewDispatcher(i, 0);
        }
    }

    // Scrollable column of schools, each followed by its children as menu rows.
    public static final void MultiMembersContent(IRepositoryResult<SOSIdentities> identitiesResult, IRepositoryResult<List<SchoolInformation>> schoolsResult, f6.e_2 onMemberClicked, l_2 composer, int i) {
        g6.j.f("onMemberClicked", onMemberClicked);
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(68009014);
        int i2;
        // i packs one bit group per parameter: mask 14 for identitiesResult, 112 for schoolsResult
        // and 896 for onMemberClicked. A zero group is filled from a composerImpl.f or
        // composerImpl.h test on that argument, giving 4 or 2, 32 or 16, or 256 or 128. A non-zero
        // group is kept as passed.
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.f(identitiesResult) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.f(schoolsResult) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.h(onMemberClicked) ? 256 : 128;
        }
        // When i2 masked with 731 equals 146 and composerImpl.z() holds, every branch below is
        // passed over and only composerImpl.N() runs. 146 is 2 + 16 + 128, which is the value each
        // test writes when it returns false.
        if ((i2 & 731) == 146 && composerImpl.z()) {
            composerImpl.N();
        } else if (identitiesResult instanceof Success) {
            // Each composerImpl.S call here is closed by a later composerImpl.q(false), and each
            // composerImpl.W call by composerImpl.q(true). Every branch keeps this pairing, so
            // edits must add or remove the calls in pairs.
            composerImpl.S(-1304177077);
            z_2 shape = H_2.a;
            a0.l_2 columnModifier = o4.b_2.z(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.c, ColorKt.getConsolidated_PageBackgroundColor(), shape), o4.b_2.y(composerImpl));
            B.d_2 arrangement = B.i_2.a;
            s_2 columnMeasurePolicy = q_2.a(new B.f_2(16), a0.a_2.C, composerImpl, 54);
            // The key hash and local map are read before composerImpl.W and the node step. The
            // measure policy, local map and modifier then each go to O.d_2.R with their own z0.i_2
            // entry. The hash is passed on only when composerImpl.O_3 is set or composerImpl.I()
            // holds a different value.
            int compositeKeyHash = composerImpl.P_3;
            i0_2 localMap = composerImpl.m();
            a0.l_2 materializedModifier = m_2.d(composerImpl, columnModifier);
            z0.j.p.getClass();
            n_2 nodeFactory = z0.i_2.b;
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.f0();
            }
            O.d_2.R(composerImpl, z0.i_2.e, columnMeasurePolicy);
            O.d_2.R(composerImpl, z0.i_2.d, localMap);
            z0.h_2 setCompositeKeyHash = z0.i_2.f;
            if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), Integer.valueOf(compositeKeyHash))) {
                z0_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            O.d_2.R(composerImpl, z0.i_2.c, materializedModifier);
            // A schoolsResult that is not Success gives a null list, so the column holds no
            // schools and only the trailing o4.b_2.d call follows. Listed schools are ordered by
            // name through o4.a_2.k.
            Success success = schoolsResult instanceof Success ? (Success) schoolsResult : null;
            List schools = success != null ? (List) success.getValue() : null;
            List list = schools == null ? null : T5.l_2.p0(schools, new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    return o4.a_2.k(((SchoolInformation) obj).getSchoolName(), ((SchoolInformation) obj2).getSchoolName());
                }
            });
            composerImpl.S(576718033);
            a0.i_2 modifier = a0.i_2.a;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SchoolInformation schoolInformation = (SchoolInformation) it.next();
                    // For each school, the identities are scanned in order and the first one whose
                    // school guid passes g6.j.a against the school's guid is used.
                    Iterator it2 = ((Iterable) ((SOSIdentities) ((Success) identitiesResult).getValue()).getIdentities()).iterator();
                    Object identityCandidate;
                    while (true) {
                        if (!it2.hasNext()) {
                            identityCandidate = null;
                            break;
                        }
                        identityCandidate = it2.next();
                        if (g6.j.a(((Identity) identityCandidate).getSchoolGuid(), schoolInformation.getSchoolGuid())) {
                            break;
                        }
                    }
                    Identity identity = (Identity) identityCandidate;
                    List<Product> products;
                    Product product;
                    // Each listed school is expected to have a matching identity whose products
                    // include one named parent; product lists without a parent entry throw
                    // NoSuchElementException. product is null only when no identity matched or the
                    // identity has no product list, and the same identity supplies the children
                    // below.
                    if (identity != null && (products = identity.getProducts()) != null) {
                        Iterator it3 = products.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            product = (Product) it3.next();
                            if (g6.j.a(product.getName(), "parent")) {
                                break;
                            }
                        }
                    } else {
                        product = null;
                    }
                    g6.j.c(product);
                    List<Customisation> customisations = product.getCustomisations();
                    Iterator it4 = customisations.iterator();
                    Object themeCandidate;
                    while (true) {
                        if (!it4.hasNext()) {
                            themeCandidate = null;
                            break;
                        }
                        themeCandidate = it4.next();
                        if (g6.j.a(((Customisation) themeCandidate).getName(), "theme")) {
                            break;
                        }
                    }
                    // Only the first customisation named theme counts. Its value becomes null when
                    // there is no theme entry, when the value is null, or when o6.n_2.U holds, so
                    // SchoolHeader gets null in each of those cases.
                    Customisation theme = (Customisation) themeCandidate;
                    String imageId = UtilsKt.getImageId(customisations);
                    String themeValue;
                    if (theme == null || (themeValue = theme.getValue()) == null || o6.n_2.U(themeValue)) {
                        themeValue = null;
                    }
                    // The header pair holds the image id, which UtilsKt.getImageId takes from the
                    // same customisations, and the theme value.
                    SchoolHeaderKt.SchoolHeader(schoolInformation, new kotlin.Pair(imageId, themeValue));
                    List list2 = (List) T5.l_2.p0((Iterable) identity.getChildren(), new Comparator() {
                        @Override
                        public final int compare(Object obj, Object obj2) {
                            return o4.a_2.k(((Child) obj).getName(), ((Child) obj2).getName());
                        }
                    });
                    composerImpl.S(576743276);
                    Iterator it5 = list2.iterator();
                    while (it5.hasNext()) {
                        Child child = (Child) it5.next();
                        // Every child gets its own row node. The row goes through the same
                        // read-then-O.d_2.R sequence as the column, but with a row measure policy
                        // from M_2.a.
                        a0.l_2 rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, 16, 0.0f, 2);
                        O_2 rowMeasurePolicy = M_2.a(B.i_2.a, a0.a_2.z, composerImpl, 0);
                        int rowKeyHash = composerImpl.P_3;
                        i0_2 rowLocalMap = composerImpl.m();
                        a0.l_2 rowMaterializedModifier = m_2.d(composerImpl, rowModifier);
                        z0.j.p.getClass();
                        n_2 rowNodeFactory = z0.i_2.b;
                        composerImpl.W();
                        if (composerImpl.O_3) {
                            composerImpl.l(rowNodeFactory);
                        } else {
                            composerImpl.f0();
                        }
                        O.d_2.R(composerImpl, z0.i_2.e, rowMeasurePolicy);
                        O.d_2.R(composerImpl, z0.i_2.d, rowLocalMap);
                        z0.h_2 rowSetCompositeKeyHash = z0.i_2.f;
                        if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), Integer.valueOf(rowKeyHash))) {
                            z0_2.r(rowKeyHash, composerImpl, rowKeyHash, rowSetCompositeKeyHash);
                        }
                        O.d_2.R(composerImpl, z0.i_2.c, rowMaterializedModifier);
                        String name = child.getName();
                        composerImpl.S(-1376716597);
                        // The code uses | rather than ||, so both composerImpl.f calls run every
                        // time. The first term holds only when the onMemberClicked group equals
                        // 256. With the previews' 384 it is false, which leaves the decision to
                        // the child and school tests.
                        boolean changed = ((i2 & 896) == 256) | composerImpl.f(child) | composerImpl.f(schoolInformation);
                        Object remembered = composerImpl.I();
                        // The stored handler is reused unless changed is true or the slot holds
                        // O.k.a. Otherwise a new Z0_2 is built that binds onMemberClicked, this
                        // child and this school, and it is stored through composerImpl.c0.
                        if (changed || remembered == O.k.a) {
                            remembered = new Z0_2(onMemberClicked, child, schoolInformation, 7);
                            composerImpl.c0(remembered);
                        }
                        f6.a_2 onClick = (f6.a_2) remembered;
                        composerImpl.q(false);
                        MenuRowKt.MenuRow(name, null, null, onClick, composerImpl, 0, 6);
                        composerImpl.q(true);
                    }
                    composerImpl.q(false);
                }
            }
            composerImpl.q(false);
            // This call follows the school loop on every Success path, even when no schools were
            // listed.
            o4.b_2.d(composerImpl, androidx.compose.foundation.layout.b_2.i(modifier, 16, 0.0f, 2));
            composerImpl.q(true);
            composerImpl.q(false);
        } else if (identitiesResult instanceof Failure) {
            composerImpl.S(-1302324176);
            NoDataComponentKt.NoDataComponent(composerImpl, 0);
            composerImpl.q(false);
        } else if (identitiesResult instanceof Pending) {
            composerImpl.S(-1302259665);
            LoadingComponentKt.LoadingComponent(composerImpl, 0);
            composerImpl.q(false);
        } else {
            // A result that is none of Success, Failure or Pending draws nothing and only opens
            // and closes its own S/q pair.
            composerImpl.S(-1302213351);
            composerImpl.q(false);
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            // The original i is stored here, not i2, together with the three arguments.
            scope.d = new w0(identitiesResult, schoolsResult, onMemberClicked, i, 8);
        }
    }
}
