/*
 * Holds app-wide state for the application process: the database, basket, badge count, session
 * bookings, login credentials and user type. onCreate must run first, because initSingletons
 * creates the database, connection detector, basket and basket store that later calls depend on.
 * The bearer token and user type are not kept in memory but read from and written to
 * PreferencesManager on every call. logout clears shared state and then takes a different path for
 * each user type. The companion object holds bundle keys, the service URL builder and the JSON
 * media type used for requests.
 */
package com.zalletor.sga

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentTabHost
import androidx.fragment.app.z0_2
import base.BaseApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalletor.sga.basket.Basket
import com.zalletor.sga.basket.BasketStore
import com.zalletor.sga.clubs.sessionbooking.SessionBooking
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.common.FCMHandler
import com.zalletor.sga.dependencyInjection.AppComponent
import com.zalletor.sga.home.SchoolOptions
import com.zalletor.sga.messages.LogoutTask
import com.zalletor.sga.simsParent.data.BearerService
import com.zalletor.sga.simsParent.models.BearerToken
import com.zalletor.sga.validation.PreferencesManager
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.util.Date
import java.util.Locale

@Suppress("PropertyName")
class SGACommon : BaseApplication(), ComponentProvider {
    private var connectionDetector: ConnectionDetector? = null
    /**
     * Built on first access and then reused for every later getComponent call.
     */
    private val appComponent: AppComponent by lazy(AppComponentProvider(this))
    override fun getComponent(): AppComponent = appComponent

    var hasFinishedLoggingIn: Boolean = false
    /**
     * Compared against each school option's member list in isCardPaymentsOnly.
     */
    var currentMemberId: Long? = null
    @JvmField
    var isSinglePerson: Boolean = false
    var notificationId = 1
    @JvmField var messageBundle: Bundle? = null
    fun getMessageBundle() = messageBundle
    fun setMessageBundle(bundle: Bundle?) { messageBundle = bundle }

    /**
     * Set in initSingletons, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var basket: Basket
    private lateinit var basketStore: BasketStore

    var authenticationToken: String? = null
    var listOfSessionBookings: MutableList<SessionBooking> = mutableListOf()
    var sessionPaidFor: Boolean = false
    private var totalCount: Int = 0

    var deviceToken: String? = null

    @JvmField var sessionBooking: SessionBooking? = null
    fun getSessionBooking() = sessionBooking
    fun setSessionBooking(booking: SessionBooking?) { sessionBooking = booking }
    /**
     * Lateinit like basket, and it stays unset until storeTabHost is called.
     */
    lateinit var mTabHost: FragmentTabHost

    private var userType: UserType? = null
    private var bearerToken: BearerToken? = null

    @JvmField var email: String? = null
    fun getEmail() = email
    fun setEmail(address: String?) { email = address }
    var password: String? = null

    private fun closeFirebaseRemoteConfig() {
        component.firebaseRemoteConfigRepository.close()
    }

    private fun initSingletons() {
        try {
            SGADatabase.initInstance(this)
        } catch (e: Exception) {
            // A database that fails to open is deleted and recreated
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            getDatabasePath("sga.db").delete()
            // If this second attempt also throws, the exception leaves onCreate uncaught.
            SGADatabase.initInstance(this)
        }
        connectionDetector = ConnectionDetector(applicationContext)
        basket = Basket(this)
        basketStore = BasketStore(this, basket)
        // The store is built around this same basket instance, so the restore fills the object
        // other code reads through basket.
        basketStore.restoreBasketFromDisk()
    }

    private fun initializeFirebaseRemoteConfig() {
        component.firebaseRemoteConfigRepository.initialize()
    }

    fun addSessionBooking(sB: SessionBooking) {
        // Iterating over a copy lets removal happen during the loop without a
        // ConcurrentModificationException. For example, with [A(club X), B(club Y)], adding C(club
        // X) leaves [B, C], so each club keeps at most one booking.
        for (session in listOfSessionBookings.toList()) {
            if (session.clubName == sB.clubName) {
                listOfSessionBookings.remove(session)
            }
        }
        listOfSessionBookings.add(sB)

    }

    fun cancelAllNotifications() {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancelAll()
    }

    /**
     * Each call builds a new token from stored preferences, and the stored expiry is taken as
     * epoch milliseconds. Calling setBearerToken changes what the next call returns.
     */
    fun getBearerToken(): BearerToken {
        val accessToken = PreferencesManager(applicationContext).getAccessToken()
        val refreshToken = PreferencesManager(applicationContext).getRefreshToken()
        val expiry = Date(PreferencesManager(applicationContext).getExpiry())
        val idToken = PreferencesManager(applicationContext).getIdToken()

        return BearerToken(accessToken, refreshToken, expiry, idToken)
    }

    fun getLanguage(): String {
        val locale = Locale.getDefault()
        return locale.language
    }

    fun getTotalCount(): Int {
        return totalCount
    }

