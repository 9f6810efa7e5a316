/*
 * Robolectric tests that sign in, open a child's menu and its reporting screens, and check what
 * each screen shows against the seed data that StandIn exposes. Most tests go through open, which
 * stores the activity and its decor view in main and root; seen, text and byId then search that
 * view tree. Dialogs have their own windows, so they are reached through dialogRoot, which reads
 * the latest dialog from ShadowDialog. Two tests change the seed JSON in place and put it back in
 * a finally block, and settle runs after every test.
 */
package com.zalletor.sga;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalletor.sga.login.LoginActivity;
import com.zalletor.sga.tabnavigation.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1-C8: a child's records, opened from the home menu after logging in, show the stand-in server's seed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the longest list fits without scrolling
public class PupilRecordsTest {
    /**
     * Set by open, or directly by tests that need the activity controller; later steps read
     * started activities, the cache directory and the back action from it.
     */
    private MainActivity main;
    /**
     * The decor view covers the whole activity window, but not dialogs, which live in windows of
     * their own.
     */
    private View root;

    /** Logs in, opens the child's menu, then its attendance (reporting) menu and the record named. */
    private void open(String child, String record, String shown) throws Exception {
        // Each call signs in afresh and replaces main and root, so nothing carries over between
        // tests through these fields.
        main = SignIn.toChildMenu(child);
        root = main.getWindow().getDecorView();
        Ui.tap(root, "Attendance");
        // The record is tapped only after the reporting menu is recognised by its Timetable entry.
        Ui.waitFor("the reporting menu", () -> Ui.find(root, "Timetable") != null);
        Ui.tap(root, record);
        // shown is text that only the opened record displays, so the call returns once that record
        // is on screen.
        seen(shown);
    }

