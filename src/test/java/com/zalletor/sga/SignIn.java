package com.zalletor.sga;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.zalletor.sga.login.LoginActivity;
import com.zalletor.sga.tabnavigation.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a user would: the launcher's login screen, then log in with the seed's parent. */
public final class SignIn {
    private SignIn() {
    }

    /** A fresh process at the login screen, with the stand-in server running. */
    public static LoginActivity launch() throws Exception {
        return launching().get();
    }

    /** The same, with the controller that takes the login screen through its lifecycle. */
    public static ActivityController<LoginActivity> launching() throws Exception {
        StandIn.start();
        StandIn.freshProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return Robolectric.buildActivity(LoginActivity.class).setup();
    }

    public static void submit(LoginActivity login, String email, String pin) {
        login.binding.email.setText(email);
        login.binding.password.setText(pin);
        login.binding.signInButton.performClick();
    }

    /** Logs in on the login screen and starts the main screen that it opens, showing the seeded children. */
    public static MainActivity asParent(LoginActivity login) {
        submit(login, "parent@example.com", "1234");
        Ui.waitFor("the main screen to start", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        Ui.waitFor("the seeded children", () -> Ui.find(root, "Amy Parker") != null && Ui.find(root, "Ben Parker") != null);
        return main;
    }

    /** Launches, logs in and opens the child's menu on the home tab; gives the main screen. */
    public static MainActivity toChildMenu(String child) throws Exception {
        MainActivity main = asParent(launch());
        View root = main.getWindow().getDecorView();
        Ui.tap(root, child);
        Ui.waitFor(child + "'s menu", () -> Ui.find(root, "Payments") != null);
        return main;
    }
}
