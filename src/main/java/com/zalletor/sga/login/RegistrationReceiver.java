/*
 * Reacts to a broadcast carrying REG_ID and ERROR extras on behalf of a LoginActivity. An empty
 * REG_ID opens FcmErrorDialog with the ERROR text unless the activity is finishing. Any other
 * value posts a spinner runnable, sets the user type to UserType.SGA, starts a RegisterTask, and
 * stores the id as device token and push address.
 */
package com.zalletor.sga.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Handler;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.SGADatabase;
import com.zalletor.sga.UserType;

import g6.j;

public final class RegistrationReceiver extends BroadcastReceiver {
    public final LoginActivity activity;

    public RegistrationReceiver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        j.f("context", context);
        j.f("intent", intent);
        BaseBundle extras = intent.getExtras();
        j.c(extras);
        String regId = extras.getString("REG_ID");
        BaseBundle extras2 = intent.getExtras();
        j.c(extras2);
        String error = extras2.getString("ERROR");
        j.c(regId);
        // A zero-length regId is the failure case; the ERROR text is only needed on this branch.
        if (regId.length() == 0) {
            LoginActivity loginActivity = this.activity;
            if (!loginActivity.isFinishing()) {
                FcmErrorDialog.Companion companion = FcmErrorDialog.Companion;
                j.c(error);
                loginActivity.startActivity(companion.intent(context, error));
                return;
            }
            return;
        }
        LoginActivity loginActivity2 = this.activity;
        // Handler() binds to the looper of the thread running onReceive, so the runnable runs
        // after this method returns.
        new Handler().post(new LoginRunnableDispatcher(loginActivity2, 2));
        SGACommon sGACommon = loginActivity2.sgaInstance;
        if (sGACommon != null) {
            sGACommon.setUserType(UserType.SGA);
            // A fresh RegisterTask replaces any earlier mRegTask reference and is then executed
            // with a single null argument.
            loginActivity2.mRegTask = loginActivity2.new RegisterTask(context);
            AsyncTask registerTask = loginActivity2.mRegTask;
            j.c(registerTask);
            registerTask.execute(new Void[]{null});
            SGACommon sGACommon2 = loginActivity2.sgaInstance;
            if (sGACommon2 != null) {
                sGACommon2.setDeviceToken(regId);
                // The push address is saved only when SGADatabase has an instance; otherwise the
                // method returns with only the token set.
                SGADatabase instance = SGADatabase.Companion.getInstance();
                if (instance != null) {
                    instance.SavePushAddress(regId);
                    return;
                }
                return;
            }
            j.k("sgaInstance");
            throw null;
        }
        j.k("sgaInstance");
        throw null;
    }
}
