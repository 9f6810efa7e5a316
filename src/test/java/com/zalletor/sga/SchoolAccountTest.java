/*
 * Robolectric tests for signing in with a school account and for the screens that follow. The
 * login screen sends a browser to the identity server; browse plays that browser with an OkHttp
 * client that does not follow redirects, and resolves the redirect it gets back to one of the
 * app's activities, as a system deep link would. signIn chains LoginActivity, the redirect and
 * MainActivity, storing that activity and its decor view in main and root for later lookups. The
 * tests then walk the child list, dashboards, conduct, reports, timetable, links and the More tab,
 * and check tokens, screen logging and sign-out.
 */
package com.zalletor.sga;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.zalletor.sga.login.LoginActivity;
import com.zalletor.sga.settings.SettingsDialog;
import com.zalletor.sga.simsParent.models.BearerToken;
import com.zalletor.sga.tabnavigation.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3 and I0-I11: sign in with the school account, then the Compose screens of a school-account parent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SchoolAccountTest {
    /**
     * With redirects off, browse sees the 302 and its Location header itself; one client is shared
     * by all tests.
     */
    private static final OkHttpClient BROWSER = new OkHttpClient.Builder().followRedirects(false).build();
    private MainActivity main;
    private View root;

    /** Plays the browser: opens the page the app sent it to and hands the page's redirect back to the app, as the system would. */
    private static Intent browse(String url) throws Exception {
        // Closing the response in try-with-resources releases its connection even when an
        // assertion fails.
        try (Response page = BROWSER.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(302, page.code());
            // A link opened from a browser reaches only activities whose intent filters include
            // CATEGORY_BROWSABLE, so the category is added to match how the system routes it.
            Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(page.header("Location"))).addCategory(Intent.CATEGORY_BROWSABLE);
            // Resolved against the app's manifest as Robolectric loads it; null when no filter
            // accepts the URI.
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0);
            assertNotNull("no activity takes " + back.getData(), target);
            // An explicit component lets Robolectric.buildActivity start the intent directly.
            return back.setComponent(new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
        }
    }

    /**
     * Launches, taps the school-account button and signs in at the identity server with the account,
     * which hands on to the main screen; gives the intent that started it.
     */
    private Intent signIn(String account) throws Exception {
        LoginActivity login = SignIn.launch();
        assertEquals(View.VISIBLE, login.binding.oauthLink.getVisibility());
        login.binding.oauthLink.performClick();
        // getNextStartedActivity consumes the intent the button started, which carries the
        // identity server's page.
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The hint is joined with & because the app's URL already has query parameters, such as
        // the code challenge and state.
        Intent redirect = browse(page.getDataString() + "&login_hint=" + Uri.encode(account));
        assertEquals(LoginActivity.class.getName(), redirect.getComponent().getClassName());
        // LoginActivity built from the redirect must at once start MainActivity, checked just
        // below.
        LoginActivity back = Robolectric.buildActivity(LoginActivity.class, redirect).setup().get();
        Intent next = shadowOf(back).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        root = main.getWindow().getDecorView();
        // Returned so a test can replay the same intent that started the main screen.
        return next;
    }

    /** Signs in as the seed's parent of two children and waits for the list of children. */
    private void signIn() throws Exception {
        signIn("school.parent@example.com");
        Ui.waitFor("the children", () -> Ui.find(root, "Evan Shaw") != null && Ui.find(root, "Freya Shaw") != null);
    }

    /** Signs in, chooses the child and opens an item of the child's dashboard, waiting for a text it shows. */
    private void open(String child, String item, String shows) throws Exception {
        signIn();
        Ui.tap(root, child);
        Ui.waitFor(child + "'s dashboard", () -> Ui.find(root, "Dashboard") != null && Ui.find(root, "Timetable") != null);
        // A null item stops at the dashboard, and shows is then not used.
        if (item == null) return;
        Ui.tap(root, item);
        Ui.waitFor(shows, () -> Ui.find(root, shows) != null);
    }

    /** The texts shown between two texts of the screen, both left out. */
    private List<String> between(String first, String last) {
        List<String> texts = Ui.texts(root);
        // Uses the first place of first and the last place of last. On [X, Conduct, Timetable,
        // Home], between(X, Home) gives [Conduct, Timetable]. A missing first gives -1 and so
        // starts at 0; a missing last throws IndexOutOfBoundsException.
        return texts.subList(texts.indexOf(first) + 1, texts.lastIndexOf(last));
    }

    /** Taps the icon button with this description (the top and bottom bars' icons). */
    private static boolean tapIcon(View view, String description) {
        // Hidden views and all their children are skipped.
        if (view.getVisibility() != View.VISIBLE) return false;
        // String.valueOf turns a missing description into "null", so such views never match; the
        // first match in depth-first order is clicked.
        if (view.isClickable() && description.contentEquals(String.valueOf(view.getContentDescription()))) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapIcon(((ViewGroup) view).getChildAt(i), description)) return true;
            }
        }
        return false;
    }

    /** Whether a school logo (the image with the branding border) shows a loaded picture. */
    private static boolean logoLoaded(View view) {
        // A logo is an AppCompatImageView with a GradientDrawable background. A matching image
        // without a picture gives false for that view, and the search goes on among its siblings.
        if (view instanceof AppCompatImageView && view.getBackground() instanceof GradientDrawable) return ((AppCompatImageView) view).getDrawable() != null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (logoLoaded(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The background calls of this test end before the next test starts. */
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void signsInWithTheSchoolAccountAndListsTheChildrenUnderTheirSchools() throws Exception {
        signIn();
        List<String> texts = Ui.texts(root);
        // The sublist runs from the first school to the second child inclusive, so each school
        // must come just before its child.
        assertEquals(Arrays.asList("Hillside Primary School", "Evan Shaw", "Riverside Academy", "Freya Shaw"),
                texts.subList(texts.indexOf("Hillside Primary School"), texts.indexOf("Freya Shaw") + 1));
        assertTrue(texts.contains("My children"));
        // The application must record the school-account user type after this sign-in.
        assertEquals(UserType.SIMS_PARENT, ((SGACommon) main.getApplication()).getUserType());
    }

    @Test
    public void aParentOfOneChildGoesStraightToTheChildsDashboard() throws Exception {
        signIn("lee.parent@example.com");
        Ui.waitFor("the dashboard", () -> Ui.find(root, "Dashboard") != null && Ui.find(root, "Omar Lee") != null);
        // A parent with one child skips the list; that child's dashboard offers only Timetable.
        assertEquals(Arrays.asList("Timetable"), between("Omar Lee", "Home"));
    }

    @Test
    public void aSignInCodeWorksOnlyOnce() throws Exception {
        Intent redirect = signIn("school.parent@example.com");
        Ui.waitFor("the children", () -> Ui.find(root, "Evan Shaw") != null);
        // The same redirect again (say, from the history): its sign-in is redeemed already, and the code is used.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, redirect).setup().get();
        Ui.waitFor("the error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // alertTitle is the title view of the AppCompat alert, which must hold the generic error.
        assertEquals("Unexpected error", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The second activity must not list the children.
        assertNull(Ui.find(again.getWindow().getDecorView(), "Evan Shaw"));
    }

    @Test
    public void theSignInPageCarriesACodeChallengeAndAStateThatComesBack() throws Exception {
        LoginActivity login = SignIn.launch();
        login.binding.oauthLink.performClick();
        Uri page = shadowOf(login).getNextStartedActivity().getData();
        // S256 means the challenge is the SHA-256 hash of a verifier the app keeps for the code
        // exchange.
        assertEquals("S256", page.getQueryParameter("code_challenge_method"));
        assertNotNull(page.getQueryParameter("code_challenge"));
        Intent redirect = browse(page + "&login_hint=" + Uri.encode("school.parent@example.com"));
        // The state sent to the server must come back unchanged in the redirect.
        assertEquals(page.getQueryParameter("state"), redirect.getData().getQueryParameter("state"));
    }

    @Test
    public void eachChildsDashboardOffersWhatTheirSchoolProvides() throws Exception {
        open("Evan Shaw", null, null);
        assertEquals(Arrays.asList("Attendance", "Conduct", "Data Collection", "Reports", "Timetable", "Useful Links"),
                between("Evan Shaw", "Home"));

        // Back from the dashboard must return to the list of children.
        main.getOnBackPressedDispatcher().onBackPressed();
        Ui.waitFor("the children again", () -> Ui.find(root, "Freya Shaw") != null);
        Ui.tap(root, "Freya Shaw");
        Ui.waitFor("Freya's dashboard", () -> Ui.find(root, "Riverside Academy") != null && Ui.find(root, "Timetable") != null);
        // Riverside offers no useful links, attendance or data collection.
        assertEquals(Arrays.asList("Conduct", "Reports", "Timetable"), between("Freya Shaw", "Home"));
    }

    @Test
    public void conductListsTheChildsAwardsAndIncidentsAndOpensTheirDetails() throws Exception {
        open("Evan Shaw", "Conduct", "Star of the week");
        List<String> texts = Ui.texts(root);
        // Awards and incidents each show their points, with the sign and the singular noun for
        // minus one.
        assertTrue(texts.containsAll(Arrays.asList("5 points", "Late to lesson", "-1 point")));
        // The award must be listed before the incident.
        assertTrue(texts.indexOf("Star of the week") < texts.indexOf("Late to lesson"));

        Ui.tap(root, "Late to lesson");
        Ui.waitFor("the detail", () -> Ui.find(root, "Behaviour details") != null);
        assertTrue(Ui.texts(root).containsAll(Arrays.asList("Mr Gray", "Art")));
        // tapIcon returns true only if a visible, clickable view described as Back was found and
        // clicked.
        assertTrue(tapIcon(root, "Back"));
        Ui.waitFor("the list again", () -> Ui.find(root, "Star of the week") != null);
    }

    @Test
    public void aChildWithNoConductShowsThatThereIsNothingYet() throws Exception {
        // The awaited empty-state text is the whole check.
        open("Freya Shaw", "Conduct", "There is nothing to show here yet.");
    }

    @Test
    public void aReportDownloadsAndOpensInThePdfViewer() throws Exception {
        // A PDF viewer is installed on the device.
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addDataType("application/pdf");
        // The activity is added first, then the filter, so resolving a PDF view intent finds this
        // viewer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("viewer.example", "viewer.example.Pdf"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("viewer.example", "viewer.example.Pdf"), pdf);

        open("Freya Shaw", "Reports", "Year 9 progress report");
        assertTrue(Ui.texts(root).contains("Summer term report"));
        Ui.tap(root, "Year 9 progress report");
        Ui.waitFor("the viewer", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        // The viewer reads the downloaded file through the app's file provider (its cache path).
        assertEquals("com.zalletor.sga.fileprovider", view.getData().getAuthority());
        // The file is read by the URI's last segment directly under the cache directory, so the
        // report must be saved there.
        String content = new String(Files.readAllBytes(new File(main.getCacheDir(), view.getData().getLastPathSegment()).toPath()), "ISO-8859-1");
        assertTrue(content.startsWith("%PDF"));
        // The PDF must contain the report's title, so the content is this report's and not some
        // other file's.
        assertTrue(content.contains("Year 9 progress report"));
    }

    @Test
    public void theTimetableShowsTheChildsLessons() throws Exception {
        open("Freya Shaw", "Timetable", "Biology");
        assertTrue(Ui.texts(root).containsAll(Arrays.asList("08:50", "09:50", "Lab 1", "Dr Patel", "History")));
        // Maths belongs to the other child's timetable, so its absence shows the lessons are per
        // child.
        assertFalse(Ui.texts(root).contains("Maths"));
    }

    @Test
    public void usefulLinksOpenInTheBrowser() throws Exception {
        open("Evan Shaw", "Useful Links", "Uniform shop");
        assertTrue(Ui.texts(root).contains("Sports day"));
        Ui.tap(root, "Uniform shop");
        // The intent is read without waiting, so the link must start the browser during the tap
        // itself.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://hillside.example/uniform", browser.getDataString());
    }

    @Test
    public void theMoreTabsSettingsLogOutSignsOutAtTheIdentityServer() throws Exception {
        signIn();
        assertTrue(tapIcon(root, "More"));
        Ui.waitFor("the More tab", () -> Ui.find(root, "Privacy Notice") != null);
        assertTrue(Ui.texts(root).containsAll(Arrays.asList("Help", "Log out", "Version 2.43.1.591")));
        // Kept before sign-out so the end of the test can try it again.
        String token = ((SGACommon) main.getApplication()).getBearerToken().getAccessToken();

        assertTrue(tapIcon(root, "Settings"));
        // The settings dialog is found by the tag from its companion, the same one it is shown
        // with.
        Ui.waitFor("the settings", () -> main.getSupportFragmentManager().findFragmentByTag(SettingsDialog.Companion.getTag()) != null);
        DialogFragment settings = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(SettingsDialog.Companion.getTag());
        settings.requireView().findViewById(R.id.logout).performClick();
        Ui.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The sign-out page is started from the application, not the activity, so the
        // application's shadow is checked.
        Ui.waitFor("the sign-out page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // browse follows the sign-out page and returns the redirect back into the app.
        Intent signedOut = browse(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signedOut).setup().get();
        // After sign-out, LoginActivity must stay put and not forward to the main screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(View.VISIBLE, login.binding.signInButton.getVisibility());
        assertEquals(UserType.UNAUTHORISED, ((SGACommon) login.getApplication()).getUserType());
        // The identity server ended the session: the old token opens nothing.
        try (Response identities = BROWSER.newCall(new Request.Builder().url("https://simsuserprofile.service.example/api/v3/UserProfile/Identities")
                .header("Authorization", "Bearer " + token).build()).execute()) {
            // 401 shows the access token was revoked at sign-out, not merely forgotten by the app.
            assertEquals(401, identities.code());
        }
    }

    @Test
    public void eachScreenOpenedIsLoggedOnce() throws Exception {
        open("Evan Shaw", "Timetable", "Maths");
        main.getOnBackPressedDispatcher().onBackPressed();
        Ui.waitFor("the dashboard again", () -> Ui.find(root, "Dashboard") != null);
        List<String> screens = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // The regex keeps the word characters after screen_name=; a message with
            // screen_name=Timetable, followed by more text, gives Timetable.
            if (item.msg.startsWith("Event screen_view")) screens.add(item.msg.replaceAll(".*screen_name=(\\w+).*", "$1"));
        }
        // Going back to the dashboard logs MemberDashboard again, but each opening is logged once
        // only.
        assertEquals(Arrays.asList("LoadingHome", "MultiMembers", "MemberDashboard", "Timetable", "MemberDashboard"), screens);
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheCall() throws Exception {
        signIn();
        SGACommon app = (SGACommon) main.getApplication();
        BearerToken signedIn = app.getBearerToken();
        // An hour later: the access token has expired (the server no longer knows it).
        app.setBearerToken(new BearerToken("expired", signedIn.getRefreshToken(), new Date(System.currentTimeMillis() - 60000), signedIn.getIdToken()));

        Ui.tap(root, "Freya Shaw");
        Ui.waitFor("Freya's dashboard", () -> Ui.find(root, "Timetable") != null);
        Ui.tap(root, "Timetable");
        Ui.waitFor("the timetable", () -> Ui.find(root, "Biology") != null);
        BearerToken refreshed = app.getBearerToken();
        // The refresh must replace both tokens and give an expiry in the future.
        assertNotEquals(signedIn.getAccessToken(), refreshed.getAccessToken());
        assertNotEquals(signedIn.getRefreshToken(), refreshed.getRefreshToken());
        assertTrue(refreshed.getExpiry().after(new Date()));
    }

    @Test
    public void aSecondChildsConductLoadsWhenItsSummaryOpens() throws Exception {
        // Conduct is loaded first for the second child, then for the first, whose awards must
        // still appear.
        open("Freya Shaw", "Conduct", "There is nothing to show here yet.");
        main.getOnBackPressedDispatcher().onBackPressed();
        Ui.waitFor("Freya's dashboard again", () -> Ui.find(root, "Dashboard") != null);
        main.getOnBackPressedDispatcher().onBackPressed();
        Ui.waitFor("the children again", () -> Ui.find(root, "Evan Shaw") != null);
        Ui.tap(root, "Evan Shaw");
        Ui.waitFor("Evan's dashboard", () -> Ui.find(root, "Hillside Primary School") != null && Ui.find(root, "Conduct") != null);
        Ui.tap(root, "Conduct");
        Ui.waitFor("Evan's conduct", () -> Ui.find(root, "Star of the week") != null);
    }

    @Test
    public void theMoreTabsPrivacyNoticeAndHelpOpenInTheBrowser() throws Exception {
        signIn();
        assertTrue(tapIcon(root, "More"));
        Ui.waitFor("the More tab", () -> Ui.find(root, "Privacy Notice") != null);
        Ui.tap(root, "Privacy Notice");
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The same page as Settings' privacy notice.
        assertEquals(main.getString(R.string.privacy_policy_link), privacy.getDataString());
        Ui.tap(root, "Help");
        // Help is read at once, like the privacy notice, since its browser is started during the
        // tap.
        assertEquals("https://help.example/parents", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theSchoolsLogoLoads() throws Exception {
        signIn();
        // The condition is polled until some logo shows a loaded picture.
        Ui.waitFor("a school logo", () -> logoLoaded(root));
    }

    @Test
    public void aBarItemsLabelOpensItsTab() throws Exception {
        signIn();
        // The bar's label text is tapped here, not its icon, so the label must open the tab too.
        Ui.tap(root, "More");
        Ui.waitFor("the More tab", () -> Ui.find(root, "Privacy Notice") != null);
        Ui.tap(root, "Home");
        Ui.waitFor("the children again", () -> Ui.find(root, "Evan Shaw") != null);
    }

    @Test
    public void usefulLinksShowEachBarItemOnce() throws Exception {
        open("Evan Shaw", "Useful Links", "Uniform shop");
        // Each bar label must occur exactly once among the screen's texts.
        assertEquals(1, Collections.frequency(Ui.texts(root), "Home"));
        assertEquals(1, Collections.frequency(Ui.texts(root), "More"));
    }

    @Test
    public void aChildsDashboardOpensWhenTheSchoolsDetailsCannotBeHad() throws Exception {
        // The school service has no details for this parent's school.
        signIn("kim.parent@example.com");
        // The dashboard must still open when the school's details are missing.
        Ui.waitFor("the dashboard", () -> Ui.find(root, "Dashboard") != null && Ui.find(root, "Noor Kim") != null);
        assertEquals(Arrays.asList("Timetable"), between("Noor Kim", "Home"));
    }

    @Test
    public void aUsefulLinkThatNoAppOpensLeavesTheLinksShown() throws Exception {
        open("Evan Shaw", "Useful Links", "Uniform shop");
        // No app on the device opens web pages.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Ui.tap(root, "Uniform shop");
        Ui.settle();
        // The tap must not end the screen: the links are still shown after the failed start.
        assertNotNull(Ui.find(root, "Sports day"));
    }
}
