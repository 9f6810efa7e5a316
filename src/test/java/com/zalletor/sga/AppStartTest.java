package com.zalletor.sga;

import android.view.View;

import com.zalletor.sga.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A1: the app starts at the login screen with its email and PIN fields and log-in button. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The background calls of this test end before the next test starts. */
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void startsAtLoginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.email.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.password.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.signInButton.getVisibility());
        // Nothing typed yet: the log-in button waits for both fields.
        assertFalse(activity.binding.signInButton.isEnabled());
    }
}
