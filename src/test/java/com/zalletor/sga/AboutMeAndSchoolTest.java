/*
 * Drives the main screen under Robolectric through the pupil premium questionnaire, the About me
 * and school details tabs and the change-of-details dialog. It checks both what the window shows
 * and what the server recorded, read back through StandIn.list. Tests reach a screen through
 * SignIn or by switching the tab host, find views by their exact visible text, and tap the topmost
 * match because each screen is stacked over the one before. Ui.waitFor polls for every
 * asynchronous step, and the @After settle lets background calls end so they don't reach the next
 * test. The two tests that turn off the school list or seed answers undo that in a finally block.
 */
package com.zalletor.sga;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalletor.sga.home.HomeContainer;
import com.zalletor.sga.personaldetails.AboutMeContainer;
import com.zalletor.sga.schooldetails.SchoolDetailsContainer;
import com.zalletor.sga.tabnavigation.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.Billing;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** G1, H1-H3: the pupil premium questions, About me, notifying the school of a change, school details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the questions and their answers fit without scrolling
public class AboutMeAndSchoolTest {
    /**
     * Set by each test, or by startPupilPremium, before openTab or leaveAndComeBack reads it.
     */
    private MainActivity main;

    /** The tab bar isn't drawn under Robolectric; the tab host switches as a tap on the tab would. */
    private View openTab(String tag) {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
        // The decor view is returned so the caller searches the whole activity window; dialogs
        // live in their own windows and are reached through ShadowDialog instead.
        return main.getWindow().getDecorView();
    }

    /** Each screen lands on top of the one before: a finger reaches the last (topmost) view showing the text. */
    private static View top(View view, String text) {
        // A hidden view and everything under it are skipped, so text on a GONE or INVISIBLE screen
        // never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are scanned last to first because later children draw over earlier ones:
            // with two stacked screens both showing "Start", the one added later is returned.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = top(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // A group can match only when none of its children did, and the match is on the view's
        // whole text, not part of it.
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
    }

    private static void tapTop(View root, String text) {
        View view = top(root, text);
        // The failure lists every text in the window, so the message shows what was there instead.
        if (view == null) fail("No \"" + text + "\" on screen: " + Ui.texts(root));
        view.performClick();
    }

    private static void waitForTop(View root, String text) {
        Ui.waitFor("\"" + text + "\"", () -> top(root, text) != null);
    }

    private static JsonObject keptAnswers() {
        // The server's parent list is read afresh on each call, so the result follows the latest
        // save; null while the parent with Id 501 has no PupilPremiumAnswers object.
        for (JsonElement p : StandIn.list("parents")) {
            JsonObject parent = p.getAsJsonObject();
            if (parent.get("Id").getAsLong() == 501) return parent.getAsJsonObject("PupilPremiumAnswers");
        }
        return null;
    }

    private static void waitForKeptOutcome(String outcome) {
        // keptAnswers is called twice: the first call guards against null before the second reads
        // Outcome.
        Ui.waitFor("the server to keep the answers", () -> keptAnswers() != null
                && outcome.equals(keptAnswers().get("Outcome").getAsString()));
    }

    /** Amy's menu, Pupil premium, then Start (an answered questionnaire is started again first). */
    private View startPupilPremium() throws Exception {
        main = SignIn.toChildMenu("Amy Parker");
        View root = main.getWindow().getDecorView();
        Ui.tap(root, "Pupil premium");
        // The page may come up fresh or already answered by an earlier test, so either label ends
        // the wait.
        Ui.waitFor("the start page", () -> top(root, "Start") != null || top(root, "Start again") != null);
        // Start again clears earlier answers, so every test that calls this begins at the first
        // question.
        if (top(root, "Start again") != null) {
            tapTop(root, "Start again");
            waitForTop(root, "Start");
        }
        tapTop(root, "Start");
        // The seed's parent is auto-qualifying: the auto-qualifying questions come first.
        waitForTop(root, "Has your child received free school meals?");
        return root;
    }

