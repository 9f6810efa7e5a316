/*
 * Drives the Messages tab under Robolectric as the seed's parent, checking what the screen shows
 * against the data StandIn serves. Each test signs in, picks the tab by its tag and opens a
 * school's conversation through the button on that school's list row. Helpers find a row by
 * climbing from a text view to the ListView's child, fill in and send a reply, and count the
 * conversation rows that show a text. Tests that make the server refuse set a MessagingDown
 * property on the school's JSON object and remove it in a finally block, so the next test sees the
 * school as it was.
 */
package com.zalletor.sga;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentTabHost;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalletor.sga.home.HomeContainer;
import com.zalletor.sga.messages.MessagesContainer;
import com.zalletor.sga.messages.SGAMessagingService;
import com.zalletor.sga.tabnavigation.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** H4, H5: the Messages tab, a conversation, replies and failed messages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MessagesTest {
    /**
     * School names as the list rows show them; messagesTab waits for both, and row and
     * openConversation find a school's row by them.
     */
    private static final String HILLSIDE = "Hillside Primary School office";
    private static final String RIVERSIDE = "Riverside Academy reception";
    /**
     * The school's answer to a reply; tests count it before sending and expect exactly one more
     * copy after each reply the server accepts, so the wording must match to the character.
     */
    private static final String AUTO_REPLY = "Thank you for your message. The school office will reply soon.";

    /** Logs in as the seed's parent and opens the Messages tab, which lists the parent's schools. */
    private static View messagesTab(MainActivity main) {
        // The activity window's decor view is returned and used as the root for every later lookup
        // in the test.
        View root = main.getWindow().getDecorView();
        // The tab bar's labels are not drawn under Robolectric; the tab is chosen as the shell test does.
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(MessagesContainer.TAB_TAG);
        // Both schools must be found before returning, so callers can go straight to either row.
        Ui.waitFor("the list of schools", () -> Ui.find(root, HILLSIDE) != null && Ui.find(root, RIVERSIDE) != null);
        return root;
    }

    /** Taps the open-conversation button on the school's row and waits for one of its messages. */
    private static void openConversation(View root, String school, String message) {
        // The button is looked up inside the school's own row; a findViewById on the root would
        // stop at the first matching button in the tree, whichever school that belongs to.
        row(root, school).findViewById(R.id.view_messages_button).performClick();
        Ui.waitFor("the conversation", () -> Ui.find(root, message) != null);
    }

    /**
     * Climbs parent by parent from the view showing the text until its parent is a ListView, so
     * the view returned is the whole list row; a text with no ListView above it makes the loop
     * fail instead of returning.
     */
    private static View row(View root, String text) {
        View row = Ui.find(root, text);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        return row;
    }

    /**
     * Fills the reply box and clicks send; the caller waits for the outcome, since the send runs
     * in the background.
     */
    private static void reply(View root, String text) {
        ((EditText) root.findViewById(R.id.newmessagecontent)).setText(text);
        root.findViewById(R.id.sendmessage).performClick();
    }

    /** How many rows of the conversation show this text. */
    private static int shown(View root, String text) {
        // Collections.frequency counts entries equal to the text, so only rows showing exactly
        // that string count, and only those inside the conversation list, not the reply box.
        return java.util.Collections.frequency(Ui.texts(root.findViewById(R.id.detailList)), text);
    }

    /**
     * The first text starting with "Messages" is taken as the tab title, either "Messages" or
     * "Messages (n)"; null when none shows yet.
     */
    private static String title(View root) {
        for (String text : Ui.texts(root)) if (text.startsWith("Messages")) return text;
        return null;
    }

    /** The stand-in server's school, whose state a test changes between the user's steps. */
    private static JsonObject serverSchool(long id) {
        // The matching JSON object itself is returned, not a copy, and the tests change it in
        // place expecting the server's later answers to follow.
        for (JsonElement school : StandIn.list("schools")) {
            if (school.getAsJsonObject().get("Id").getAsLong() == id) return school.getAsJsonObject();
        }
        // An unknown id fails the test at once instead of giving null to the caller.
        throw new AssertionError("no school " + id);
    }

    /** The background calls of this test end before the next test starts. */
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void listsTheSchoolsWithTheirUnreadCountAndReadingAConversationMarksItRead() throws Exception {
        MainActivity main = SignIn.asParent(SignIn.launch());
        View root = messagesTab(main);
        // Only a title with a count matches, e.g. "Messages (3)" with group 1 being "3".
        Pattern count = Pattern.compile("Messages \\((\\d+)\\)");
        Ui.waitFor("the unread count", () -> title(root) != null && count.matcher(title(root)).matches());
        // matches() must run on this new matcher before group() can be read; the wait above
        // already proved it matches.
        Matcher unread = count.matcher(title(root));
        unread.matches();
        int before = Integer.parseInt(unread.group(1));
        // The loading indicator must be hidden once the list is on screen.
        assertEquals(View.GONE, main.findViewById(R.id.main_loading).getVisibility());

        openConversation(root, RIVERSIDE, "Reminder: parents' evening is next Thursday.");
        Ui.waitFor("the school's header", () -> Ui.find(root, "Riverside Academy") != null);

        // Back to the list, away to Home and back: the server's summary no longer counts the message read.
        main.onBackPressed();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        host.setCurrentTabByTag(HomeContainer.TAB_TAG);
        Ui.waitFor("the home tab", () -> Ui.find(root, "Amy Parker") != null);
        host.setCurrentTabByTag(MessagesContainer.TAB_TAG);
        // Worked example: 3 unread becomes "Messages (2)"; 1 unread becomes the bare "Messages",
        // since no count is shown at zero.
        String expected = before == 1 ? "Messages" : "Messages (" + (before - 1) + ")";
        Ui.waitFor(expected, () -> expected.equals(title(root)) && Ui.find(root, RIVERSIDE) != null);
    }

    @Test
    public void aReplyLeftEmptyIsNotSentAndASentReplyIsListedWithTheSchoolsAnswer() throws Exception {
        MainActivity main = SignIn.asParent(SignIn.launch());
        View root = messagesTab(main);
        openConversation(root, HILLSIDE, "Welcome to Hillside messaging. Reply here to reach the office.");
        // Kept so its enabled state can be read after the box's text changes.
        View send = root.findViewById(R.id.sendmessage);

        ((EditText) root.findViewById(R.id.newmessagecontent)).setText("   ");
        // Text of only spaces counts as empty, so send is disabled.
        assertFalse(send.isEnabled());

        // The answer may already be in the seeded conversation, so its count is taken before
        // sending and the wait expects one more.
        int answers = shown(root, AUTO_REPLY);
        reply(root, "Amy will be late on Monday.");
        Ui.waitFor("the reply and the school's answer", () -> shown(root, "Amy will be late on Monday.") == 1
                && shown(root, AUTO_REPLY) == answers + 1);
        // An accepted reply carries no failed-message label.
        assertNull(Ui.find(root, "Message not sent"));
    }

    @Test
    public void aMessageTheServerRefusesShowsFailedAndIsResentInItsPlace() throws Exception {
        MainActivity main = SignIn.asParent(SignIn.launch());
        View root = messagesTab(main);
        openConversation(root, HILLSIDE, "Welcome to Hillside messaging. Reply here to reach the office.");
        // School 1 is the school whose conversation is open here.
        JsonObject hillside = serverSchool(1);
        // While set, the server refuses this school's messages; the finally removes it even if the
        // wait fails.
        hillside.addProperty("MessagingDown", true);
        try {
            reply(root, "Please call me after 5pm.");
            Ui.waitFor("the failed message", () -> Ui.find(root, "Message not sent") != null);
        } finally {
            hillside.remove("MessagingDown");
        }
        // The refusal also brings up a dialog, which is dismissed with OK before the resend.
        Ui.waitFor("the server's refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");

        int answers = shown(root, AUTO_REPLY);
        // Resend is clicked on the failed message's own row; the OK tapped next answers the dialog
        // the resend brings up.
        row(root, "Please call me after 5pm.").findViewById(R.id.btnResendMessage).performClick();
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // The resent message takes the failed one's place rather than being added: its text shows
        // once, no failed label is left and the school answers once more.
        Ui.waitFor("the resent message", () -> Ui.find(root, "Message not sent") == null
                && shown(root, "Please call me after 5pm.") == 1 && shown(root, AUTO_REPLY) == answers + 1);
    }

    @Test
    public void aTappedMessageNotificationOpensItsConversation() throws Exception {
        SignIn.asParent(SignIn.launch());
        // The intent of the notification that SGAMessagingService posts for a message from Hillside (cwID 1).
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction("OPEN_MESSAGE_TAB").putExtra("WITH_ID", 1).putExtra("PARTY_TYPE", 1);
        // setup() takes the activity through create, start and resume with the notification's
        // intent, whose WITH_ID and PARTY_TYPE name the conversation to open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        View root = main.getWindow().getDecorView();
        // Both a message and the school's header must show, proving the conversation and not just
        // the list is open.
        Ui.waitFor("Hillside's conversation", () -> Ui.find(root, "Thanks, we have noted it.") != null
                && Ui.find(root, "Hillside Primary School") != null);
    }

    @Test
    public void theButtonsThatOpenAConversationAndSendAReplyShowAnImage() throws Exception {
        View root = messagesTab(SignIn.asParent(SignIn.launch()));
        // getDrawable is non-null only when the ImageView was given an image.
        assertNotNull(((ImageView) row(root, HILLSIDE).findViewById(R.id.view_messages_button)).getDrawable());
        openConversation(root, HILLSIDE, "Welcome to Hillside messaging. Reply here to reach the office.");
        assertNotNull(((ImageView) root.findViewById(R.id.sendmessage)).getDrawable());
    }

    @Test
    public void aMessageThatFailsAfterAResendIsKeptBesideTheOneStillFailed() throws Exception {
        MainActivity main = SignIn.asParent(SignIn.launch());
        View root = messagesTab(main);
        openConversation(root, HILLSIDE, "Welcome to Hillside messaging. Reply here to reach the office.");
        JsonObject hillside = serverSchool(1);
        hillside.addProperty("MessagingDown", true);
        try {
            // Two replies are refused in turn; after OK the latest dialog no longer shows, so the
            // second wait cannot pass on the first reply's dialog.
            for (String text : new String[] {"Is the trip still on?", "Amy needs her inhaler."}) {
                reply(root, text);
                Ui.waitFor("the server's refusal", () -> shown(root, text) == 1 && ShadowDialog.getLatestDialog() != null
                        && ShadowDialog.getLatestDialog().isShowing());
                Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
            }
            // Messaging is allowed again only for the first message's resend.
            hillside.remove("MessagingDown");
            row(root, "Is the trip still on?").findViewById(R.id.btnResendMessage).performClick();
            Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
            // After the resend one failed label is left, the second message's, and the resent text
            // is not doubled.
            Ui.waitFor("the resent message", () -> shown(root, "Message not sent") == 1 && shown(root, "Is the trip still on?") == 1);

            // A third reply is refused too; the still-failed second message must stay beside it,
            // giving two failed labels in all.
            hillside.addProperty("MessagingDown", true);
            reply(root, "Could we talk on Friday?");
            Ui.waitFor("the server's refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        } finally {
            hillside.remove("MessagingDown");
        }
        Ui.waitFor("both failed messages", () -> shown(root, "Message not sent") == 2
                && shown(root, "Amy needs her inhaler.") == 1 && shown(root, "Could we talk on Friday?") == 1);
    }

    @Test
    public void aPushMessageWithNoBadgeLeavesTheListOfSchoolsShowing() throws Exception {
        MainActivity main = SignIn.asParent(SignIn.launch());
        View root = messagesTab(main);
        // The cloud-messaging receive action, carrying the alert text and the ids as string extras
        // but no badge.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.putExtra("alert", "Reminder: parents' evening is next Thursday.");
        push.putExtra("cwID", "9002");
        push.putExtra("cpID", "1");
        // The service is created and handed the intent through startCommand, as the system would
        // start it.
        Robolectric.buildService(SGAMessagingService.class, push).create().startCommand(0, 1);
        Ui.settle();
        // With no badge in the push, the application's total count stays at zero and the school
        // list stays on screen.
        assertEquals(0, ((SGACommon) RuntimeEnvironment.getApplication()).getTotalCount());
        assertNotNull(Ui.find(root, HILLSIDE));
    }

    @Test
    public void aNotificationFromTheSchoolAChildMovedToOpensItsConversation() throws Exception {
        // Ben is at Hillside when the parent signs in, and the app keeps the parent's schools.
        StandIn.start();
        JsonObject ben = null;
        // A missing member 102 would leave ben null and fail at the next statement.
        for (JsonElement m : StandIn.list("members")) {
            if (m.getAsJsonObject().get("Id").getAsLong() == 102) ben = m.getAsJsonObject();
        }
        // The child is at school 1 only while signing in; the finally puts him back at school 2,
        // so the app's kept schools and the server's now differ.
        ben.addProperty("SchoolId", 1);
        try {
            SignIn.asParent(SignIn.launch());
        } finally {
            ben.addProperty("SchoolId", 2);
        }
        // He moves to Riverside (cwID 2), whose message notification is tapped.
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction("OPEN_MESSAGE_TAB").putExtra("WITH_ID", 2).putExtra("PARTY_TYPE", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        View root = main.getWindow().getDecorView();
        // The conversation shown is the new school's, though the app's kept list was built before
        // the move.
        Ui.waitFor("Riverside's conversation", () -> Ui.find(root, "Reminder: parents' evening is next Thursday.") != null);
    }
}
