/*
 * Sends login and SendNewPinToExistingUser requests as JSON through the injected httpClient and
 * turns the replies into LoginResult or RegisterResult values. Both methods build a body with a
 * random Identifier, send it to a path joined to SGACommon's service URL, and read the integer
 * Result from the reply. Once a response exists, it is passed to
 * android.support.v4.media.session.a_2.B on every path. Exceptions while building, sending or
 * reading map to ConnectionError for login and UnknownError for register.
 */
package com.zalletor.sga.login;

import C4.G_2;

import I6.A_2;
import I6.D_2;
import I6.y_2;

import M6.h_2;

import Q6.d_2;
import Q6.l_2;

import T5.B_2;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.SGADatabase;

import g6.j;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import n5.q_2;

import org.json.JSONObject;

public final class UserService {
    public static final int $stable = 8;
    private final SGACommon context;
    private final y_2 httpClient;

    /**
     * Outcome codes for register. The static block indexes the constants by value for fromInt,
     * which returns null for codes with no constant, such as 0 or 1.
     */
    public enum RegisterResult {
        UnknownError(-2),
        RegistrationError(-1),
        AccountLocked(2),
        SecondaryRegistrationError(3),
        /**
         * The server sends 4 for success here, whereas login treats 0 as success.
         */
        Success(4),
        CombinationError(5),
        SecondaryAccountLocked(6);

        private static final Z5.a_2 $ENTRIES = l_2.p(values());
        public static final Companion Companion = new Companion(null);
        private static final Map<Integer, RegisterResult> map;
        private final int value;

        public static final class Companion {
            public Companion(g6.e_2 defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }

            public final RegisterResult fromInt(int i) {
                return (RegisterResult) RegisterResult.map.get(Integer.valueOf(i));
            }
        }

        static {
            RegisterResult[] values = values();
            int i = B_2.D(values.length);
            Map<Integer, RegisterResult> linkedHashMap = new LinkedHashMap<>(i < 16 ? 16 : i);
            for (RegisterResult registerResult : values) {
                linkedHashMap.put(Integer.valueOf(registerResult.value), registerResult);
            }
            map = linkedHashMap;
        }

        private RegisterResult(int value) {
            this.value = value;
        }