    /** The background calls of this test end before the next test starts. */
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void pupilPremiumAnswersLeadToTheOutcomeAndAreKeptAsAnswered() throws Exception {
        View root = startPupilPremium();
        // No to free school meals leads to the armed forces question; Yes there ends the
        // questionnaire with the may-be-eligible outcome, and the later questions are never shown.
        tapTop(root, "No, my child has not received free school meals");
        waitForTop(root, "Do you or your partner work for the armed forces?");
        tapTop(root, "Yes, one of us works for the armed forces");
        waitForTop(root, "Your child may be eligible for the pupil premium.\n\nThe school will contact you about the next steps.");
        assertNotNull(top(root, "No, my child has not received free school meals")); // the earlier answer, above the outcome

        // The server must hold ProbablyQualifies; Universal Credit was never reached, so it is
        // kept as NotAsked.
        waitForKeptOutcome("ProbablyQualifies");
        JsonObject answers = keptAnswers();
        assertEquals("No", answers.get("ReceivedFreeSchoolMeals").getAsString());
        assertEquals("Yes", answers.get("WorkForArmedForces").getAsString());
        assertEquals("NotAsked", answers.get("OnUniversalCredit").getAsString());

        // Asked again, the server answers that the questions are answered.
        // OK closes the questions and the menus opened on the way, back to the children.
        tapTop(root, "OK");
        // Waiting for OK to go as well as for the child list to appear stops a tap on a child
        // while the outcome dialog still covers it.
        Ui.waitFor("the children", () -> top(root, "OK") == null && Ui.find(root, "Ben Parker") != null);
        Ui.tap(root, "Amy Parker");
        Ui.waitFor("Amy's menu", () -> Ui.find(root, "Payments") != null);
        Ui.tap(root, "Pupil premium");
        // Reopening now shows only Start again, so the kept answers count as answered on the next
        // visit.
        waitForTop(root, "Start again");
        assertNull(top(root, "Start"));
    }

    @Test
    public void answersThatDoNotQualifyGoThroughTheOtherQuestionsToTheNonQualifyingScreen() throws Exception {
        View root = startPupilPremium();
        tapTop(root, "No, my child has not received free school meals");
        waitForTop(root, "Do you or your partner work for the armed forces?");
        // No to all three auto-qualifying questions is the only way on to the general questions.
        tapTop(root, "No, neither of us works for the armed forces");
        waitForTop(root, "Was your child adopted from local authority care?");
        tapTop(root, "No, my child was not adopted from care");
        // Past the auto-qualifying questions, the general ones; No to Universal Credit skips the benefit cap question.
        waitForTop(root, "Do you receive Universal Credit?");
        tapTop(root, "No");
        waitForTop(root, "Do you receive Working Tax Credit?");
        tapTop(root, "No");
        waitForTop(root, "Do you receive Child Tax Credit?");
        tapTop(root, "No");
        waitForTop(root, "Your child does not appear to qualify for the pupil premium.");

        // BenefitsSubjectToCap is kept as NotAsked because the Universal Credit answer was No.
        waitForKeptOutcome("DidNotQualify");
        JsonObject answers = keptAnswers();
        assertEquals("No", answers.get("OnUniversalCredit").getAsString());
        assertEquals("NotAsked", answers.get("BenefitsSubjectToCap").getAsString());
        assertEquals("No", answers.get("GettingWorkingTaxCredit").getAsString());
        assertEquals("No", answers.get("GettingChildTaxCredit").getAsString());
    }

    @Test
    public void aboutMeShowsTheParentsDetailsAtEachSchool() throws Exception {
        main = SignIn.asParent(SignIn.launch());
        View root = openTab(AboutMeContainer.TAB_TAG);
        Ui.waitFor("the parent's details", () -> Ui.find(root, "Pat Parker") != null);
        // The whole text list is the assertion message, so a failure shows every text that was on
        // screen.
        List<String> texts = Ui.texts(root);
        // Each school the parent belongs to gets its own block, named by the school.
        assertTrue(texts.toString(), texts.contains("Hillside Primary School") && texts.contains("Riverside Academy"));
        assertTrue(texts.toString(), texts.contains("parent@example.com") && texts.contains("07700900123")
                && texts.contains("12 Elm Street, Leeds, LS2 3CD"));
    }

