/*
 * Logs in through LoginActivity with SignIn and checks where that leads: the main screen with the
 * children and their menus, tab switching and links. It also checks the refusals for a wrong PIN,
 * a locked account or a bad email. A fresh login screen is launched before each test and settled
 * after it, and tests reach the main screen through openAmysMenu or SignIn.asParent, which sets
 * main. Refusals are read from the title of the latest dialog. A null next started activity shows
 * that no screen was opened.
 */
package com.zalletor.sga;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zalletor.sga.login.LoginActivity;
import com.zalletor.sga.tabnavigation.MainActivity;
import com.zalletor.sga.home.HomeContainer;
import com.zalletor.sga.personaldetails.AboutMeContainer;
import com.zalletor.sga.schooldetails.SchoolDetailsContainer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A2, A6, B1-B3: log in with email and PIN against the stand-in server, land in the main screen and its menus. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the longest menu fits without scrolling
public class LoginTest {
    /**
     * login is new for each test, set in start(); main is set only once a test has logged in.
     */
    private LoginActivity login;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        login = SignIn.launch();
    }

    private void signIn(String email, String pin) {
        SignIn.submit(login, email, pin);
    }

    /**
     * Returns null until the latest dialog is open, so it can be polled. The title is read from
     * the appcompat alert title view, so the dialog must be an appcompat AlertDialog that has a
     * title.
     */
    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /** Logs in as the seed's parent and opens Amy's menu; gives the main screen's root view. */
    private View openAmysMenu() {
        main = SignIn.asParent(login);
        View root = main.getWindow().getDecorView();
        Ui.tap(root, "Amy Parker");
        // Payments is one of Amy's menu items, so its appearance shows that her menu has opened.
        Ui.waitFor("Amy's menu", () -> Ui.find(root, "Payments") != null);
        return root;
    }

    /** The background calls of this test end before the next test starts. */
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void logsInAndShowsTheChildrenThenTheirMenus() {
        View root = openAmysMenu();
        assertTrue(Ui.texts(root).contains("Attendance"));

        Ui.tap(root, "Attendance");
        Ui.waitFor("the reporting menu", () -> Ui.find(root, "Timetable") != null);
    }

    @Test
    public void theMainScreenSwitchesTabsAndShowsTheBasket() {
        View root = openAmysMenu();
        assertTrue(Ui.texts(root).contains("View basket"));
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        // The messages tab opens the messaging screens, a job of their own.
        String[] tabs = {AboutMeContainer.TAB_TAG, SchoolDetailsContainer.TAB_TAG, HomeContainer.TAB_TAG};
        for (String tab : tabs) {
            host.setCurrentTabByTag(tab);
            // Each tab switch waits until the fragment tagged like the tab is resumed and its view
            // is shown, before switching to the next, so every tab is checked as really opened.
            Ui.waitFor("the " + tab + " tab", () -> {
                Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tab);
                return shown != null && shown.isResumed() && shown.getView() != null && shown.getView().isShown();
            });
        }
    }

    @Test
    public void externalLinksOpenInTheBrowser() {
        View root = openAmysMenu();
        Ui.tap(root, "Useful links");
        Ui.waitFor("the links", () -> Ui.find(root, "School website") != null);
        assertTrue(Ui.texts(root).contains("School calendar")); // the school's link, with the child's own
        Ui.tap(root, "School website");
        // Tapping the link must start an activity with a view intent for the site's address, which
        // opens it outside the app.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://hillside.example/", browser.getDataString());
    }

    @Test
    public void dinnerPlansOpenTheirLegacyPage() {
        View root = openAmysMenu();
        // Amy has one dinner plan, so the dinners menu goes straight on to its page.
        Ui.tap(root, "Dinner plans");
        Ui.waitFor("the dinner plan page", () -> Ui.find(root, "Make a booking") != null);
    }

    @Test
    public void aWrongPinIsRefusedWithTheAppsMessage() {
        signIn("parent@example.com", "9999");
        Ui.waitFor("the refusal", () -> dialogTitle() != null);
        assertEquals(login.getString(R.string.access_denied_invalid_credentials_title), dialogTitle());
        // No activity was started, so the app stayed on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aLockedAccountIsToldSo() {
        signIn("locked@example.com", "1234");
        Ui.waitFor("the refusal", () -> dialogTitle() != null);
        assertEquals(login.getString(R.string.access_denied_locked_title), dialogTitle());
    }

    @Test
    public void anEmptyOrMalformedEmailIsCaughtBeforeAnyCall() {
        // With the email empty the button stays disabled, so the check has to go through the
        // keyboard's action.
        login.binding.email.setText("");
        login.binding.password.setText("1234");
        assertFalse(login.binding.signInButton.isEnabled());
        // The keyboard's done key still submits: the app names the missing field.
        login.binding.password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(login.getString(R.string.emailIsRequired), String.valueOf(login.binding.emailLayout.getError()));
        // An email that is not empty but has the wrong form gives a different error on the same
        // field.
        signIn("not-an-email", "1234");
        assertEquals(login.getString(R.string.invalidEmail), String.valueOf(login.binding.emailLayout.getError()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eachItemOfTheHomeMenuOpensAScreenInItsPlace() {
        main = SignIn.asParent(login);
        View root = main.getWindow().getDecorView();
        RecyclerView menu = root.findViewById(R.id.menuItems);
        List<String> titles = new ArrayList<>();
        // Only rows the RecyclerView has laid out are its children, so the tall screen set on the
        // class lets every menu item be read here.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView title = menu.getChildAt(i).findViewById(R.id.menuItemTitleText);
            if (title != null) titles.add(title.getText().toString());
        }
        assertTrue(titles.toString(), titles.contains("Amy Parker") && titles.contains("Ben Parker"));
        for (String title : titles) {
            // The menu is looked up again before each tap. The wait then watches that view until
            // it is no longer shown, meaning another screen has taken its place.
            RecyclerView home = root.findViewById(R.id.menuItems);
            Ui.tap(root, title);
            Ui.waitFor(title + "'s screen", () -> !home.isShown());
            main.onBackPressed();
            // Back must bring the home menu back with both children before the next title is
            // tapped.
            Ui.waitFor("the home menu", () -> Ui.find(root, "Amy Parker") != null && Ui.find(root, "Ben Parker") != null);
        }
    }
}