        public static Z5.a_2 getEntries() {
            return $ENTRIES;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public UserService(y_2 httpClient, SGACommon context) {
        j.f("httpClient", httpClient);
        j.f("context", context);
        this.httpClient = httpClient;
        this.context = context;
    }

    /**
     * Outcomes: any exception before a response exists gives ConnectionError, and Result 0 gives
     * Success after the Token is saved. Any other Result goes through LoginResult.fromInt, so 2
     * gives AccountLocked and 7 gives FailedUniqueIdAcceptedPreviously.
     */
    @SuppressLint({"HardwareIds"})
    public final LoginResult login(String email, String pin, ContentResolver contentResolver) {
        String appVersion;
        j.f("email", email);
        j.f("pin", pin);
        j.f("contentResolver", contentResolver);
        y_2 httpClient2 = this.httpClient;
        String format = c2.a_2.i(SGACommon.Companion.getServiceUrl(false), "login");
        q_2 jsonBuilder = new q_2();
        D_2 execute;
        try {
            jsonBuilder.d("Identifier", UUID.randomUUID().toString());
            jsonBuilder.d("EmailAddress", email);
            jsonBuilder.d("Password", pin);
            // ANDROID_ID from Settings.Secure is sent as DeviceId, which is why the method carries
            // the HardwareIds suppression.
            jsonBuilder.d("DeviceId", Settings.Secure.getString(contentResolver, "android_id"));
            SGACommon sGACommon = this.context;
            // A null SGACommon sends a null AppVersion instead of failing.
            if (sGACommon != null) {
                appVersion = sGACommon.getVersion();
            } else {
                appVersion = null;
            }
            jsonBuilder.d("AppVersion", appVersion);
            // Joins maker and model with " - ", so maker X and model Y give "X - Y".
            jsonBuilder.d("DeviceDescription", Build.MANUFACTURER + " - " + Build.MODEL);
            jsonBuilder.d("OSVersion", Build.VERSION.RELEASE);
            String jsonObject = jsonBuilder.toString();
            j.e("toString(...)", jsonObject);
            A_2 create = d_2.i(jsonObject, SGACommon.Companion.getMEDIA_TYPE());
            A7.b_2 requestBuilder = new A7.b_2();
            requestBuilder.s(format);
            requestBuilder.p(create);
            G_2 build = requestBuilder.i();
            // getClass() throws NullPointerException on a null client before any request is made,
            // and the catch below turns that into ConnectionError.
            httpClient2.getClass();
            execute = new h_2(httpClient2, build).e();
        } catch (Exception e) {
            z0_2.w(e);
            return LoginResult.ConnectionError;
        }
        try {
            LoginResult result;
            try {
                // When execute.c() is false, no body is read and the result is ConnectionError.
                if (execute.c()) {
                    I6.G_2 responseBody = execute.w;
                    String body = responseBody != null ? responseBody.e() : null;
                    JSONObject response = body != null ? new JSONObject(body) : null;
                    // A missing Result key makes getInt throw JSONException. The outer catch turns
                    // it into ConnectionError after the response has gone to a_2.B.
                    Integer code = response != null ? Integer.valueOf(response.getInt("Result")) : null;
                    if (code != null && code.intValue() == 0) {
                        SGADatabase instance = SGADatabase.Companion.getInstance();
                        // The Token is saved only when a database instance exists; Success is
                        // returned either way.
                        if (instance != null) {
                            instance.SaveToken(response.getString("Token"));
                        }
                        result = LoginResult.Success;
                    } else {
                        // An empty body leaves code null, and a code without a constant makes
                        // fromInt return null; in both cases that null is what j.c receives.
                        result = code != null ? LoginResult.Companion.fromInt(code.intValue()) : null;
                        j.c(result);
                    }
                } else {
                    result = LoginResult.ConnectionError;
                }
            } catch (Throwable th) {
                // Close the response before the failure is passed on
                android.support.v4.media.session.a_2.B(execute, th);
                throw th;
            }
            // On the normal path the response also goes to a_2.B, with null as the failure.
            android.support.v4.media.session.a_2.B(execute, null);
            return result;
        } catch (Exception e) {
            z0_2.w(e);
            return LoginResult.ConnectionError;
        }
    }

    /**
     * Sends the email and mobile number to SendNewPinToExistingUser under getServiceUrl(true), a
     * different base from login's getServiceUrl(false). Every exception before or while reading
     * the reply yields UnknownError.
     */
    public final RegisterResult register(String email, String mobile) {
        j.f("email", email);
        j.f("mobile", mobile);
        y_2 httpClient2 = this.httpClient;
        q_2 jsonBuilder = new q_2();
        SGACommon.Companion companion2 = SGACommon.Companion;
        String format = c2.a_2.i(companion2.getServiceUrl(true), "SendNewPinToExistingUser");
        D_2 execute;
        try {
            jsonBuilder.d("EmailAddress", email);
            jsonBuilder.d("MobileNumber", mobile);
            jsonBuilder.d("Identifier", UUID.randomUUID().toString());
            String jsonObject = jsonBuilder.toString();
            j.e("toString(...)", jsonObject);
            A_2 create = d_2.i(jsonObject, companion2.getMEDIA_TYPE());
            A7.b_2 requestBuilder = new A7.b_2();
            requestBuilder.s(format);
            requestBuilder.p(create);
            G_2 build = requestBuilder.i();
            httpClient2.getClass();
            execute = new h_2(httpClient2, build).e();
        } catch (Exception e) {
            z0_2.w(e);
            return RegisterResult.UnknownError;
        }
        try {
            RegisterResult result;
            try {
                if (execute.c()) {
                    I6.G_2 responseBody = execute.w;
                    String body = responseBody != null ? responseBody.e() : null;
                    JSONObject response = body != null ? new JSONObject(body) : null;
                    // Result is read twice. This null test only fails when the body was empty,
                    // because a missing key throws JSONException, which becomes UnknownError.
                    if ((response != null ? Integer.valueOf(response.getInt("Result")) : null) != null) {
                        // Codes map directly, so 4 gives Success and 6 gives
                        // SecondaryAccountLocked. 0 and 1 have no constant, so fromInt returns
                        // null before j.c.
                        result = RegisterResult.Companion.fromInt(response.getInt("Result"));
                        j.c(result);
                    } else {
                        result = RegisterResult.UnknownError;
                    }
                } else {
                    result = RegisterResult.UnknownError;
                }
            } catch (Throwable th) {
                // Close the response before the failure is passed on
                android.support.v4.media.session.a_2.B(execute, th);
                throw th;
            }
            android.support.v4.media.session.a_2.B(execute, null);
            return result;
        } catch (Exception e) {
            z0_2.w(e);
            return RegisterResult.UnknownError;
        }
    }
}
