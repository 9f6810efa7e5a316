/*
 * Packs many unrelated zero-argument bodies into one callable class: a caller builds it with a
 * case number and one captured value, and each call to invoke or b runs the body for that number
 * against that value. The class holds no state of its own beyond those two constructor values.
 * Shared state lives in objects reached through arg, such as the static set of DataStore file
 * paths or the locks taken in the recomposer and observer cases. Each body casts arg to its own
 * type, so the case number and the value must always be chosen together.
 */
package app.dispatch

import A0.a0_2
import A0.s_2
import A6.d_2

import D.M_2

import E1.E_2

import E6.N_2
import E6.e0_2

import O.O_2
import O.X_2
import O.h0_2
import O.o0_2
import O.u0_2

import T5.m_2
import T5.v_2

import Y.w_2

import Y1.G_2
import Y1.H_2
import Y1.r

import androidx.lifecycle.T_2
import androidx.lifecycle.g0_2
import androidx.room.y_2

import android.content.Context
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import com.zalletor.sga.attendance.AttendanceFragment
import com.zalletor.sga.attendance.`AttendanceFragment$viewModel$2$invoke$$inlined$getViewModel$1`
import com.zalletor.sga.attendance.AttendanceViewModel
import com.zalletor.sga.attendance.ReportAbsenceFragment
import com.zalletor.sga.attendance.`ReportAbsenceFragment$viewModel$2$invoke$$inlined$getViewModel$1`
import com.zalletor.sga.attendance.ReportAbsenceViewModel
import com.zalletor.sga.basket.BasketFragment
import com.zalletor.sga.changePin.ChangePinDialog
import com.zalletor.sga.clubs.bookings.ClubBookingsFragment
import com.zalletor.sga.clubs.menu.ClubsFragment
import com.zalletor.sga.clubs.menu.`ClubsFragment$viewModel$2$invoke$$inlined$getViewModel$1`
import com.zalletor.sga.clubs.menu.ClubsViewModel
import com.zalletor.sga.clubs.sessionbooking.SessionsClient
import com.zalletor.sga.dependencyInjection.getInjector

import g6.j

import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.coroutines.resume

// Zero-argument lambda whose body is selected by caseIndex; arg holds the captured value.
class DispatchLambda(val caseIndex: Int, val arg: Any?) : f6.a_2 {
    /**
     * Delegates to invoke, so both entry points run the same case body and return the same value.
     */
    override fun b(): Any? = invoke()


    /**
     * Fixes the case at 9, so invoke runs peerCertificatesFn and treats its result as a list.
     */
    constructor(peerCertificatesFn: () -> Any?) : this(9, peerCertificatesFn)