    /** Types into the open change dialog and sends it; the send button waits for a message. */
    private void sendChange(String message) {
        // The latest dialog is the form the caller just opened; it is kept so the wait below can
        // tell when another dialog replaces it.
        Dialog form = ShadowDialog.getLatestDialog();
        View dialogRoot = form.getWindow().getDecorView();
        View send = dialogRoot.findViewById(R.id.sendChange);
        // Send must start disabled; it is enabled only once text is typed, which the following
        // wait checks.
        assertFalse("sendable while empty", send.isEnabled());
        ((EditText) dialogRoot.findViewById(R.id.editDetails)).setText(message);
        Ui.waitFor("the send button", send::isEnabled);
        send.performClick();
        // A send counts as done when a different dialog becomes the latest; that dialog is then
        // checked for the notified text.
        Ui.waitFor("the school's receipt", () -> ShadowDialog.getLatestDialog() != form);
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Ui.texts(done).toString(), Ui.find(done, "The school has been notified of your changes."));
        Ui.tap(done, "OK");
        // OK on the receipt must close the form as well, not only the receipt.
        Ui.waitFor("the dialogs to close", () -> !form.isShowing());
    }

    private static JsonObject notice(String message) {
        // Matches the exact message across every notification the server holds; each test here
        // sends a different message, so one match is expected.
        for (JsonElement n : StandIn.list("notifications")) {
            if (message.equals(n.getAsJsonObject().get("Message").getAsString())) return n.getAsJsonObject();
        }
        throw new AssertionError("the server holds no notice \"" + message + "\"");
    }

    @Test
    public void aChangeOfDetailsReachesTheSchoolFromAboutMeAndFromPupilDetails() throws Exception {
        main = SignIn.asParent(SignIn.launch());
        View root = openTab(AboutMeContainer.TAB_TAG);
        Ui.waitFor("the parent's details", () -> Ui.find(root, "Change") != null);
        Ui.tap(root, "Change");
        // The null check comes first because no dialog may exist yet when polling starts.
        Ui.waitFor("the change form", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        sendChange("We have moved to 3 Oak Road, Leeds");
        JsonObject contact = notice("We have moved to 3 Oak Road, Leeds");
        // A change sent from About me is kept as a contact notice for school 1.
        assertEquals("contact", contact.get("Kind").getAsString());
        assertEquals("1", contact.get("SchoolId").getAsString());

        openTab(HomeContainer.TAB_TAG);
        Ui.waitFor("the children", () -> Ui.find(root, "Amy Parker") != null);
        Ui.tap(root, "Amy Parker");
        Ui.waitFor("Amy's menu", () -> Ui.find(root, "Pupil details") != null);
        Ui.tap(root, "Pupil details");
        Ui.waitFor("Amy's details", () -> Ui.find(root, "Asthma (inhaler in school office)") != null);
        Ui.tap(root, "Change");
        // The new form is told apart from the earlier receipt by having no OK button;
        // getLatestDialog is not null here because the first change already opened dialogs.
        Ui.waitFor("the change form", () -> ShadowDialog.getLatestDialog().isShowing() && top(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK") == null);
        sendChange("Amy now walks home on Fridays");
        JsonObject member = notice("Amy now walks home on Fridays");
        assertEquals("member", member.get("Kind").getAsString());
        // A change from pupil details is a member notice that names the child's MemberId instead
        // of a school.
        assertEquals("101", member.get("MemberId").getAsString());
        // Each notice is its own message to the school, not a repeat of the first.
        assertNotEquals(contact.get("UniqueMessageIdentifier"), member.get("UniqueMessageIdentifier"));
    }

    @Test
    public void schoolDetailsShowContactsLinksAndTheMapPosition() throws Exception {
        main = SignIn.asParent(SignIn.launch());
        View root = openTab(SchoolDetailsContainer.TAB_TAG);
        // Waits until a text from each school's block is shown, so both schools have loaded.
        Ui.waitFor("the schools' details", () -> Ui.find(root, "Learning together") != null && Ui.find(root, "Aim high") != null);
        List<String> texts = Ui.texts(root);
        assertTrue(texts.toString(), texts.contains("1 Hill Road\nLeeds\nWest Yorkshire\nLS1 1AA")
                && texts.contains("0113 496 0000") && texts.contains("office@hillside.example") && texts.contains("https://hillside.example"));
        // Map markers show as texts of the form "lat/lng: (x,y)"; waiting for both confirms a
        // position for each school.
        Ui.waitFor("the map markers", () -> Ui.find(root, "lat/lng: (53.8008,-1.5491)") != null
                && Ui.find(root, "lat/lng: (53.959,-1.0815)") != null);

        // Hillside alone has a Facebook page, and no school a Twitter one.
        View hillside = (View) Ui.find(root, "Learning together").getParent();
        // The school's block is the parent of its text view; a school without a link has that
        // button GONE.
        assertEquals(View.GONE, hillside.findViewById(R.id.twitter).getVisibility());
        hillside.findViewById(R.id.facebook).performClick();
        // Tapping the link starts an ACTION_VIEW intent, which Robolectric records instead of
        // opening a browser.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://facebook.example/hillside", browser.getDataString());
    }

    /** The user leaves the app (home button) and comes back to it: the main screen stops and starts again. */
    private void leaveAndComeBack() {
        // Robolectric's shadow keeps the controller that built this activity in its private field
        // controller, read by reflection to step the lifecycle of the same instance.
        ActivityController<?> app = ReflectionHelpers.getField(shadowOf(main), "controller");
        // pause and stop, then restart and resume, is the order Android calls when the user goes
        // home and comes back.
        app.pause().stop();
        app.restart().resume();
    }

    @Test
    public void aQuestionIsAnsweredAfterLeavingTheAppAndComingBack() throws Exception {
        View root = startPupilPremium();
        // After the stop and start, the question on screen must still take an answer and move on.
        leaveAndComeBack();
        tapTop(root, "No, my child has not received free school meals");
        waitForTop(root, "Do you or your partner work for the armed forces?");
    }

    @Test
    public void aChangeIsSentAfterLeavingTheAppAndComingBack() throws Exception {
        main = SignIn.asParent(SignIn.launch());
        View root = openTab(AboutMeContainer.TAB_TAG);
        Ui.waitFor("the parent's details", () -> Ui.find(root, "Change") != null);
        Ui.tap(root, "Change");
        Ui.waitFor("the change form", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The change form is left open across the stop and start and must still send.
        leaveAndComeBack();
        sendChange("Our new mobile is 07700900456");
        assertEquals("contact", notice("Our new mobile is 07700900456").get("Kind").getAsString());
    }

    @Test
    public void aChangeIsSentWhenTheSchoolListCannotBeHad() throws Exception {
        // The server is started ahead of sign-in so its school list is already off when the app
        // first asks for it.
        StandIn.start();
        Billing.schoolsDown(StandIn.server(), true);
        try {
            main = SignIn.asParent(SignIn.launch());
            View root = openTab(AboutMeContainer.TAB_TAG);
            Ui.waitFor("the parent's details", () -> Ui.find(root, "Change") != null);
            Ui.tap(root, "Change");
            Ui.waitFor("the change form", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // Without the school list, the form still offers the office of the parent's school as
            // the recipient.
            assertNotNull(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Office of Hillside Primary School"));
            sendChange("Our new email is pat@example.com");
        } finally {
            // Turned back on even when the test fails, so later tests get the school list.
            Billing.schoolsDown(StandIn.server(), false);
        }
    }

    @Test
    public void theAnsweredAndStartPagesComeBackAfterTheDeviceIsTurned() throws Exception {
        StandIn.start();
        JsonObject parent = null;
        for (JsonElement p : StandIn.list("parents")) {
            if (p.getAsJsonObject().get("Id").getAsLong() == 501) parent = p.getAsJsonObject();
        }
        // Notes whether the parent with Id 501 already had answers; if not, an empty answers
        // object is added so the app opens on Start again.
        boolean answered = parent.has("PupilPremiumAnswers");
        if (!answered) parent.add("PupilPremiumAnswers", new JsonObject());
        try {
            main = SignIn.toChildMenu("Amy Parker");
            Ui.tap(main.getWindow().getDecorView(), "Pupil premium");
            waitForTop(main.getWindow().getDecorView(), "Start again");
            ActivityController<?> app = ReflectionHelpers.getField(shadowOf(main), "controller");
            // recreate rebuilds the activity as a device turn would; the old activity's views are
            // gone, so the new decor view comes from app.get().
            app.recreate();
            View root = app.get().getWindow().getDecorView();
            waitForTop(root, "Start again");
            tapTop(root, "Start again");
            waitForTop(root, "Start");
            // A second turn checks that the Start page, reached through Start again, also
            // survives.
            app.recreate();
            View turned = app.get().getWindow().getDecorView();
            waitForTop(turned, "Start");
            tapTop(turned, "Start");
            // Still the auto-qualifying parent's questions.
            waitForTop(turned, "Has your child received free school meals?");
        } finally {
            // Only an answers object this test added is removed, so seeded answers stay in place.
            if (!answered) parent.remove("PupilPremiumAnswers");
        }
    }
}