    fun getUserType(): UserType {
        return PreferencesManager(applicationContext).getUserType()
    }

    fun getVersion(): String {
        return try {
            // The same fallback string is returned when versionName is null and when the package
            // lookup fails.
            packageManager.getPackageInfo(packageName, 0).versionName ?: "UnableToGetAndroidVersion"

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "UnableToGetAndroidVersion"
        }

    }

    fun isCardPaymentsOnly(): Boolean? {
        val schoolOptions: List<SchoolOptions>
        try {
            schoolOptions =
                DataSecurity.decrypt(
                    applicationContext,
                    SCHOOL_OPTIONS_FILENAME
                ) as List<SchoolOptions>
        } catch (e: Exception) {
            z0_2.w(e)
            // Any decryption or cast failure is reported as not card-only.
            return false
        }

        // Returns true only when an option flagged card-only lists the current member. With a null
        // currentMemberId, no member list can match unless it holds a null entry.
        for (schoolOption in schoolOptions)
            if (schoolOption.cardPaymentsOnly!!)
                if (schoolOption.members.contains(currentMemberId))
                    return true
        return false
    }

    fun isConnected(): Boolean {
        // The detector is created in initSingletons, so calling this before onCreate throws
        // through the non-null assertion.
        return connectionDetector!!.isConnectingToInternet()
    }

    val isLoggedIn: Boolean
        get() = !email.isNullOrEmpty() &&
            !password.isNullOrEmpty() &&
            !deviceToken.isNullOrEmpty() ||
            !authenticationToken.isNullOrEmpty() ||
            (getBearerToken().accessToken.length > 0)


    fun logout() {
        // The user type is read before anything is cleared so the right branch runs. Types other
        // than SGA and SIMS_PARENT only get the device token and tables cleared.
        val userType = getUserType()
        FirebaseCrashlytics.getInstance().setUserId("Unknown")
        deviceToken = null

        val db = SGADatabase.getInstance()
        db?.clearTables()

        if (userType == UserType.SGA) {
            basket.clear()
            setTotalCount(0)
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.cancelAll()
            LogoutTask(this, component.okHttpClient).execute(null)
            FCMHandler.disableFCM(applicationContext)
        } else if (userType == UserType.SIMS_PARENT) {
            val logoutUrl = BearerService().getLogoutUrl(getBearerToken().idToken)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(logoutUrl))
            // Starting an activity from the application context needs a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Singletons come first so the database and basket exist before Firebase starts, and
        // remote config is initialized only after FirebaseApp.
        initSingletons()
        FirebaseApp.initializeApp(this)
        initializeFirebaseRemoteConfig()
    }

    override fun onTerminate() {
        super.onTerminate()
        closeFirebaseRemoteConfig()
    }

    fun reduceNotificationCount() {
        // Each call lowers the count by one. Going from 1 to 0 cancels every notification, and so
        // does any count that is already zero or below.
        setTotalCount(totalCount - 1)
        if (totalCount <= 0) cancelAllNotifications()
    }

    fun setBearerToken(token: BearerToken) {
        PreferencesManager(applicationContext).saveBearerToken(token)
    }

    fun setTotalCount(count: Int) {
        // The badge count is persisted so it survives restarts
        val settings = applicationContext.getSharedPreferences(
            "badgeCount", Context.MODE_PRIVATE
        )
        val editor = settings.edit()
        editor.putInt("badgeCount", count)
        editor.apply()
        // The in-memory field is updated after the edit is queued. getTotalCount reads this field,
        // which starts at 0, and nothing here loads it back from preferences.
        totalCount = count
    }

    fun setUserType(userType: UserType) {
        PreferencesManager(applicationContext).saveUserType(userType)
    }

    fun storeTabHost(tabHost: FragmentTabHost) {
        mTabHost = tabHost
    }

    companion object {
        const val RESERVED_SESSION_GROUP_ID = "RESERVED_SESSION_GROUP_ID"
        const val RESERVED_SESSION_LIST = "RESERVED_SESSION_LIST"
        const val RESERVED_SESSION_TOTAL_COST = "RESERVED_SESSION_TOTAL_COST"
        const val RESERVED_SESSION_MEMBER_ID = "RESERVED_SESSION_MEMBER_ID "
        const val RESERVED_BOOKING_CHOICE_ID = "RESERVED_BOOKING_CHOICE_ID"
        private const val SCHOOL_OPTIONS_FILENAME = "school-options.dat"
        var version: String? = null
        private const val MESSAGING_BASE = "api/appmessaging/"
        /**
         * Passing true appends the messaging path to the base service URL, while false returns the
         * base alone.
         */
        fun getServiceUrl(z: Boolean): String {
            return "https://login.service.example/appservice/2.3/".plus(if (z) MESSAGING_BASE else "")
        }

        /**
         * Content type for JSON request bodies sent through OkHttp.
         */
        val MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