    /**
     * Each branch casts arg to the one type its body expects, so a wrong kind of arg throws
     * ClassCastException rather than falling through to another branch; any index outside 0 to 28,
     * negative ones included, lands in the final else branch.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val serializer = arg as d_2
                // Builds a descriptor under the serial name kotlinx.serialization.Polymorphic from
                // C6.c_2.c, no extra descriptors, and an a0_2 created from 5 and the same
                // serializer; the result is then paired with serializer.a_3.
                val descriptor = android.support.v4.media.session.a_2.w(
                    "kotlinx.serialization.Polymorphic",
                    C6.c_2.c,
                    emptyArray<C6.f_2>(),
                    a0_2(5, serializer)
                )
                C6.b_2(descriptor, serializer.a_3)
            }
            // Reads through the first element of the list, so an empty list throws
            // IndexOutOfBoundsException.
            1 -> ((arg as ArrayList<*>)[0] as N_2).a.a.b()
            2 -> { val descriptor = arg as C6.g_2; e0_2.e(descriptor, descriptor.i) }
            3 -> { val holder = arg as X.k; M_2(holder, v_2.q) }
            4 -> {
                val file = (arg as E_2).q.b() as File
                val absolutePath = file.absolutePath
                // The lock on E_2.z makes the check and the add on E_2.y a single step, so two
                // threads cannot both register one path; for example, a second request for an
                // already registered absolute path throws even if the first came from another
                // thread, and nothing here removes the path again.
                synchronized(E_2.z) {
                    val activeFiles = E_2.y
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString())
                    }
                    activeFiles.add(absolutePath)
                }
                // Returns the file only after its path has been registered.
                file
            }
            5 -> {
                val node = arg as H.h_2
                // Clears R before the three z0.f_2 calls, which run in this fixed order; case 6
                // repeats the same steps for H.k using N, and both cases report true.
                node.R = null
                z0.f_2.o(node)
                z0.f_2.n(node)
                z0.f_2.m(node)
                true
            }
            6 -> {
                val node = arg as H.k
                node.N = null
                z0.f_2.o(node)
                z0.f_2.n(node)
                z0.f_2.m(node)
                true
            }
            7 -> {
                val file = (arg as s_2).b() as File
                val name = file.name
                // The file is returned only when the value x0 derives from its name equals
                // preferences_pb; any other value throws before the file is used.
                if (o6.f_2.x0(name, "") != "preferences_pb") {
                    throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb".toString())
                }
                file
            }
            // Runs n() only for its effect and returns Unit, so callers get no value from this
            // case.
            8 -> {
                (arg as G_2).n()
                Unit
            }
            // Only SSLPeerUnverifiedException is turned into an empty list; any other exception
            // from the function, or a result that is not a List, still propagates.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                try {
                    (arg as () -> Any?).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            10 -> {
                val holder = arg as L.a_2
                // Flips the stored Boolean, so true becomes false and false becomes true; a null
                // or non-Boolean value throws ClassCastException.
                holder.y.value = !(holder.y.value as Boolean)
                Unit
            }
            // Looks up the input method service through the context of a_3's view.
            11 -> (arg as M0.c_2).a_3.context.getSystemService("input_method") as InputMethodManager
            // Passes false as the full-editor flag, so the connection is created in its minimal
            // form rather than as a full editor.
            12 -> { val view = (arg as M0.c_2).a_3; BaseInputConnection(view, false) }
            13 -> {
                // The !! makes a null e throw NullPointerException before any certificate is read;
                // each certificate must be an X509Certificate, or the map throws
                // ClassCastException.
                val handshake = (arg as M6.j).e!!
                @Suppress("UNCHECKED_CAST")
                (handshake.a() as Iterable<Certificate>).map { it as X509Certificate }
            }
            14 -> {
                val pending = arg as h0_2
                // Sizes the map from the number of key infos before any of them is added.
                val keyMap = u.x_2(pending.a_3.size)
                val keyInfos = pending.a_3
                // group the key infos by their (possibly joined) key
                for (i in 0 until keyInfos.size) {
                    val keyInfo = keyInfos[i] as O_2
                    // A non-null b makes the key a pair of a and b, so entries that share a but
                    // differ in b land in different groups.
                    val key: Any = if (keyInfo.b != null) O.N_2(keyInfo.a, keyInfo.b) else keyInfo.a
                    // d returns the slot of a key already present, or a negative value when the
                    // key is absent; for example, -3 means absent, and inv turns it into insertion
                    // slot 2.
                    val index = keyMap.d(key)
                    val isNew = index < 0
                    val existing = if (isNew) null else keyMap.c[index]
                    var value: Any = keyInfo
                    // The first key info for a key is stored on its own; a later one is appended
                    // when the stored value is already a MutableList, otherwise the old and new
                    // values go to m_2.S and its result replaces the slot.
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            (existing as MutableList<Any?>).add(keyInfo)
                            existing
                        } else {
                            m_2.S(existing, keyInfo)
                        }
                    }
                    if (isNew) {
                        val insertIndex = index.inv()
                        keyMap.b[insertIndex] = key
                        keyMap.c[insertIndex] = value
                    } else {
                        keyMap.c[index] = value
                    }
                }
                X_2(keyMap)
            }
            15 -> {
                val recomposer = arg as u0_2
                // Both the awaiter lookup and the state check run under recomposer.b, so the state
                // cannot change between them.
                val continuation = synchronized(recomposer.b) {
                    val awaiter = recomposer.t()
                    // Any state ordered at or below ShuttingDown throws a CancellationException
                    // with recomposer.d as its cause, so no awaiter is resumed.
                    if ((recomposer.r_2.value as o0_2) <= o0_2.ShuttingDown) {
                        val cause = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        cause.initCause(recomposer.d)
                        throw cause
                    }
                    awaiter
                }
                // The resume happens after recomposer.b is released; a null awaiter means nothing
                // is resumed.
                continuation?.resume(Unit)
                Unit
            }
            16 -> {
                val span = arg as Q0.b_2
                val sizeState = span.s
                // Passes the packed value in s to span.q.K only when it differs from the constant
                // 9205357640488583168L and g0.f_2.e returns false for it; otherwise this case
                // yields null.
                if ((sizeState.value as g0.f_2).a_3 != 9205357640488583168L && !g0.f_2.e((sizeState.value as g0.f_2).a_3)) {
                    span.q.K((sizeState.value as g0.f_2).a_3)
                } else {
                    null
                }
            }
            17 -> j.h(arg as Array<*>)
            18 -> {
                val entry = arg as X.b_2
                val saver = entry.q
                // A null t stops with IllegalArgumentException before saver.a sees the entry.
                val value = entry.t ?: throw IllegalArgumentException("Value should be initialized")
                saver.a(entry, value)
            }
            19 -> {
                // The whole pass repeats for as long as Y.x_2.a returns true for the same
                // observer.
                do {
                    val observer = arg as Y.x_2
                    synchronized(observer.f) {
                        // Because the lock on f is reentrant, a nested call on the same thread
                        // gets in but sees c set and skips the walk; the finally block clears c
                        // even if a callback throws.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val observedScopeMaps = observer.f
                                // Only the first s entries of q are visited.
                                val size = observedScopeMaps.s
                                if (size > 0) {
                                    val scopeMaps = observedScopeMaps.q
                                    var i = 0
                                    do {
                                        val scopeMap = scopeMaps[i] as w_2
                                        val invalidated = scopeMap.g
                                        val elements = invalidated.b
                                        val metadata = invalidated.a
                                        // The walk stops at size - 2, so the last metadata word is
                                        // never scanned as a group; a one-word array gives a
                                        // negative bound and the map is skipped.
                                        val lastIndex = metadata.size - 2
                                        // walk the set's metadata groups and notify each occupied slot
                                        if (lastIndex >= 0) {
                                            var groupIndex = 0
                                            while (true) {
                                                var group = metadata[groupIndex]
                                                // -9187201950435737472L == 0x8080808080808080
                                                if ((group.inv() shl 7 and group and -9187201950435737472L) != -9187201950435737472L) {
                                                    // Gives 8 for every group before the last and 7 for
                                                    // the last one: with lastIndex 2 and groupIndex 0,
                                                    // (-2).inv() is 1 and 1 ushr 31 is 0, giving 8; with
                                                    // groupIndex 2, (0).inv() is -1 and -1 ushr 31 is 1,
                                                    // giving 7.
                                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                    for (slot in 0 until slotCount) {
                                                        // A low byte below 128 marks a slot whose element,
                                                        // at groupIndex * 8 + slot, is handed to scopeMap.a;
                                                        // the shift by 8 then brings the next byte down.
                                                        if ((group and 0xffL) < 128L) {
                                                            val element = elements[(groupIndex shl 3) + slot]
                                                            scopeMap.a.invoke(element)
                                                        }
                                                        group = group shr 8
                                                    }
                                                    // Only the last group has fewer than 8 slots, so
                                                    // this ends the walk after it; a skipped last group
                                                    // is caught by the index check below instead.
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (groupIndex == lastIndex) {
                                                    break
                                                }
                                                groupIndex++
                                            }
                                        }
                                        invalidated.b()
                                        i++
                                    } while (i < size)
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (Y.x_2.a(arg as Y.x_2))
                Unit
            }
            20 -> {
                // The cast only checks arg's type; the result is a new H_2 that does not use arg.
                arg as r
                H_2()
            }
            21 -> E3.c_2.e(arg as Context)
            22 -> T_2.g(arg as g0_2)
            23 -> {
                val statement = arg as y_2
                val sql = statement.b()
                // Compiles the text returned by b() through a_3 each time this case runs.
                statement.a_3.compileStatement(sql)
            }
            24 -> {
                val fragment = arg as AttendanceFragment
                // requireActivity throws IllegalStateException when the fragment is not attached;
                // once attached, the view model is requested through the activity with a factory
                // built from the fragment.
                val activity = fragment.requireActivity()
                T_2.i(activity, `AttendanceFragment$viewModel$2$invoke$$inlined$getViewModel$1`(fragment))
                    .j(AttendanceViewModel::class.java) as AttendanceViewModel
            }
            25 -> {
                val fragment = arg as ReportAbsenceFragment
                // Same lookup as the attendance case, here for ReportAbsenceViewModel.
                val activity = fragment.requireActivity()
                T_2.i(activity, `ReportAbsenceFragment$viewModel$2$invoke$$inlined$getViewModel$1`(fragment))
                    .j(ReportAbsenceViewModel::class.java) as ReportAbsenceViewModel
            }
            26 -> {
                val activity = (arg as BasketFragment).requireActivity()
                // Uses the injector reached from the fragment's activity and asks its retrofit for
                // a SessionsClient, which is then cast to that type.
                activity.getInjector().retrofit.b(SessionsClient::class.java) as SessionsClient
            }
            // This case and the next each read a single property from the injector reached through
            // arg.
            27 -> (arg as ChangePinDialog).getInjector().changePinService
            28 -> (arg as ClubBookingsFragment).getInjector().clubsRepository
            else -> {
                // Reached by any case number not matched above, so arg must then be a
                // ClubsFragment or the cast throws.
                val fragment = arg as ClubsFragment
                val activity = fragment.requireActivity()
                T_2.i(activity, `ClubsFragment$viewModel$2$invoke$$inlined$getViewModel$1`(fragment))
                    .j(ClubsViewModel::class.java) as ClubsViewModel
            }
        }
    }
}
