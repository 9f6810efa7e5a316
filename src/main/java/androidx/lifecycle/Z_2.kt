/*
 * Wraps a fixed integer kind and a fixed target object into a one-argument function, and each call
 * to invoke runs the branch that kind selects on the given input. Most app-level branches take an
 * IRepositoryResult and do one of three things: update a fragment's loading state and content,
 * navigate to another fragment, or build a value and wrap it in G_2. The remaining branches cast
 * input and target to library-level types and copy fields, forward callbacks, or build drawing
 * commands. Both kind and target are set once at construction, so repeated calls reuse the same
 * target. A target or input of the wrong type for the chosen kind fails at its cast with a
 * ClassCastException.
 */
package androidx.lifecycle

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.SectionItem
import com.zalletor.sga.Success
import com.zalletor.sga.attendance.AttendanceViewModel
import com.zalletor.sga.attendance.ReportAbsenceViewModel
import com.zalletor.sga.clubs.bookings.ClubBookingRow
import com.zalletor.sga.clubs.bookings.ClubBookingViewHolder
import com.zalletor.sga.clubs.bookings.ClubBookingsFragment
import com.zalletor.sga.clubs.menu.ClubOverviewMenu
import com.zalletor.sga.clubs.menu.ClubsOverviewFragment
import com.zalletor.sga.clubs.sessionbooking.ClubBookSessionsOutputModel
import com.zalletor.sga.clubs.sessionbooking.ClubsBookingConfirmationFragment
import com.zalletor.sga.cypad.CypadMealChoicesFragment
import com.zalletor.sga.cypad.models.CypadSession
import com.zalletor.sga.dinners.menu.DinnersMenuService
import com.zalletor.sga.lunchmoney.LunchMoneyFragment
import com.zalletor.sga.messages.MessagesContainer
import com.zalletor.sga.messages.messageConversation.ConversationFragment
import com.zalletor.sga.messages.messageShared.SchoolMessageSummary
import com.zalletor.sga.messages.messageSummary.MessagingMenuFragment
import com.zalletor.sga.paymentHistory.PaymentHistoryFragment
import com.zalletor.sga.personaldetails.AboutMeSchool
import com.zalletor.sga.personaldetails.ChangeNotificationViewModel
import com.zalletor.sga.reports.menu.ReportingMenuService
import com.zalletor.sga.schools.Branding
import com.zalletor.sga.schools.School
import com.zalletor.sga.studentdetails.StudentDetailsViewModel
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.usefulLinks.UsefulLinksMenuService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** Runs one of several single-argument lambdas over [target], selected by [kind]. */
class Z_2(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The casts to parameterised types such as Success<ClubOverviewMenu> cannot be checked at
     * runtime, so the compiler warnings for them are suppressed here.
     */
    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(input: Any?): Any? {
        // Kinds 0 to 28 each have their own branch, and any other kind falls through to the final
        // else branch. The value of the chosen branch is what invoke returns, which is Unit for
        // the branches that only cause side effects.
        return when (kind) {
            // Whatever k returns is discarded, and the branch yields Unit.
            0 -> { (target as F_2<Any?>).k(input); Unit }
            1 -> {
                val result = input as IRepositoryResult<com.zalletor.sga.attendance.AttendanceDto>
                val handler = target as AttendanceViewModel
                // The view model merges the attendance result itself, and this branch only wraps
                // what combineMenuItems returns.
                G_2(handler.combineMenuItems(result))
            }
            2 -> {
                // Only Success and Failure are mapped here, so a Pending or a null input reaches
                // the else branch and throws "Unhandled state".
                val result = input as IRepositoryResult<*>?
                val vm = target as ReportAbsenceViewModel
                when (result) {
                    is Success<*> -> {
                        val r = result as Success<Iterable<School>>
                        val schools = r.value
                        // find returns the first school whose name matches vm.schoolName, or null
                        // when none match, and a null school falls back to a default Branding on
                        // the next line.
                        val school = schools.find { it.name == (vm.schoolName ?: 0) }
                        // The school id string is parsed with toLong, so "42" becomes 42L and a
                        // null id becomes 0L. A non-numeric id throws NumberFormatException.
                        G_2(AboutMeSchool(vm.schoolId?.let { id: String -> id.toLong() } ?: 0L, vm.schoolName ?: "School", school?.branding ?: Branding()))
                    }
                    is Failure<*> -> {
                        // On failure the id and name are still taken from the view model, and only
                        // the branding falls back to the default.
                        G_2(AboutMeSchool(vm.schoolId?.let { id: String -> id.toLong() } ?: 0L, vm.schoolName ?: "School", Branding()))
                    }
                    else -> { throw Exception("Unhandled state") }
                }
            }
            // Yields a Boolean: true when the input item equals the row's booking under equals,
            // which includes the case where both are null.
            3 -> (input as SectionItem?) == (target as ClubBookingRow).booking
            4 -> {
                val vh = input as ClubBookingViewHolder
                val callback = target as ClubBookingsFragment
                // The same adapterPosition both indexes the bookings list and is passed to
                // onDeleteBooking, so the row and its position stay in step. The cast throws if
                // the entry at that position is not a ClubBookingRow.
                val bookingRow = callback.bookings[vh.adapterPosition] as ClubBookingRow
                callback.onDeleteBooking(bookingRow, vh.adapterPosition)
                Unit
            }
            5 -> {
                val result = input as IRepositoryResult<*>?
                val fragment = target as ClubsOverviewFragment
                // Pending turns the activity's loading indicator on, and Success and Failure turn
                // it off. A null input matches no branch, so nothing happens and the branch still
                // yields Unit.
                when (result) {
                    is Pending<*> -> (fragment.activity as MainActivity).loading(true)
                    is Success<*> -> {
                        (fragment.activity as MainActivity).loading(false)
                    val menu = (result as Success<ClubOverviewMenu>).value
                    // A Success whose menu is null is shown as the empty state, the same as a
                    // Failure.
                    if (menu.menu == null) {
                        (fragment.activity as MainActivity).loading(false)
                        fragment.showEmptyState()
                    } else {
                        fragment.updateClubsOverview((result as Success<ClubOverviewMenu>).value)
                    }
                    }
                    is Failure<*> -> {
                        (fragment.activity as MainActivity).loading(false)
                        fragment.showEmptyState()
                    }
                }
                Unit
            }
            6 -> {
                val result = input as IRepositoryResult<*>?
                val fragment = target as ClubsBookingConfirmationFragment
                // Pending shows progress, Success hands the booking output model to the fragment,
                // and Failure takes the failed-booking path. A null input does nothing.
                when (result) {
                    is Pending<*> -> fragment.showProgress(true)
                    is Success<*> -> fragment.handleSuccessfulBooking((result as Success<ClubBookSessionsOutputModel>).value)
                    is Failure<*> -> fragment.handleFailedBooking()
                }
                Unit
            }
            7 -> {
                val result = input as IRepositoryResult<JSONObject>
                val service = target as DinnersMenuService
                // The service converts the raw JSON result into menu items, and this branch only
                // wraps what it returns.
                G_2(service.getDinnersMenuItems(result))
            }
            8 -> {
                val session = input as CypadSession?
                val fragment = target as LunchMoneyFragment
                // Navigation happens only when there is a session and its payer booking URL is
                // non-null and non-empty. A null URL makes the `== true` test false, so both null
                // and "" lead to the error alert.
                if (session != null && session.payerBookingUrl?.isNotEmpty() == true) {
                    val fragment2 = CypadMealChoicesFragment()
                    val bundle = Bundle()
                    // The member identifier and the booking URL go to the new fragment as
                    // arguments under the "identifier" and "cypadBookingUrl" keys.
                    bundle.putString("identifier", fragment.memberIdentifier)
                    bundle.putString("cypadBookingUrl", session.payerBookingUrl)
                    fragment2.setArguments(bundle)
                    // The `!!` throws a NullPointerException when the fragment has no fragment
                    // manager, for example when it is not attached.
                    val transaction = fragment.getFragmentManager()!!.beginTransaction()
                    transaction.replace(com.zalletor.sga.R.id.frameLayout, fragment2, null)
                    // Because the transaction is added to the back stack, pressing back reverses
                    // the replace and shows the lunch money screen again.
                    transaction.addToBackStack(null)
                    transaction.commit()
                    Unit
                } else {
                    // Progress is hidden before the alert is shown, so the spinner does not stay
                    // up behind the dialog.
                    fragment.showProgress(false)
                    fragment.alert.showAlertDialog(
                        fragment.activity,
                        fragment.getResources().getString(com.zalletor.sga.R.string.unexpected_error_title),
                        fragment.resources.getString(com.zalletor.sga.R.string.unexpected_error_try_again)
                    )
                    Unit
                }
            }
            9 -> {
                val result = input as IRepositoryResult<*>?
                val container = target as MessagesContainer
                when (result) {
                    is Pending<*> -> (container.activity as MainActivity).loading(true)
                    is Success<*> -> {
                    val summaries = (result as Success<List<SchoolMessageSummary>>).value
                    // Exactly one school opens its conversation directly, while zero schools or
                    // several schools, say 3, show the list of schools instead.
                    if (summaries.isEmpty() || summaries.size > 1) {
                        // The menu fragment is stored on the container before the replace, so the
                        // container keeps a reference to the fragment it shows.
                        container.fragment = MessagingMenuFragment()
                        container.replaceFragment(container.fragment, false, "list_of_schools_frag")
                    } else {
                        val bundle2 = Bundle()
                        // With exactly one summary, its schoolId is the only argument the
                        // conversation fragment receives.
                        bundle2.putLong("schoolId", summaries[0].schoolId)
                        val fragment3 = ConversationFragment()
                        fragment3.setArguments(bundle2)
                        container.replaceFragment(fragment3, false, "messages_frag")
                    }
                    }
                    is Failure<*> -> (container.activity as MainActivity).loading(false)
                }
                Unit
            }
            10 -> {
                // The range may be null, and it is handed unchanged to the view model's dateRange
                // through i.
                val range = input as r1.b_2?
                (target as PaymentHistoryFragment).viewModel.dateRange.i(range)
                Unit
            }
            11 -> {
                val result = input as IRepositoryResult<*>?
                val vm = target as ChangeNotificationViewModel
                when (result) {
                    is Success<*> -> {
                        val r2 = result as Success<Iterable<School>>
                        val schools2 = r2.value
                        // Unlike kind 2, this branch matches the school by numeric id. A null
                        // schoolId is compared as 0L, and a non-numeric one throws
                        // NumberFormatException.
                        val school2 = schools2.find { schoolId -> schoolId.id == (vm.schoolId?.toLong() ?: 0L) }
                        G_2(AboutMeSchool(vm.schoolId?.let { id: String -> id.toLong() } ?: 0L, vm.schoolName ?: "School", school2?.branding ?: Branding()))
                    }
                    is Failure<*> -> {
                        // As in kind 2, a Failure still yields a school built from the view
                        // model's id and name, with a default Branding.
                        G_2(AboutMeSchool(vm.schoolId?.let { id: String -> id.toLong() } ?: 0L, vm.schoolName ?: "School", Branding()))
                    }
                    else -> { throw Exception("Unhandled state") }
                }
            }
            12 -> {
                val result = input as IRepositoryResult<JSONObject>
                val service = target as ReportingMenuService
                G_2(service.getReportingMenuItems(result))
            }
            13 -> {
                // Both casts only check types. The branch's value is the target itself, so invoke
                // returns the image view unchanged.
                input as Context
                target as AppCompatImageView
            }
            14 -> {
                val result = input as IRepositoryResult<*>
                val vm = target as StudentDetailsViewModel
                // The combining logic lives in the view model, and this branch only wraps its
                // result.
                G_2(vm.combineMenuItems(result))
            }
            15 -> {
                val result = input as IRepositoryResult<*>?
                val service = target as UsefulLinksMenuService
                // Success, Pending and Failure are mapped; null reaches the throwing branch.
                when (result) {
                    is Success<*> -> {
                        val json = result as Success<JSONObject>
                        // The JSON payload is passed through the service's menu adapter and
                        // rewrapped in a new Success. Pending and Failure are passed on as fresh
                        // instances that carry no payload.
                        G_2(Success(service.usefulLinksMenuAdapter.adaptMenu(json.value)))
                    }
                    is Pending<*> -> G_2(Pending<Any?>())
                    is Failure<*> -> G_2(Failure<Any?>())
                    else -> { throw Exception("Unhandled state") }
                }
            }
            16 -> {
                // Copies state's fields into scope. The first three fields and N go through the b,
                // e, a and f calls, while each remaining field is compared and, only when it
                // differs, copied and marked by OR-ing its own bit into scope.q. The bits are
                // never cleared here, so q collects which fields changed across calls. For
                // example, if only v differs, q gains 0x10 and nothing else.
                val scope = input as h0.J
                val state = target as h0.N_2
                scope.b(state.D)
                scope.e(state.E)
                scope.a(state.F)
                if (scope.u != state.G) {
                    scope.q = scope.q or 8
                    scope.u = state.G
                }
                if (scope.v != state.H) {
                    scope.q = scope.q or 0x10
                    scope.v = state.H
                }
                if (scope.w != state.I) {
                    scope.q = scope.q or 0x20
                    scope.w = state.I
                }
                if (scope.z != state.J) {
                    scope.q = scope.q or 0x100
                    scope.z = state.J
                }
                if (scope.A != state.K) {
                    scope.q = scope.q or 0x200
                    scope.A = state.K
                }
                if (scope.B != state.L) {
                    scope.q = scope.q or 0x400
                    scope.B = state.L
                }
                if (scope.C != state.M) {
                    scope.q = scope.q or 0x800
                    scope.C = state.M
                }
                scope.f(state.N)
                if (scope.E != state.O) {
                    scope.q = scope.q or 0x2000
                    scope.E = state.O
                }
                if (scope.F != state.P) {
                    scope.q = scope.q or 0x4000
                    scope.F = state.P
                }
                if (null != null) {
                    scope.q = scope.q or 0x20000
                }
                // For x, y and G, the comparison goes through h0.s_2.c and h0.H_2.o rather than
                // !=. When one of those calls returns false, the field is copied and bit 0x40,
                // 0x80 or 0x8000 is set.
                if (!h0.s_2.c(scope.x, state.Q)) {
                    scope.q = scope.q or 0x40
                    scope.x = state.Q
                }
                if (!h0.s_2.c(scope.y, state.R)) {
                    scope.q = scope.q or 0x80
                    scope.y = state.R
                }
                if (!h0.H_2.o(scope.G, state.S)) {
                    scope.q = scope.q or 0x8000
                    scope.G = state.S
                }
                Unit
            }
            17 -> {
                val event = input as n0.C_2
                val listener = target as n0.c_2
                // The event reaches listener.g first, and only then the optional callback i. A
                // null callback is skipped.
                listener.g(event)
                val callback = listener.i
                if (callback != null) {
                    (callback as (Any?) -> Any?).invoke(event)
                }
                Unit
            }
            18 -> {
                // The throwable, null or not, is ignored, and the target is resumed with a
                // successful Unit whatever the cause.
                input as Throwable?
                (target as q6.g_2<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            19 -> {
                val cause = input as Throwable?
                val dispatcher = target as t0.v_2
                // The cause is passed to s only if s is set. Clearing s afterwards means a second
                // call with any cause does nothing through s.
                dispatcher.s?.k(cause)
                dispatcher.s = null
                Unit
            }
            // Uses reference identity, so only the target object itself prints as "(this)". Any
            // other input, null included, uses toString, and null gives "null".
            20 -> if (input === (target as u.v_2)) "(this)" else input.toString()
            21 -> {
                // The input is looked up through target.d.e. When the lookup yields null, 0L is
                // used as the packed value.
                val state = (target as w.k).d.e(input) as O.S0_2?
                val packed = if (state != null) (state.value as S0.i_2).a else 0L
                S0.i_2(packed)
            }
            22 -> {
                val components = input as x.o_2
                // Each component is clamped before use. b and a are held to the range 0 to 1, and
                // c and d to the range -0.5 to 0.5, so c = 0.8 is passed as 0.5 and a = -0.2 as 0.
                val color = h0.H_2.a(
                    components.b.coerceIn(0.0f, 1.0f),
                    components.c.coerceIn(-0.5f, 0.5f),
                    components.d.coerceIn(-0.5f, 0.5f),
                    components.a.coerceIn(0.0f, 1.0f),
                    i0.d_2.t
                )
                // The color built from the clamped components is combined with the target through
                // h0.s_2.a, and the result is wrapped in h0.s_2.
                h0.s_2(h0.s_2.a(color, target as i0.c_2))
            }
            23 -> {
                input as O.G_2?
                A0.Z_2(6, target as x.s0_2)
            }
            24 -> {
                val entry = input as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as x0.T_2<*>?
                val owner = target as x0.B_2
                // Returns false, keeping the entry, when the key's index from owner.C.l lies in
                // the range 0 up to owner.u, exclusive. Otherwise the value is disposed and the
                // branch returns true. With u = 3, an index of 2 gives false, while 5 or -1
                // dispose the value and give true. A null value in that case throws at `!!`.
                val index = owner.C.l(key)
                if (index >= 0 && index < owner.u) {
                    false
                } else {
                    value!!.dispose()
                    true
                }
            }
            25 -> {
                val cacheScope = input as e0.c_2
                val node = target as y.t_2
                val result: F1.a_2
                // Both tests must pass to build a stroke; otherwise the else branch near the end
                // supplies y.q_2.r_2.
                if (cacheScope.c() * node.G >= 0.0f && g0.f_2.c(cacheScope.q.d()) > 0.0f) {
                    var strokeWidth = 1.0f
                    if (!S0.e_2.a(node.G, 0.0f)) {
                        // A zero G keeps strokeWidth at 1. Otherwise it is rounded up: with c() =
                        // 2.5 and G = 1.5, the product 3.75 becomes 4.
                        strokeWidth = Math.ceil((cacheScope.c() * node.G).toDouble()).toFloat()
                    }
                    val dimension = g0.f_2.c(cacheScope.q.d())
                    // width is capped at half the dimension, rounded up. With strokeWidth 4 and
                    // dimension 5, the cap is ceil(2.5) = 3, so width = 3, halfWidth = 1.5 and
                    // doubleWidth = 6.
                    val width = Math.min(strokeWidth, Math.ceil((dimension / 2f).toDouble()).toFloat())
                    val halfWidth = width / 2f
                    val offset = android.support.v4.media.session.a_2.t(halfWidth, halfWidth)
                    // Each of the two size values is reduced by width, so with width 3 a side of
                    // 20 becomes 17.
                    val insetSize = o4.b_2.c(g0.f_2.d(cacheScope.q.d()) - width, g0.f_2.b(cacheScope.q.d()) - width)
                    val doubleWidth = width * 2f
                    // When the stroke covers the whole area the outline is filled instead of stroked
                    val fillArea = doubleWidth > g0.f_2.c(cacheScope.q.d())
                    // The outline's type selects one of three branches, h0.B_2, h0.D_2 or h0.C_2,
                    // and any other type throws NoWhenBranchMatchedException.
                    val outline = node.I.b(cacheScope.q.d(), cacheScope.q.layoutDirection, cacheScope)
                    if (outline is h0.B_2) {
                        val brush = node.H
                        if (fillArea) {
                            // When fillArea is set, the whole outline goes to t0.p_2 with the
                            // brush, and no bitmap is built.
                            result = cacheScope.a(t0.p_2(7, outline, brush))
                        } else {
                            val colorFilter: h0.l_2?
                            val config: Int
                            if (brush != null) {
                                val color = brush.e
                                // From API 29 the filter comes from h0.m_2. On older versions a
                                // PorterDuffColorFilter is built from converted values. In both
                                // cases config becomes 1, and it is 0 when there is no brush.
                                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                                    h0.m_2.a.a(color, 5)
                                } else {
                                    PorterDuffColorFilter(h0.H_2.F(color), h0.H_2.H(5))
                                }
                                colorFilter = h0.l_2(color, 5, filter)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val pathOutline = outline.a
                            val bounds = pathOutline.c()
                            // node.F and its path are created on first use and then kept on the
                            // node, so later calls reuse the same objects.
                            if (node.F == null) {
                                node.F = y.p_2()
                            }
                            val cache = node.F!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = h0.H_2.g()
                                cache.d = borderPath
                            }
                            val pathImpl = borderPath as h0.i_2
                            pathImpl.e()
                            h0.F_2.b(borderPath, bounds)
                            pathImpl.d(pathImpl, pathOutline, 0)
                            val bitmapRef = Ref.ObjectRef<h0.g_2?>()
                            // size is built from the rounded-up values of bounds.c() and
                            // bounds.b(). Further down it is split into its high 32 bits and low
                            // 32 bits to give the two bitmap dimensions.
                            val size = E3.c_2.a(
                                Math.ceil(bounds.c().toDouble()).toFloat().toInt(),
                                Math.ceil(bounds.b().toDouble()).toFloat().toInt()
                            )
                            val bitmapCache = node.F!!
                            var bitmap = bitmapCache.a
                            var canvas = bitmapCache.b
                            val currentConfig = if (bitmap != null) h0.z_2(bitmap.a()) else null
                            var configMatches = false
                            // With no cached bitmap, both checks see null and configMatches stays
                            // false. Otherwise it is true when the cached config satisfies
                            // h0.z_2.a against 0, or when it equals the config chosen above.
                            if (currentConfig == null || !h0.z_2.a(currentConfig.a, 0)) {
                                val bitmapConfig = if (bitmap != null) h0.z_2(bitmap.a()) else null
                                if (bitmapConfig != null && config == bitmapConfig.a) {
                                    configMatches = true
                                }
                            } else {
                                configMatches = true
                            }
                            // Reuse the cached bitmap only when it is large enough and has a matching config
                            var reuseBitmap = false
                            // The cached bitmap is reused only when a canvas also exists, the
                            // bitmap's width and height are not smaller than the two values from
                            // cacheScope.q.d(), and configMatches is true.
                            if (bitmap != null && canvas != null) {
                                val bitmapData = bitmap.a
                                if (!(g0.f_2.d(cacheScope.q.d()) > bitmapData.width)
                                    && !(g0.f_2.b(cacheScope.q.d()) > bitmapData.height)
                                    && configMatches
                                ) {
                                    reuseBitmap = true
                                }
                            }
                            if (!reuseBitmap) {
                                // A new bitmap is made from the high and low halves of size and
                                // stored in the cache together with a new canvas wrapping it. The
                                // next call can then reuse both.
                                bitmap = h0.H_2.e((size shr 32).toInt(), (size and 0xffffffffL).toInt(), config)
                                bitmapCache.a = bitmap
                                h0.d_2.a
                                val newCanvas = h0.c_2()
                                canvas = newCanvas
                                newCanvas.a = Canvas(bitmap.a)
                                bitmapCache.b = canvas
                            }
                            var drawCache = bitmapCache.c
                            if (drawCache == null) {
                                drawCache = j0.b_2()
                                bitmapCache.c = drawCache
                            }
                            val drawSize = E3.c_2.I(size)
                            val layoutDirection = cacheScope.q.layoutDirection
                            val drawParams = drawCache.q
                            // The four draw parameters are saved here, replaced for this drawing,
                            // and written back after drawCanvas.g(). This leaves the shared
                            // drawCache as it was found.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            val drawCanvas = canvas!!
                            drawParams.a = cacheScope
                            drawParams.b = layoutDirection
                            drawParams.c = drawCanvas
                            drawParams.d = drawSize
                            drawCanvas.j()
                            j0.d_2.h0(drawCache, h0.s_2.b, drawSize, 58)
                            // The translation uses the negated bounds.a_3 and bounds.b, and the
                            // finally block applies the opposite translation even if drawing
                            // throws.
                            val translateX = -bounds.a_3
                            val translateY = -bounds.b
                            val transform = drawCache.r
                            (transform.r_2 as K2.g_2).s(translateX, translateY)
                            try {
                                j0.d_2.F(drawCache, outline.a, brush, 0.0f, j0.g_2(doubleWidth, 0.0f, 0, 0, 30), 52)
                                // Each scale factor is (w + 1) / w, so a side of 100 gives 1.01.
                                // The scale is applied around pivot, and the inner finally
                                // restores the transform and its saved size.
                                val scaleX = (g0.f_2.d(drawCache.d()) + 1f) / g0.f_2.d(drawCache.d())
                                val scaleY = (g0.f_2.b(drawCache.d()) + 1f) / g0.f_2.b(drawCache.d())
                                val pivot = drawCache.L()
                                val savedSize = transform.x()
                                transform.p().j()
                                try {
                                    (transform.r_2 as K2.g_2).r(scaleX, scaleY, pivot)
                                    j0.d_2.F(drawCache, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    transform.p().g()
                                    transform.O(savedSize)
                                }
                            } finally {
                                (transform.r_2 as K2.g_2).s(-translateX, -translateY)
                            }
                            drawCanvas.g()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            val finalBitmap = bitmap!!
                            // prepareToDraw is Android's hint to get the bitmap ready before it is
                            // drawn. The bitmap is then published through bitmapRef for y.r.
                            finalBitmap.a.prepareToDraw()
                            bitmapRef.element = finalBitmap
                            result = cacheScope.a(y.r(bounds, bitmapRef, size, colorFilter))
                        }
                    } else if (outline is h0.D_2) {
                        val brush = node.H
                        val roundRect = outline.a
                        // When o4.a_2.y accepts the rounded rectangle, y.s_2 receives roundRect.e
                        // as its radius together with the precomputed widths, offset and inset
                        // size. Otherwise a path is built.
                        if (o4.a_2.y(roundRect)) {
                            val stroke = j0.g_2(width, 0.0f, 0, 0, 30)
                            val radius = roundRect.e
                            result = cacheScope.a(y.s_2(fillArea, brush, radius, halfWidth, width, offset, insetSize, stroke))
                        } else {
                            if (node.F == null) {
                                node.F = y.p_2()
                            }
                            val cache = node.F!!
                            var roundPath = cache.d
                            if (roundPath == null) {
                                roundPath = h0.H_2.g()
                                cache.d = roundPath
                            }
                            val pathImpl = roundPath as h0.i_2
                            pathImpl.e()
                            h0.F_2.a(pathImpl, roundRect)
                            // When the outline is not filled, an inner rounded rectangle is built
                            // and combined into the path with operation 0. Its right and bottom
                            // edges are each reduced by width, so a right edge of 50 with width 4
                            // becomes 46, and each of its corners is adjusted with width through
                            // a.a_2.z.
                            if (!fillArea) {
                                val innerPath = h0.H_2.g()
                                val innerRight = roundRect.b() - width
                                val innerBottom = roundRect.a() - width
                                val firstCorner = a.a_2.z(roundRect.e, width)
                                val secondCorner = a.a_2.z(roundRect.f, width)
                                val fourthCorner = a.a_2.z(roundRect.h, width)
                                val thirdCorner = a.a_2.z(roundRect.g, width)
                                h0.F_2.a(innerPath, g0.e_2(width, width, innerRight, innerBottom, firstCorner, secondCorner, thirdCorner, fourthCorner))
                                pathImpl.d(pathImpl, innerPath, 0)
                            }
                            result = cacheScope.a(t0.p_2(8, pathImpl, brush))
                        }
                    } else {
                        if (outline !is h0.C_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.H
                        // A filled outline starts at 0L and uses the full size with style
                        // j0.f_2.b. A stroked one starts at offset and uses insetSize with a
                        // stroke of width.
                        val topLeft = if (fillArea) 0L else offset
                        val rectSize = if (fillArea) cacheScope.q.d() else insetSize
                        val style: j0.c_2 = if (fillArea) j0.f_2.b else j0.g_2(width, 0.0f, 0, 0, 30)
                        result = cacheScope.a(w.z_2(brush, topLeft, rectSize, style, 1))
                    }
                } else {
                    // Reached when either initial test fails: y.q_2.r_2 goes to cacheScope.a
                    // instead of any outline drawing.
                    result = cacheScope.a(y.q_2.r_2)
                }
                result
            }
            26 -> {
                (input as g0.c_2).a_3
                val callback = target as y.w_2
                if (callback.J) {
                    callback.K.b()
                }
                Unit
            }
            27 -> {
                val f = (input as Number).toFloat()
                val p = target as y.j0_2
                // The fractional remainder left in p.e by the previous call is added to this sum.
                // That sum is then passed to o4.a_2.h with 0 and p.d.e() as the other arguments.
                val sum = p.a.e() + f + p.e
                val newHorizontal = o4.a_2.h(sum, 0.0f, p.d.e())
                val canConsume2 = if (sum == newHorizontal) 1 else 0
                val delta = newHorizontal - p.a.e()
                // Only the rounded delta is added to p.a, and the leftover fraction is kept in p.e
                // for the next call. A delta of 2.6 adds 3 and stores -0.4.
                val roundToLong = Math.round(delta)
                p.a.g(p.a.e() + roundToLong)
                p.e = delta - roundToLong
                // When the call to h leaves sum unchanged, the full input f is returned. Otherwise
                // the delta actually applied is returned.
                if (canConsume2 == 0) delta else f
            }
            28 -> {
                // The throwable is ignored, and b() is called on the target whatever the cause.
                input as Throwable?
                (target as y6.h_2).b()
                Unit
            }
            else -> { (target as z.m0_2).U.I = input as x0.p_2?; Unit }
        }
    }
}