    private void seen(String text) {
        // The label quotes the awaited text, and the condition is checked against whatever root
        // holds at that moment.
        Ui.waitFor("\"" + text + "\"", () -> Ui.find(root, text) != null);
    }

    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown yet or the latest one is no longer showing, so conditions
        // can poll it until a form opens.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private static View byId(View root, String id) {
        // Resolves an id name such as editDetails at run time in the app's package; getIdentifier
        // gives 0 when no id has that name.
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }

    private static String text(View root, String id) {
        // Fails with a ClassCastException if the view is not a TextView, and with a
        // NullPointerException if the tree has no view with that id.
        return ((TextView) byId(root, id)).getText().toString();
    }

    /** The background calls of this test end before the next test starts. */
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void pupilDetailsShowTheChildsRecord() throws Exception {
        main = SignIn.toChildMenu("Amy Parker");
        root = main.getWindow().getDecorView();
        Ui.tap(root, "Pupil details");
        seen("Asthma (inhaler in school office)");
        assertTrue(Ui.texts(root).containsAll(List.of("Medical conditions", "Change", "Relationships")));
        // The expected value keeps its trailing newline, so the comparison is exact, not a prefix
        // match.
        assertEquals("Pat Parker\n", text(root, "relationshipsValue"));
    }

    @Test
    public void attendanceIsComputedFromTheSeededSessions() throws Exception {
        open("Amy Parker", "Attendance", "Afternoon");
        // Two sessions a weekday over the last 90 days; Amy missed three unexplained and three explained.
        int sessions = 0;
        // Both ends are counted, today and the day 90 days back, so the loop walks 91 days.
        // getValue runs from 1 for Monday to 7 for Sunday, so only Monday to Friday add sessions.
        // For example, 65 weekdays give 130 sessions.
        for (LocalDate d = LocalDate.now().minusDays(90); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            if (d.getDayOfWeek().getValue() <= DayOfWeek.FRIDAY.getValue()) sessions += 2;
        }
        // With 130 sessions: 100 * (130 - 6) / 130 = 95.38, printed as 95.4%. Locale.UK fixes the
        // decimal point, so the result does not depend on the machine's locale.
        assertEquals(String.format(Locale.UK, "%.1f%%", 100.0 * (sessions - 6) / sessions), text(root, "attendance_value"));
        // 300 / sessions equals 100 * 3 / sessions, the share of the three unexplained sessions:
        // with 130 sessions, 2.3%.
        assertEquals(String.format(Locale.UK, "%.1f%%", 300.0 / sessions), text(root, "unexplained_absences_value"));
        assertTrue(Ui.texts(root).contains("All day"));

        // The screen's own button reports a coming absence: the message names no day.
        Ui.tap(root, "Notify absence");
        // Both checks sit inside the condition, because dialogRoot stays null until some dialog is
        // showing.
        Ui.waitFor("the absence form", () -> dialogRoot() != null && Ui.find(dialogRoot(), "Notify school of absence") != null);
        assertEquals("Please note that Amy Parker will be absent from school.", text(dialogRoot(), "editDetails"));
    }

    @Test
    public void anAbsenceReportedFromItsSessionIsStoredAndExplained() throws Exception {
        open("Ben Parker", "Attendance", "Morning");
        // Read before the report, so the end of the test can show that the figure changed.
        String explainedBefore = text(root, "explained_absences_value");
        // The Morning label's parent is the session row, and its first child holds the day that
        // the prefilled message must quote.
        ViewGroup row = (ViewGroup) Ui.find(root, "Morning").getParent();
        String day = ((TextView) row.getChildAt(0)).getText().toString();
        // The click goes to the whole row, not to the label, to open the form for that session.
        row.performClick();
        Ui.waitFor("the absence form", () -> dialogRoot() != null && byId(dialogRoot(), "editDetails") != null);
        View form = dialogRoot();
        EditText message = (EditText) byId(form, "editDetails");
        View send = byId(form, "sendChange");
        assertEquals("Please note that Ben Parker will be absent from school on " + day + ".", message.getText().toString());

        // Clearing the text must disable send, and typing again must enable it, so both directions
        // of the check are covered.
        message.setText("");
        Ui.waitFor("send to be refused", () -> !send.isEnabled());
        message.setText("Ben was at the dentist on the morning of " + day + ".");
        Ui.waitFor("send to be allowed", send::isEnabled);
        send.performClick();
        Ui.waitFor("the school's thanks", () -> dialogRoot() != null && Ui.find(dialogRoot(), "Thank you") != null);
        // The thanks dialog is closed before going back, so the back action reaches the activity.
        Ui.tap(dialogRoot(), "OK");

        // The attendance that the server gives afterwards counts the absence as explained.
        main.onBackPressed();
        seen("Timetable");
        Ui.tap(root, "Attendance");
        seen("There are no unexplained absences.");
        assertNotEquals(explainedBefore, text(root, "explained_absences_value"));
    }

    @Test
    public void theTimetableShowsTheWeeksLessons() throws Exception {
        open("Ben Parker", "Timetable", "History");
        assertTrue(Ui.texts(root).contains("Mme Martin"));
        // with(MONDAY) moves within the Monday-to-Sunday week, so on a Sunday it steps back six
        // days. The pattern gives the full day and month names in UK English.
        assertTrue(Ui.texts(root).contains(LocalDate.now().with(DayOfWeek.MONDAY)
                .format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.UK))));
    }

    @Test
    public void achievementsOpenTheirDetails() throws Exception {
        open("Amy Parker", "Achievements", "Star of the week");
        // The list entry itself is tapped to open its detail screen.
        Ui.tap(root, "Star of the week");
        seen("Excellent work on fractions.");
        assertTrue(Ui.texts(root).contains("Certificate"));
    }

    @Test
    public void behaviourOpensItsDetails() throws Exception {
        open("Amy Parker", "Behaviour", "Talking in class");
        Ui.tap(root, "Talking in class");
        seen("Verbal warning");
        assertTrue(Ui.texts(root).contains("Settled quickly after a reminder."));
    }

    @Test
    public void aChildWithNoBehaviourRecordsIsToldSo() throws Exception {
        // The awaited text here is the empty-list message, and open returns only once it shows.
        open("Ben Parker", "Behaviour", "There is no behaviour to show.");
        assertFalse(Ui.texts(root).contains("Talking in class"));
    }

    @Test
    public void assessmentsOpenTheirResults() throws Exception {
        open("Amy Parker", "Assessments", "Autumn term assessment");
        Ui.tap(root, "Autumn term assessment");
        seen("Greater depth");
        assertTrue(Ui.texts(root).contains("Working towards"));
    }

    @Test
    public void aReportDownloadsAndOpensThroughTheFileProvider() throws Exception {
        // A PDF viewer is installed (the app asks for one before it opens a report).
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "org.example.pdf";
        viewer.activityInfo.name = "org.example.pdf.Viewer";
        // The file URI only gives the intent its action, data and PDF type to register the viewer
        // against; no such file is created.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File("test.pdf")), "application/pdf");
        // Registered before any activity starts, so the app finds a PDF viewer when it checks for
        // one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, viewer);

        open("Amy Parker", "Reports", "Autumn term report");
        // Run after sign-in and before the tap, so the provider's roots are read for this test's
        // app and data folder when the report URI is built.
        freshFileProvider();
        Ui.tap(root, "Autumn term report");
        // peek does not consume the intent, so getNextStartedActivity below still returns it.
        Ui.waitFor("the viewer to open", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("application/pdf", open.getType());
        // The file name is the report title with spaces turned into underscores, kept in a reports
        // folder of the cache directory.
        assertEquals("content://com.zalletor.sga.fileprovider/cache/reports/Autumn_term_report.pdf", open.getDataString());
        // The provider serves the downloaded file: the server's PDF.
        File pdf = new File(main.getCacheDir(), "reports/Autumn_term_report.pdf");
        // ISO-8859-1 maps each byte to one char, so binary content decodes without error and the
        // header compares byte for byte.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        // The query goes through the content resolver to the provider; a SIZE equal to the file's
        // length shows that the URI leads to that very file.
        try (Cursor served = main.getContentResolver().query(open.getData(), null, null, null, null)) {
            assertTrue(served.moveToFirst());
            assertEquals(pdf.length(), served.getLong(served.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /**
     * FileProvider keeps its roots in a static cache, which Robolectric keeps from one test's app
     * (and data folder) to the next; a new process would read them afresh from this app.
     */
    private static void freshFileProvider() throws Exception {
        // sCache is a private static field of FileProvider, so reflection is needed to reach and
        // clear it.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Context app = RuntimeEnvironment.getApplication();
        String authority = "com.zalletor.sga.fileprovider";
        // GET_META_DATA includes the provider's meta-data in the info, which attachInfo needs to
        // read the path configuration.
        ProviderInfo info = app.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        // Attaching the existing provider instance again makes it take the current application
        // context and rebuild its roots.
        app.getContentResolver().acquireContentProviderClient(authority).getLocalContentProvider().attachInfo(app, info);
    }

    @Test
    public void aMarksheetWithOneNewResultSaysSo() throws Exception {
        open("Ben Parker", "Assessments", "Year 9 mock exams");
        // The label must use the singular noun when the count is one.
        assertTrue(Ui.texts(root).contains("1 new assessment"));
    }

    @Test
    public void anAbsenceTypedBeforeLeavingTheAppIsKeptAndSentOnReturn() throws Exception {
        LoginActivity login = SignIn.launch();
        SignIn.submit(login, "parent@example.com", "1234");
        Ui.waitFor("the main screen to start", () -> shadowOf(login).peekNextStartedActivity() != null);
        // Built through an ActivityController from the login's started intent, so the test can
        // drive pause, stop, restart and resume itself.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        main = app.get();
        root = main.getWindow().getDecorView();
        seen("Amy Parker");
        Ui.tap(root, "Amy Parker");
        seen("Payments");
        Ui.tap(root, "Attendance");
        seen("Timetable");
        // The first Attendance tap opens the reporting menu and this one opens the attendance
        // record inside it.
        Ui.tap(root, "Attendance");
        seen("Afternoon");
        Ui.tap(root, "Notify absence");
        Ui.waitFor("the absence form", () -> dialogRoot() != null && byId(dialogRoot(), "editDetails") != null);
        View form = dialogRoot();
        EditText message = (EditText) byId(form, "editDetails");
        String typed = "Amy has a hospital appointment today.";
        message.setText(typed);

        // The parent leaves the app for a moment and comes back to the form.
        app.pause().stop();
        Ui.settle();
        app.restart().resume();
        Ui.settle();
        // The same EditText instance is read, so the check also needs the form to survive the
        // lifecycle without being rebuilt.
        assertEquals(typed, message.getText().toString());
        JsonObject attendance = null;
        for (JsonElement m : StandIn.list("members")) {
            // Member 101 is the child whose absences sending may change; if more than one member
            // had that id, the last one would win.
            if (m.getAsJsonObject().get("Id").getAsLong() == 101) attendance = m.getAsJsonObject().getAsJsonObject("Attendance");
        }
        // deepCopy keeps the seeded absences apart from the live array that sending may change, so
        // the finally block can put them back.
        JsonArray absences = attendance.getAsJsonArray("Absences").deepCopy();
        try {
            byId(form, "sendChange").performClick();
            Ui.waitFor("the school's thanks", () -> dialogRoot() != null && Ui.find(dialogRoot(), "Thank you") != null);
            boolean sent = false;
            for (JsonElement n : StandIn.list("notifications")) {
                // The or-assignment keeps sent true once any notification carries the typed
                // message.
                sent |= typed.equals(n.getAsJsonObject().get("Message").getAsString());
            }
            assertTrue(sent);
        } finally {
            // Other tests count Amy's absences as seeded.
            attendance.add("Absences", absences);
        }
    }

    @Test
    public void withoutAPdfViewerTheReportsAreListedAgain() throws Exception {
        // This test registers no PDF viewer, so tapping the report makes the app ask for one.
        open("Amy Parker", "Reports", "Autumn term report");
        Ui.tap(root, "Autumn term report");
        Ui.waitFor("the app to ask for a PDF viewer",
                () -> "Please install a PDF viewer to view this report.".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast, the list of reports must be on screen again.
        seen("Autumn term report");
    }

    @Test
    public void aRecordsDetailWithoutACountIsShownAsGiven() throws Exception {
        // The school describes Amy's achievements without a count of points.
        StandIn.start();
        JsonObject achievements = null;
        for (JsonElement m : StandIn.list("members")) {
            // Only member 101 is searched, and among its options the one titled Achievements is
            // kept.
            if (m.getAsJsonObject().get("Id").getAsLong() != 101) continue;
            for (JsonElement o : m.getAsJsonObject().getAsJsonArray("Options")) {
                if (o.getAsJsonObject().get("Title").getAsString().equals("Achievements")) achievements = o.getAsJsonObject();
            }
        }
        // The seed object is changed in place before sign-in, so the menu is built from the
        // changed data.
        achievements.addProperty("Detail", "No points");
        try {
            main = SignIn.toChildMenu("Amy Parker");
            root = main.getWindow().getDecorView();
            Ui.tap(root, "Attendance");
            seen("Timetable");
            // The detail text must appear exactly as the server gave it.
            seen("No points");
        } finally {
            // Removing the property restores the seed for later tests even when an assertion
            // fails.
            achievements.remove("Detail");
        }
    }
}
