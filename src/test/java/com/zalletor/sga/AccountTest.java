/*
 * Exercises the account jobs against the server: signing up, a forgotten PIN, logging out, the
 * settings links, changing the PIN (success, refusal, lock-out), another phone signing in, push
 * token renewal, push notifications, and the app's background service, package receiver and file
 * provider. Each activity the app starts is caught from Robolectric's started-intent queue and
 * rebuilt with its own intent, so tests move from screen to screen as Android would. Dialogs are
 * found through ShadowDialog by the text they show. Some checks read the server's records through
 * StandIn.list or post to it directly as a second phone, and the @After settle waits for
 * background calls to end.
 */
package com.zalletor.sga;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zalletor.sga.changePin.ChangePinDialog;
import com.zalletor.sga.common.FCMHandler;
import com.zalletor.sga.home.InternalStorage;
import com.zalletor.sga.home.SchoolImageParameters;
import com.zalletor.sga.home.SchoolImagesIntentService;
import com.zalletor.sga.login.LoginActivity;
import com.zalletor.sga.messages.SGAMessagingService;
import com.zalletor.sga.register.RegisterActivity;
import com.zalletor.sga.resetPin.ResetPinActivity;
import com.zalletor.sga.settings.SettingsDialog;
import com.zalletor.sga.tabnavigation.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A4, A5, A7-A11: the account jobs, each from the login screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AccountTest {

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The screen the activity started, built as Android would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Polls because the app may start the screen only after a background call; peek leaves the
        // intent queued for the get that follows.
        Ui.waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the app started a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the built activity through create, start, resume and visible, with the app's
        // own intent, so its extras reach the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The root of the dialog on top, once it shows the text. */
    private static View dialogShowing(String text) {
        // The dialog must be showing and hold the text, since an earlier dialog may still be the
        // latest one.
        Ui.waitFor("a dialog with " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Ui.find(d.getWindow().getDecorView(), text) != null;
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static MainActivity signIn(LoginActivity login, String email, String pin, String child) {
        // The wait for the child's name means the main screen's first data call succeeded, not
        // only that the screen opened.
        SignIn.submit(login, email, pin);
        MainActivity main = next(login, MainActivity.class);
        Ui.waitFor(child, () -> Ui.find(root(main), child) != null);
        return main;
    }

    private static View openSettings(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.settings);
        // The settings dialog is recognised by its log-out text.
        return dialogShowing(main.getString(R.string.title_logout));
    }

    /** Settings, Log out, Confirm: the main screen closes onto a new login screen. */
    private static LoginActivity logOut(MainActivity main) {
        Ui.tap(openSettings(main), main.getString(R.string.title_logout));
        // Log out asks for confirmation in a second dialog before anything happens.
        Ui.tap(dialogShowing(main.getString(R.string.confirm)), main.getString(R.string.confirm));
        LoginActivity login = next(main, LoginActivity.class);
        // The main screen finishing shows that the session ended rather than the screen being
        // covered.
        assertTrue(main.isFinishing());
        return login;
    }

    /** The background calls of this test end before the next test starts. */
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void signUpSendsANewPinThatLogsIn() throws Exception {
        LoginActivity login = SignIn.launch();
        Ui.tap(root(login), login.getString(R.string.app_sign_up));
        RegisterActivity register = next(login, RegisterActivity.class);
        register.binding.email.setText("new.parent@example.com");
        register.binding.mobile.setText("07700900301");
        register.binding.privacyNoticeToggle.setChecked(true);
        // Send stays off with only the privacy notice checked; it turns on once the terms are
        // checked too.
        assertFalse(register.binding.sendPinButton.isEnabled());
        register.binding.termsAndConditionsToggle.setChecked(true);
        assertTrue(register.binding.sendPinButton.isEnabled());
        Ui.tap(root(register), register.getString(R.string.app_send_pin));
        Ui.tap(dialogShowing(register.getString(R.string.alert_registeredSuccessfully_message)), register.getString(R.string.ok));

        // Back at the login screen with the email filled in; the PIN the server sent logs in.
        LoginActivity again = next(register, LoginActivity.class);
        assertEquals("new.parent@example.com", again.binding.email.getText().toString());
        signIn(again, "new.parent@example.com", "2580", "Cara Lock");
    }

    @Test
    public void aForgottenPinForAnUnknownEmailGetsTheAppsMessage() throws Exception {
        LoginActivity login = SignIn.launch();
        login.binding.email.setText("nobody@example.com");
        Ui.tap(root(login), login.getString(R.string.app_forgotten_pin));
        ResetPinActivity reset = next(login, ResetPinActivity.class);
        TextView email = reset.findViewById(R.id.email);
        assertEquals("nobody@example.com", email.getText().toString());
        // The mobile number is left empty: the app waits for it before it can send.
        View send = Ui.find(root(reset), reset.getString(R.string.app_send_pin));
        assertFalse(send.isEnabled());
        ((TextView) reset.findViewById(R.id.mobile)).setText("07700900999");
        assertTrue(send.isEnabled());
        Ui.tap(root(reset), reset.getString(R.string.app_send_pin));
        // An unknown email gets the app's registration error dialog, not a success message.
        dialogShowing(reset.getString(R.string.error_registration));
    }

    @Test
    public void logOutFromSettingsEndsTheSessionAndTheNextStartShowsTheLoginScreen() throws Exception {
        MainActivity main = SignIn.asParent(SignIn.launch());
        logOut(main);
        LoginActivity next = SignIn.launch();
        // No screen is started from a fresh login screen, so no saved session signs the user
        // straight back in.
        assertNull(shadowOf(next).getNextStartedActivity());
        assertEquals(View.VISIBLE, next.binding.signInButton.getVisibility());
    }

    @Test
    public void settingsHelpLinkComesFromTheServer() throws Exception {
        MainActivity main = SignIn.asParent(SignIn.launch());
        View settings = openSettings(main);
        // The dialog fragment is found by its tag so its help link field can be read once the
        // server has filled it.
        SettingsDialog dialog = (SettingsDialog) main.getSupportFragmentManager().findFragmentByTag(SettingsDialog.Companion.getTag());
        Ui.waitFor("the help link", () -> dialog.dynamicHelpLink != null);
        Ui.tap(settings, main.getString(R.string.settings_help));
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The help link is the one the server sent, while the privacy notice link comes from the
        // app's own resources.
        assertEquals("https://help.example/parents", browser.getDataString());
        Ui.tap(settings, main.getString(R.string.settings_privacy_notice));
        assertEquals(main.getString(R.string.privacy_policy_link), shadowOf(main).getNextStartedActivity().getDataString());
    }

    private static View changePin(MainActivity main, String current, String newPin) {
        // Returns the form's root so the caller can read the field errors shown after the save.
        View form = pinForm(main, current, newPin).getDialog().getWindow().getDecorView();
        Ui.tap(form, main.getString(R.string.app_save));
        return form;
    }

    /** The change PIN screen, filled in and not yet saved. */
    private static DialogFragment pinForm(MainActivity main, String current, String newPin) {
        View settings = openSettings(main);
        Ui.tap(settings, main.getString(R.string.change_pin_title));
        // The change PIN screen is a dialog fragment added asynchronously, so it is waited for by
        // its tag before its dialog is read.
        Ui.waitFor("the change PIN screen", () -> main.getSupportFragmentManager().findFragmentByTag(ChangePinDialog.Tag) != null);
        DialogFragment screen = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(ChangePinDialog.Tag);
        View form = screen.getDialog().getWindow().getDecorView();
        ((TextView) form.findViewById(R.id.currentPin)).setText(current);
        ((TextView) form.findViewById(R.id.newPin)).setText(newPin);
        ((TextView) form.findViewById(R.id.confirmPin)).setText(newPin);
        // Left unsaved so a caller can time the save itself.
        return screen;
    }

    @Test
    public void aChangedPinIsTheOnlyOneTheNextLogInTakes() throws Exception {
        MainActivity main = signIn(SignIn.launch(), "pin.change@example.com", "2468", "Cara Lock");
        changePin(main, "2468", "8642");
        dialogShowing(main.getString(R.string.change_pin_success_message));
        LoginActivity login = logOut(main);
        // After the change, the old PIN is refused with the invalid-credentials dialog.
        SignIn.submit(login, "pin.change@example.com", "2468");
        dialogShowing(login.getString(R.string.access_denied_invalid_credentials_title));
        // The same login screen then takes the new PIN.
        signIn(login, "pin.change@example.com", "8642", "Cara Lock");
    }

    @Test
    public void threeWrongCurrentPinsLockTheAccountAndTheNextCallSignsOut() throws Exception {
        MainActivity main = signIn(SignIn.launch(), "pin.lock@example.com", "1357", "Cara Lock");
        // The first wrong current PIN gets the incorrect-PIN error on the current PIN field.
        View form = changePin(main, "0000", "2222");
        TextInputLayout current = form.findViewById(R.id.currentPinLayout);
        Ui.waitFor("the refusal", () -> current.getError() != null);
        assertEquals(main.getString(R.string.current_pin_incorrect), String.valueOf(current.getError()));
        // Two more wrong PINs make three; each retry waits for save to be enabled again after the
        // previous answer.
        for (String wrong : new String[] {"0001", "0002"}) {
            Ui.waitFor("the save button", () -> form.findViewById(R.id.save).isEnabled());
            ((TextView) form.findViewById(R.id.currentPin)).setText(wrong);
            Ui.tap(form, main.getString(R.string.app_save));
        }
        // After the third wrong PIN the same field shows the locked-account message instead.
        Ui.waitFor("the lock", () -> main.getString(R.string.account_locked_pin).equals(String.valueOf(current.getError())));

        // The server ended the locked account's session: the next call is refused (401) and signs out.
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(ChangePinDialog.Tag)).dismiss();
        // Tapping the child makes a data call, which the ended session turns into the
        // invalid-credentials message.
        Ui.tap(root(main), "Cara Lock");
        Ui.tap(dialogShowing(main.getString(R.string.access_denied_invalid_credentials_message)), main.getString(R.string.ok));
        Ui.waitFor("the sign-out", main::isFinishing);
        // The next launch stops at the login screen, so no session was kept.
        assertNull(shadowOf(SignIn.launch()).getNextStartedActivity());
    }

    @Test
    public void aNewPinTheServerRefusesIsFlaggedOnTheNewPinField() throws Exception {
        MainActivity main = signIn(SignIn.launch(), "pin.change@example.com", "2468", "Cara Lock");
        // The new PIN here has five digits; the server's refusal is shown on the new PIN field,
        // not the current one.
        View form = changePin(main, "2468", "86420");
        TextInputLayout newPin = form.findViewById(R.id.newPinLayout);
        Ui.waitFor("the refusal", () -> newPin.getError() != null);
        assertEquals(main.getString(R.string.new_pin_invalid), String.valueOf(newPin.getError()));
    }

    /** The parent signs in on another phone, whose push registration takes over from this one's. */
    private static void anotherPhoneSignsIn(LoginActivity login) throws Exception {
        // Waits for this phone's own registration to finish, so the other phone's registration is
        // the later one.
        Ui.waitFor("this phone's push registration", () -> login.mRegTask == null);
        // Logs in with a different DeviceId and takes the Token from the JSON reply for the next
        // call.
        String reply = post("login", "{\"EmailAddress\":\"parent@example.com\",\"Password\":\"1234\",\"DeviceId\":\"other\"}", null);
        post("register-push-notifications", "{\"DeviceTypeId\":3,\"PushAddress\":\"other-phone\"}", new JSONObject(reply).getString("Token"));
    }

    /** A call to the stand-in server as the other phone makes it. */
    private static String post(String call, String json, String token) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://login.service.example/appservice/2.3/" + call).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Only calls after login carry the token header; login itself passes null.
        if (token != null) c.setRequestProperty("Authentication-Token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reads the whole reply; an error status makes getInputStream throw, which fails the test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void signingInOnAnotherPhoneUnregistersThisOne() throws Exception {
        LoginActivity login = SignIn.launch();
        MainActivity main = SignIn.asParent(login);
        anotherPhoneSignsIn(login);
        // The next call is answered 409: the app signs out.
        Ui.tap(root(main), "Amy Parker");
        Ui.tap(dialogShowing(main.getString(R.string.access_denied_unregistered_device_message)), main.getString(R.string.ok));
        Ui.waitFor("the sign-out", main::isFinishing);
    }

    @Test
    public void aNewPushTokenIsRegisteredAgain() throws Exception {
        LoginActivity login = SignIn.launch();
        MainActivity main = SignIn.asParent(login);
        Ui.waitFor("the push registration", () -> login.mRegTask == null);
        // A NEW_TOKEN intent delivered straight to the messaging service is how a renewed Firebase
        // token arrives.
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "renewed");
        Robolectric.buildService(SGAMessagingService.class, token).create().startCommand(0, 1);
        // The new token is stored on the app instance and a new registration task runs to its end.
        Ui.waitFor("the new token", () -> "renewed".equals(login.sgaInstance.getDeviceToken()) && login.mRegTask == null);
        // The server took the new registration: this phone's calls are still answered.
        Ui.tap(root(main), "Amy Parker");
        Ui.waitFor("Amy's menu", () -> Ui.find(root(main), "Payments") != null);
    }

    @Test
    public void aPushMessagePostsANotificationThatOpensItsConversation() throws Exception {
        SignIn.asParent(SignIn.launch());
        // cwID and cpID come back as the notification's WITH_ID and PARTY_TYPE extras, traced
        // below as 9002 and 1.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.putExtra("alert", "Reminder: parents' evening is next Thursday.");
        push.putExtra("cwID", "9002");
        push.putExtra("cpID", "1");
        push.putExtra("badge", "1");
        Robolectric.buildService(SGAMessagingService.class, push).create().startCommand(0, 1);

        SGACommon app = (SGACommon) RuntimeEnvironment.getApplication();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // One push posts exactly one notification.
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Reminder: parents' evening is next Thursday.", shadowOf(n).getContentText().toString());
        // The notification's tap intent opens MainActivity on conversation 9002 with party type 1.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(9002, open.getIntExtra("WITH_ID", 0));
        assertEquals(1, open.getIntExtra("PARTY_TYPE", 0));

        // Swiping the last notification away clears the unread count.
        assertEquals(1, app.getTotalCount());
        // Sending the delete intent acts as a swipe-away of the notification.
        n.deleteIntent.send();
        Ui.waitFor("the delete intent", () -> app.getTotalCount() == 0);
    }

    @Test
    public void backgroundReceiversAndServicesRun() throws Exception {
        MainActivity main = SignIn.toChildMenu("Amy Parker");
        Context app = RuntimeEnvironment.getApplication();
        // The school header asked for its image; the service fetches it from the server and stores it.
        Intent fetch = shadowOf(main).getNextStartedService();
        assertEquals(SchoolImagesIntentService.class.getName(), fetch.getComponent().getClassName());
        // handleIntent runs the service's work on the test thread, so the image is stored before
        // the next line.
        Robolectric.buildIntentService(SchoolImagesIntentService.class, fetch).create().handleIntent();
        SchoolImageParameters image = SchoolImagesIntentService.getSchoolImageParameters(fetch);
        // The stored image is found by the school, image id and type read back from the same
        // intent.
        assertNotNull(InternalStorage.loadFromStorage(app, image.schoolId(), image.imageId(), image.imageType()));

        // After an update the app turns push messaging back on for a logged-in user.
        FCMHandler.disableFCM(app);
        // Push messaging is turned off first, so turning back on can only come from the broadcast.
        assertFalse(FCMHandler.isFirebaseMessagingEnabled());
        // setPackage aims the broadcast at this app, as the system does for MY_PACKAGE_REPLACED.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        Ui.waitFor("push messaging back on", FCMHandler::isFirebaseMessagingEnabled);

        // A report saved in the cache is handed to a viewer through the app's file provider.
        File report = new File(app.getCacheDir(), "reports/report.pdf");
        report.getParentFile().mkdirs();
        Files.write(report.toPath(), "%PDF".getBytes(StandardCharsets.UTF_8));
        // The authority must match the provider the app declares, or no URI is given for the file.
        Uri uri = FileProvider.getUriForFile(app, "com.zalletor.sga.fileprovider", report);
        try (Cursor file = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("report.pdf", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The file holds four bytes, so SIZE reports 4 and DISPLAY_NAME is the bare file name.
            assertEquals(4, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void aPinChangeClosedWhileItIsSavedLeavesTheAppRunning() throws Exception {
        MainActivity main = signIn(SignIn.launch(), "pin.change@example.com", "2468", "Cara Lock");
        // The server's record for the parent with Id 504 is kept so the test can read and reset
        // its Pin.
        JsonObject account = null;
        for (JsonElement p : StandIn.list("parents")) {
            if (p.getAsJsonObject().get("Id").getAsLong() == 504) account = p.getAsJsonObject();
        }
        JsonObject parent = account;
        try {
            // A new PIN the server refuses (the current one), then one it takes: each time the screen
            // is closed at once, before the app has handled the server's answer.
            for (String newPin : new String[] {"2468", "8642"}) {
                DialogFragment screen = pinForm(main, "2468", newPin);
                screen.getDialog().findViewById(R.id.save).performClick();
                // The server has answered; the answer waits on the main thread while the screen closes.
                ((AsyncTask<?, ?, ?>) ReflectionHelpers.getField(screen, "saveTask")).get();
                screen.dismiss();
                // Runs the dismissal now instead of on a later pass of the main thread.
                main.getSupportFragmentManager().executePendingTransactions();
                // settle then delivers the waiting answer to a screen that is already gone; the
                // app must keep running.
                Ui.settle();
                assertNull(main.getSupportFragmentManager().findFragmentByTag(ChangePinDialog.Tag));
            }
            // Only the second, accepted PIN changed the stored record.
            assertEquals("8642", parent.get("Pin").getAsString());
            assertFalse(main.isFinishing());
        } finally {
            // The starting PIN is restored so other tests can still log in with it.
            parent.addProperty("Pin", "2468");
        }
    }

    @Test
    public void aNewPushTokenIsRegisteredWhileTheMainScreenCoversTheLoginScreen() throws Exception {
        // launching hands back the controller, so the login screen's lifecycle can be stepped
        // later.
        ActivityController<LoginActivity> screen = SignIn.launching();
        LoginActivity login = screen.get();
        SignIn.asParent(login);
        Ui.waitFor("the push registration", () -> login.mRegTask == null);
        // Android stops the login screen once the main screen covers it.
        screen.pause().stop();
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "renewed-behind");
        Robolectric.buildService(SGAMessagingService.class, token).create().startCommand(0, 1);
        // The registration must still run while the login screen, which holds mRegTask, is
        // stopped.
        Ui.waitFor("the new token", () -> "renewed-behind".equals(login.sgaInstance.getDeviceToken()) && login.mRegTask == null);
    }
}
