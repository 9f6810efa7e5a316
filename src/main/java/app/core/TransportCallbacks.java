/*
 * Supplies many small callbacks for different interfaces, and the kind passed to the constructor
 * picks the behavior inside each method. A kind missing from a method's switch falls to that
 * method's default, so each instance must be built with the kind meant for the interface it is
 * used through. The method g ignores kind and always hands the task to checkUpdateTask.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.zalletor.sga.simsParent.data.remoteConfig.FirebaseRemoteConfigRepository$listener$1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

public final class TransportCallbacks implements
        T2.e_2, w4.d_2, T2.g_2, M3.a_2, S4.a_2,
        M3.c_2, d3.f_2, M3.f_2, i0.i_2 {

    public final int kind;

    public TransportCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final void a(Exception exc) {
    }

    @Override
    public final double b(double value) {
        switch (kind) {
            case 23: {
                // sRGB encoding: linear value to gamma-corrected value
                double abs = Math.abs(value);
                double divisor;
                // Example: -0.5 has abs 0.5 above the threshold; pow(0.5, 0.41667) ≈ 0.7492, minus
                // 0.05213 gives 0.6971, divided by 0.94787 gives 0.7354, and copySign returns
                // -0.7354. Small inputs are divided by 0.07739938, which is the same as
                // multiplying by 12.92.
                if (abs >= 0.0031308049535603718) {
                    abs = Math.pow(abs, 0.4166666666666667) - 0.05213270142180095;
                    divisor = 0.9478672985781991;
                } else {
                    divisor = 0.07739938080495357;
                }
                return Math.copySign(abs / divisor, value);
            }
            case 24: {
                // sRGB decoding: gamma-corrected value to linear value
                double abs2 = Math.abs(value);
                // Example: 0.5 gives 0.94787 * 0.5 + 0.05213 = 0.52607, and 0.52607 to the power
                // 2.4 is about 0.214. Inputs below 0.04045 are multiplied by 0.07739938, which
                // divides them by 12.92.
                if (abs2 >= 0.04045d) {
                    abs2 = Math.pow(0.9478672985781991 * abs2 + 0.05213270142180095, 2.4d);
                } else {
                    abs2 = abs2 * 0.07739938080495357;
                }
                return Math.copySign(abs2, value);
            }
            default:
                // Any other kind returns its input unchanged.
                return value;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 7: {
                E4.O0_2 report = (E4.O0_2) obj;
                I4.a_2.b.getClass();
                // Encodes the report to a string with F4.a_2.a.g and returns its UTF-8 bytes.
                return F4.a_2.a.g(report).getBytes(Charset.forName("UTF-8"));
            }
            case 17: {
                c5.e_2 event = (c5.e_2) obj;
                C.g_2 encoder = com.google.firebase.messaging.p_2.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // If n throws IOException, it is swallowed and the bytes written so far are
                    // returned, possibly an empty array.
                    encoder.n(event, byteArrayOutputStream);
                } catch (IOException ignored) {
                }
                return byteArrayOutputStream.toByteArray();
            }
            default: {
                // Lists each transport context that has at least one row in events; distinct keeps
                // it to one entry, and the selected _id column is not read.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        C.g_2 builder = W2.j.a();
                        builder.J(rawQuery.getString(1));
                        // The priority goes through g3.a_2.b into t. Extras are Base64-decoded
                        // with the default flag into s, and a null column stays null.
                        builder.t = g3.a_2.b(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        builder.s = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.i());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when building a row throws.
                    rawQuery.close();
                }
            }
        }
    }

    @Override
    public final Object d(M3.g_2 task) {
        switch (kind) {
            // Kind 14 returns 403 and every other kind -1, whatever the task.
            case 14:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public final Object f(C4.G_2 container) {
        switch (kind) {
            case 9:
                return TransportRegistrar.c(container);
            case 10:
                return TransportRegistrar.b(container);
            case 11:
                return TransportRegistrar.a(container);
            case 13:
                return FirebaseInstallationsRegistrar.a(container);
            case 20: {
                Set versions = container.k(w4.n_2.a(d5.a_2.class));
                d5.c_2 registrar = d5.c_2.s;
                // The second read inside the class lock keeps two threads that both saw null from
                // each storing their own d5.c_2 in d5.c_2.s.
                if (registrar == null) {
                    synchronized (d5.c_2.class) {
                        registrar = d5.c_2.s;
                        if (registrar == null) {
                            registrar = new d5.c_2(0);
                            d5.c_2.s = registrar;
                        }
                    }
                }
                return new d5.b_2(versions, registrar);
            }
            case 27:
                return FirebaseSessionsRegistrar.f(container);
            case 28:
                return FirebaseSessionsRegistrar.e(container);
            default:
                return FirebaseSessionsRegistrar.d(container);
        }
    }

    @Override
    public final void g(M3.g_2 task) {
        FirebaseRemoteConfigRepository$listener$1.checkUpdateTask(task);
    }

    @Override
    public final M3.q_2 m(Object obj) {
        switch (kind) {
            // Both branches ignore the input after the cast and return Q6.l_2.r(null); the cast
            // still throws if obj has the wrong type.
            case 21: {
                f5.e_2 input = (f5.e_2) obj;
                return Q6.l_2.r(null);
            }
            default: {
                f5.g_2 input = (f5.g_2) obj;
                return Q6.l_2.r(null);
            }
        }
    }
}
