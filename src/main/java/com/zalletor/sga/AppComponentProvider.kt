/*
 * Builds the app's dependency graph by hand. Each call to invoke assembles a client builder with
 * five interceptors, wraps Firebase analytics in a Logger, constructs a Gson instance and a
 * Retrofit instance on the service URL, and hands them all to DaggerAppComponent.factory().create.
 * The client and the Gson instance both feed the Retrofit instance, so the steps have to run in
 * the order written. Nothing is cached here, so every invocation builds a fresh set of objects.
 */
package com.zalletor.sga

import B7.M_2
import B7.V_2

import I6.q_2
import I6.r
import I6.x_2
import I6.y_2

import android.content.Context

import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalletor.sga.dependencyInjection.AppComponent
import com.zalletor.sga.dependencyInjection.DaggerAppComponent
import com.zalletor.sga.network.BearerAccessTokenInterceptor
import com.zalletor.sga.network.CredentialsInterceptor
import com.zalletor.sga.network.DeviceMetaDataInterceptor
import com.zalletor.sga.network.ErrorInterceptor
import com.zalletor.sga.network.NoConnectionInterceptor
import com.zalletor.sga.simsParent.logging.Logger

import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Objects

import n5.h_2
import n5.i_2
import n5.m_2
import n5.w_2

import q5.T_2
import q5.d0_2

/**
 * Implementing () -> AppComponent lets callers get the component by calling the provider like a
 * function; sgaCommon supplies the Context for every step.
 */
class AppComponentProvider(private val sgaCommon: SGACommon) : () -> AppComponent {

    override fun invoke(): AppComponent {
        val builder = x_2()
        val context: Context = sgaCommon
        // The interceptors go into the builder's list c in the order added,
        // NoConnectionInterceptor first and ErrorInterceptor last; the casts to SGACommon throw
        // ClassCastException if the application context is some other type.
        val interceptors = builder.c
        interceptors.add(NoConnectionInterceptor(context.applicationContext as SGACommon))
        interceptors.add(CredentialsInterceptor(context.applicationContext))
        interceptors.add(DeviceMetaDataInterceptor(context.applicationContext))
        interceptors.add(BearerAccessTokenInterceptor(context.applicationContext))
        interceptors.add(ErrorInterceptor(context.applicationContext))

        val analytics = FirebaseAnalytics.getInstance(context)
        val measurement: f0_2 = analytics.a
        measurement.e(g0_2(measurement, true, 1))
        val analyticsLogger = Logger(analytics)

        val client = y_2(builder)

        // Gson with upper camel case field naming and the service's date pattern
        val excluder = p5.f_2.s
        val instanceCreators = HashMap<Any?, Any?>()
        val factories = ArrayList<Any?>()
        val hierarchyFactories = ArrayList<Any?>()
        val longSerializationPolicy: i_2 = m_2.h
        val objectToNumberStrategy: w_2 = m_2.j
        val numberToNumberStrategy: w_2 = m_2.k
        val reflectionFilters = ArrayDeque<Any?>()
        val fieldNamingPolicy: n5.b_2 = h_2.UPPER_CAMEL_CASE
        try {
            // The formatter is built only to check the pattern and is then discarded; an invalid
            // pattern surfaces as IllegalArgumentException carrying the pattern in its message.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("The date pattern 'yyyy-MM-dd'T'HH:mm:ss' is not valid", e)
        }
        // Nothing is ever added to factories or hierarchyFactories, so both reversals act on empty
        // lists and allFactories holds only the date factories; the capacity of 0 + 0 + 3 = 3
        // covers the Date factory plus the SQL timestamp and SQL date factories.
        val allFactories = ArrayList<Any?>(hierarchyFactories.size + factories.size + 3)
        allFactories.addAll(factories)
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList<Any?>(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        val sqlTypesSupported = t5.f_2.a
        val dateType: q5.f_2 = q5.g_2.b
        val dateAdapter = q5.h_2(dateType, 0)
        d0_2.a
        val dateFactory = T_2(Date::class.java, dateAdapter, 0)
        var sqlDateFactory: T_2? = null
        var sqlTimestampFactory: T_2? = null
        // The SQL factories are created and added only when t5.f_2.a is true; otherwise both
        // variables stay null and only the Date factory is appended.
        if (sqlTypesSupported) {
            val timestampType = t5.f_2.c
            val timestampAdapter = q5.h_2(timestampType, 0)
            sqlTimestampFactory = T_2(timestampType.a, timestampAdapter, 0)
            val sqlDateType = t5.f_2.b
            val sqlDateAdapter = q5.h_2(sqlDateType, 0)
            sqlDateFactory = T_2(sqlDateType.a, sqlDateAdapter, 0)
        }
        allFactories.add(dateFactory)
        if (sqlTypesSupported) {
            allFactories.add(sqlTimestampFactory)
            allFactories.add(sqlDateFactory)
        }
        val instanceCreatorsCopy = HashMap<Any?, Any?>(instanceCreators)
        ArrayList<Any?>(factories)
        ArrayList<Any?>(hierarchyFactories)
        val reflectionFiltersCopy = ArrayList<Any?>(reflectionFilters)
        val gson = m_2(
            excluder,
            fieldNamingPolicy,
            instanceCreatorsCopy,
            longSerializationPolicy,
            allFactories,
            objectToNumberStrategy,
            numberToNumberStrategy,
            reflectionFiltersCopy
        )

        // Retrofit on the service URL, with the Gson converter and the platform defaults
        val converterFactories = ArrayList<Any?>()
        val callAdapterFactories = ArrayList<Any?>()
        val serviceUrl = SGACommon.getServiceUrl(false)
        // A null service URL stops setup here with a NullPointerException whose message is baseUrl
        // == null.
        Objects.requireNonNull(serviceUrl, "baseUrl == null")
        val urlBuilder = q_2()
        urlBuilder.c(null, serviceUrl)
        val baseUrl: r = urlBuilder.a()
        val pathSegments = baseUrl.f
        // The base URL is rejected unless its last path segment is the empty string, which is the
        // case the error message calls ending in /.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        converterFactories.add(B7.c_2(2))
        converterFactories.add(C7.a_2(gson))
        val platformExecutor: B7.a_2 = M_2.a
        val platform: B7.b_2 = M_2.c
        // No custom call adapter factories are added, so the final list holds only what platform.a
        // returns for platformExecutor.
        val allCallAdapterFactories = ArrayList<Any?>(callAdapterFactories)
        val defaultCallAdapterFactories = platform.a(platformExecutor)
        allCallAdapterFactories.addAll(defaultCallAdapterFactories)
        val defaultConverterFactories = platform.c()
        val defaultConverterCount = defaultConverterFactories.size
        // Converter order is c_2(0), then c_2(2), then the Gson converter, then the platform
        // defaults; with two converters already in the list, the capacity is 2 + 1 + the default
        // count, which is exactly the final size.
        val allConverterFactories = ArrayList<Any?>(converterFactories.size + 1 + defaultConverterCount)
        allConverterFactories.add(B7.c_2(0))
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)
        val unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories)
        defaultCallAdapterFactories.size
        val retrofit = V_2(client, baseUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories)

        // The application context is passed twice, once cast to SGACommon and once as a plain
        // Context, so the cast must succeed for the component to be created.
        return DaggerAppComponent.factory()
            .create(client, analyticsLogger, retrofit, gson, context.applicationContext as SGACommon, context.applicationContext)
    }
}
