/*
 * Drives the app from a child's menu into the clubs and dinner-plan screens and checks what they
 * show against the JSON that StandIn.list returns for the same accounts. Each test first calls
 * openClub or openDinnerPlan, or SignIn.toChildMenu itself, which sets the main and root fields.
 * The helpers shown, tapRow, swipeLeft and waitForText read root, so they only work after that.
 * Expected values are either worked out from the server's data at the moment of the check, or read
 * off the screen before an action and compared after it. Tests that change the server's objects
 * undo the change in a finally block.
 */
package com.zalletor.sga;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalletor.sga.tabnavigation.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * E1-E5, F1-F5: a child's clubs and dinner plans, from the home menu against the stand-in server.
 * Dates follow the seed: Amy's football club has sessions every week from 7 days ago (she is booked
 * on the past one and the one in 2 days), her dinner plan sessions on the school days around today.
 * Other tests may pay into these accounts first, so amounts are the server's or changes of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the lists fit without scrolling
public class ClubsAndDinnersTest {
    /**
     * Set before any helper that reads them. root is the main activity's decor view, so lookups
     * through it don't reach dialogs, which have windows of their own and are reached through
     * shownDialog.
     */
    private MainActivity main;
    private View root;

    /** A date in days from today, written as the app writes it in the given pattern. */
    private static String day(int days, String pattern) {
        // Takes today plus the offset at local midnight in the system zone, so a negative offset
        // gives a past day. SimpleDateFormat in the default locale then spells it: "EEEE dd MMMM
        // yyyy" gives the full weekday, a two-digit day, the full month name and the year, while
        // "MMM" gives the short month name.
        Date date = Date.from(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant());
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Amy's account at a club or dinner plan, as the server keeps it now. */
    private static JsonObject account(String list, long id) {
        // Scans each item of the named list for the given Id, then that item's Accounts for
        // MemberId 101, and returns the first match. It throws AssertionError when no item has the
        // id or none of its accounts has that member.
        for (JsonElement e : StandIn.list(list)) {
            if (e.getAsJsonObject().get("Id").getAsLong() != id) continue;
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("Accounts")) {
                if (a.getAsJsonObject().get("MemberId").getAsLong() == 101) return a.getAsJsonObject();
            }
        }
        throw new AssertionError("no account");
    }

    private static String balance(JsonObject account) {
        // The balance is Opening plus every transaction Amount, read as strings so BigDecimal
        // keeps their decimals exactly; e.g. Opening "0" with amounts "20.00" and "-3.50" gives
        // 16.50.
        BigDecimal balance = new BigDecimal(account.get("Opening").getAsString());
        for (JsonElement t : account.getAsJsonArray("Transactions")) {
            balance = balance.add(new BigDecimal(t.getAsJsonObject().get("Amount").getAsString()));
        }
        // setScale(2) with no rounding mode pads to two places, so 16.5 is written £16.50, and it
        // throws ArithmeticException if the sum has more than two decimals.
        return "£" + balance.setScale(2);
    }

    /**
     * Follows the app's singular and plural wording: 1 gives "1 session booked", while 0 or 3 give
     * "0 sessions booked" or "3 sessions booked".
     */
    private static String booked(int count) {
        return count + (count == 1 ? " session booked" : " sessions booked");
    }

    /** What the pattern's group catches in the first shown text that it matches. */
    private String shown(String pattern) {
        // Each text is tried in order with matches(), so the pattern must cover the whole string,
        // and only group 1 comes back; e.g. "(\\d+) sessions? booked" on "3 sessions booked" gives
        // "3".
        for (String text : Ui.texts(root)) {
            Matcher m = Pattern.compile(pattern).matcher(text);
            if (m.matches()) return m.group(1);
        }
        // fail throws AssertionError, so the null return is never reached.
        fail("No " + pattern + " on screen: " + Ui.texts(root));
        return null;
    }

    private void openClub() throws Exception {
        main = SignIn.toChildMenu("Amy Parker");
        root = main.getWindow().getDecorView();
        Ui.tap(root, "Clubs");
        Ui.waitFor("the clubs list", () -> Ui.find(root, "Football club") != null);
        // The list row must already show the balance worked out from the server's current data,
        // before the club itself is opened.
        assertTrue(Ui.texts(root).contains(balance(account("clubs", 7))));
        Ui.tap(root, "Football club");
        Ui.waitFor("the club's overview", () -> Ui.find(root, "Make a booking") != null);
    }

    private void openDinnerPlan() throws Exception {
        main = SignIn.toChildMenu("Amy Parker");
        root = main.getWindow().getDecorView();
        // Amy has one dinner plan, so the dinner plans list goes straight on to its page.
        Ui.tap(root, "Dinner plans");
        Ui.waitFor("the dinner plan's page", () -> Ui.find(root, "Make a booking") != null);
    }

    private void waitForText(String text) {
        Ui.waitFor("\"" + text + "\"", () -> Ui.find(root, text) != null);
    }

    private static View shownDialog() {
        // Only the most recent dialog is looked at, and only while it shows. A dismissed dialog
        // therefore reads as null, and a condition on shownDialog() != null turns true only once a
        // dialog is open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Taps the row of a list view (an expandable one too) that shows the text. */
    private void tapRow(String text) {
        // Climbs from the view that shows the text to the direct child of the nearest AdapterView,
        // because performItemClick needs the row itself. The text must sit inside an AdapterView,
        // or the climb reaches the top of the window and the cast fails.
        View row = Ui.find(root, text);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        // The position comes from the list rather than from counting children, so it stays right
        // for an expandable list, whose group and child rows share flat positions. The item id for
        // that position is passed along with it.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Swipes the row that shows the text to the left, as a finger would. */
    private void swipeLeft(String text) {
        // Climbs to the row that is a direct child of the RecyclerView, so that its top and height
        // are in the list's coordinates and the touch lands at the row's vertical middle.
        View row = Ui.find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        ViewGroup list = (ViewGroup) row.getParent();
        float y = row.getTop() + row.getHeight() / 2f;
        float width = list.getWidth();
        long start = android.os.SystemClock.uptimeMillis();
        // One gesture with a shared down time. It goes down at 90% of the list's width, makes ten
        // moves 10 ms apart, each 8% further left and ending at 90% - 80% = 10%, then lifts at 120
        // ms. On a 1000 px wide list the finger goes from 900 to 100 px.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, width * (0.9f - i * 0.08f), y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, width * 0.1f, y, 0));
    }

    /** The background calls of this test end before the next test starts. */
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void theClubsListAndAClubsOverviewShowTheMembersAccount() throws Exception {
        openClub();
        // Both expected values come from the server's data at this moment: the balance through
        // balance(), and the count from the length of the account's Bookings array, written by
        // booked().
        JsonObject account = account("clubs", 7);
        List<String> texts = Ui.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Football club", "Amy Parker", "Balance: " + balance(account),
                booked(account.getAsJsonArray("Bookings").size()))));
    }

    @Test
    public void clubTransactionsListTheBookingsWithTheirRunningBalance() throws Exception {
        openClub();
        Ui.tap(root, "View transactions");
        waitForText("Payment received");
        // The balance now is read from the server, since other tests may already have paid into
        // this account; the fixed amounts below are the account's own transactions.
        String balance = balance(account("clubs", 7));
        List<String> texts = Ui.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Balance: " + balance, "£20.00 Credit", "-£3.50 Debit",
                "Running balance: £20.00", "Running balance: £16.50")));
        // Newest first: the first running balance is the balance now.
        assertEquals("Running balance: " + balance, shown("(Running balance: .*)"));
    }

    @Test
    public void bookedSessionsAreChangedAndCancelledOnTheServer() throws Exception {
        openClub();
        // The counts and the balance are read off the overview before any change, so the checks at
        // the end compare against them rather than against fixed values.
        int booked = Integer.parseInt(shown("(\\d+) sessions? booked"));
        int available = Integer.parseInt(shown("(\\d+) sessions? available"));
        // The group is the digits after the £ sign, e.g. "16.50", which BigDecimal parses with its
        // two decimals, so toString gives them back in the same form.
        BigDecimal balance = new BigDecimal(shown("Balance: £(.*)"));
        Ui.tap(root, "View bookings");
        // The bookings list writes dates with the full month name, unlike the booking screen's
        // short month used further down.
        String past = day(-7, "EEEE dd MMMM yyyy");
        String coming = day(2, "EEEE dd MMMM yyyy");
        waitForText(coming);

        // A session that has taken place can't be changed.
        Ui.tap(root, past);
        Ui.waitFor("the refusal", () -> shownDialog() != null);
        assertTrue(Ui.texts(shownDialog()).contains(main.getString(R.string.clubUnableToEditDialogTitle)));
        Ui.tap(shownDialog(), main.getString(R.string.ok));

        // The coming one moves to the dearer choice (£1.00 more).
        Ui.tap(root, coming);
        Ui.waitFor("the choices", () -> shownDialog() != null && Ui.find(shownDialog(), "OK") != null);
        // Selects the entry at index 1, the second, in the AlertDialog's own ListView; OK then
        // submits that choice.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        Ui.tap(shownDialog(), "OK");
        Ui.waitFor("the confirmation", () -> shownDialog() != null && Ui.find(shownDialog(), "CONFIRM") != null);
        Ui.tap(shownDialog(), "CONFIRM");
        waitForText("Football and tea");

        // Swiped away, it is cancelled and its £4.50 refunded.
        swipeLeft(coming);
        Ui.waitFor("the confirmation", () -> shownDialog() != null && Ui.find(shownDialog(), "CONFIRM") != null);
        Ui.tap(shownDialog(), "CONFIRM");
        // Waits until no view shows the coming date, that is, until the row has left the list.
        Ui.waitFor("the cancelled booking to go", () -> Ui.find(root, coming) == null);

        // The server has it: refunded and free to book again.
        main.onBackPressed();
        // Back on the overview, the counts come from the server again: one fewer booked and one
        // more available.
        waitForText(booked(booked - 1));
        assertEquals(String.valueOf(available + 1), shown("(\\d+) sessions? available"));
        // The net change from the start is +3.50, because the change charged 1.00 and the cancel
        // refunded 4.50: -1.00 + 4.50 = 3.50. A starting balance of 10.00 must therefore now read
        // 13.50.
        assertEquals(balance.add(new BigDecimal("3.50")).toString(), shown("Balance: £(.*)"));
    }

    @Test
    public void bookingASessionChargesTheClubAccount() throws Exception {
        openClub();
        int booked = Integer.parseInt(shown("(\\d+) sessions? booked"));
        BigDecimal balance = new BigDecimal(shown("Balance: £(.*)"));
        Ui.tap(root, "Make a booking");
        waitForText("Football and tea");
        Ui.tap(root, "Football");
        // The booking screen writes dates with the short month name (MMM), so this pattern differs
        // from the bookings list's.
        String session = day(9, "EEEE dd MMM yyyy");
        waitForText(session);
        Ui.tap(root, session);
        // The first Book sends the chosen session to a confirmation with its price; the second
        // Book, on that confirmation, places the booking.
        Ui.tap(root, "Book");
        waitForText("Book 1 session of Football club for £3.50?");
        Ui.tap(root, "Book");
        waitForText("Your sessions have been booked.");
        Ui.tap(root, "OK");

        waitForText(booked(booked + 1));
        // One £3.50 session is charged, so a balance of 10.00 becomes 6.50.
        assertEquals(balance.subtract(new BigDecimal("3.50")).toString(), shown("Balance: £(.*)"));
    }

    @Test
    public void aClubPaidBeforeBookingReservesTheSessionsForPayment() throws Exception {
        // The school makes the club paid before booking; Amy's account holds nothing.
        JsonObject club = StandIn.list("clubs").get(0).getAsJsonObject();
        JsonObject account = account("clubs", 7);
        String opening = account.get("Opening").getAsString();
        club.addProperty("PayBeforeBooking", true);
        // Sets Opening so that the balance comes to exactly zero by taking off the shown balance
        // without its £ sign. For example, Opening 10.00 with a balance of £16.50 becomes -6.50,
        // and -6.50 plus the transactions' 6.50 gives 0.00.
        account.addProperty("Opening", new BigDecimal(opening).subtract(new BigDecimal(balance(account).substring(1))).toString());
        // The original Opening was saved first, so the finally block can put it back, reset
        // PayBeforeBooking and remove the Reserved entry the booking made, for the tests that
        // follow.
        try {
            openClub();
            Ui.tap(root, "Make a booking");
            waitForText("Football");
            Ui.tap(root, "Football");
            String session = day(23, "EEEE dd MMM yyyy"); // another test books the one in 9 days
            waitForText(session);
            Ui.tap(root, session);
            Ui.tap(root, "Book");

            // With nothing in the account, booking ends at a screen that offers Pay now instead of
            // confirming a booking.
            waitForText("Pay now");
            assertTrue(Ui.texts(root).toString(), Ui.texts(root).containsAll(List.of("1 session of Football club has been reserved for 3.50.",
                    main.getString(R.string.club_book_sessions_results_make_payment_body))));
            // The seed's session in 23 days.
            assertEquals("[7005]", account.getAsJsonObject("Reserved").getAsJsonArray("Sessions").toString());
            // Pay now leads to a top-up for the reserved session's price, £3.50.
            Ui.tap(root, "Pay now");
            waitForText("Football club top-up");
            assertTrue(Ui.texts(root).contains("£3.50"));
        } finally {
            club.addProperty("PayBeforeBooking", false);
            account.addProperty("Opening", opening);
            account.remove("Reserved");
        }
    }

    @Test
    public void aBookingWithNoSessionChosenIsNotSent() throws Exception {
        openClub();
        // The whole "N sessions booked" phrase is kept, so the last wait proves the count did not
        // change.
        String booked = shown("(\\d+ sessions? booked)");
        Ui.tap(root, "Make a booking");
        waitForText("Football");
        Ui.tap(root, "Football");
        waitForText(day(23, "EEEE dd MMM yyyy"));
        Ui.tap(root, "Book");
        Ui.waitFor("a moment", () -> true);
        // No confirmation title is present and the prompt to select a session is, so the tap sent
        // nothing.
        assertNull(Ui.find(root, main.getString(R.string.clubs_confirm_booking_title)));
        assertTrue(Ui.texts(root).contains(main.getString(R.string.club_sessions_select)));
        // Two backs return past the sessions and the choices to the overview, where the booked
        // count must read as before.
        main.onBackPressed();
        main.onBackPressed();
        waitForText(booked);
    }

    @Test
    public void aDinnerPlansPageAndTransactionsShowTheMembersAccount() throws Exception {
        openDinnerPlan();
        // The page's title, count and balance are checked against the server's data for dinner
        // plan 3.
        JsonObject account = account("dinnerPlans", 3);
        String balance = balance(account);
        assertTrue(Ui.texts(root).toString(), Ui.texts(root).containsAll(List.of("School dinners",
                booked(account.getAsJsonArray("Bookings").size()), "Balance: " + balance)));
        Ui.tap(root, "View transactions");
        // The newest running balance equals the balance now, so waiting on it also waits for the
        // transactions to load.
        waitForText("Running balance: " + balance);
        assertTrue(Ui.texts(root).containsAll(List.of("Balance: " + balance, "-£2.30 Debit")));
    }

    @Test
    public void dinnersAreBookedWithAMealChoiceAndListed() throws Exception {
        openDinnerPlan();
        int booked = Integer.parseInt(shown("(\\d+) sessions? booked"));
        BigDecimal balance = new BigDecimal(shown("Balance: £(.*)"));
        // This is the expected balance after one dinner at £2.00, e.g. 10.00 becomes "£8.00"; it
        // is matched against the confirmation's wording below.
        String after = "£" + balance.subtract(new BigDecimal("2.00"));
        Ui.tap(root, "Make a booking");
        // Finds the first weekday after today. A Friday, for example, moves past Saturday and
        // Sunday to Monday, 3 days on.
        LocalDate next = LocalDate.now().plusDays(1);
        while (next.getDayOfWeek() == DayOfWeek.SATURDAY || next.getDayOfWeek() == DayOfWeek.SUNDAY) next = next.plusDays(1);
        // The offset in days, e.g. 3, goes back through day(), so the date is written as the
        // booking list writes it.
        String session = day((int) (next.toEpochDay() - LocalDate.now().toEpochDay()), "EEEE dd MMMM yyyy");
        waitForText(session);
        // Dates and meals are list rows, so tapRow fires the list's item click for them.
        tapRow(session);
        waitForText("Jacket potato");
        tapRow("Jacket potato");
        Ui.tap(root, "Confirm");
        Ui.waitFor("the question", () -> shownDialog() != null);
        Ui.tap(shownDialog(), "Yes");
        waitForText("Your bookings for Amy are confirmed. The balance is now " + after + ".");
        Ui.tap(root, "Finish");

        waitForText(booked(booked + 1));
        assertTrue(Ui.texts(root).contains("Balance: " + after));
        Ui.tap(root, "View bookings");
        waitForText(session);
        List<String> texts = Ui.texts(root);
        // In the bookings list the meal's text comes two texts before its date, so this ties the
        // meal to that session.
        assertEquals("Jacket potato", texts.get(texts.indexOf(session) - 2));
    }

    @Test
    public void backShowsTheScreenBeforeWithItsTitle() throws Exception {
        main = SignIn.toChildMenu("Amy Parker");
        root = main.getWindow().getDecorView();
        // The title is saved before leaving the menu, so it can be compared after Back.
        String menuTitle = main.getTitle().toString();
        Ui.tap(root, "Dinner plans");
        waitForText("Make a booking");
        main.onBackPressed();
        waitForText("Dinner plans");
        assertEquals(menuTitle, main.getTitle().toString());

        Ui.tap(root, "Clubs");
        waitForText("Football club");
        Ui.tap(root, "Football club");
        waitForText("Make a booking");
        main.onBackPressed();
        waitForText("Football club");
        // After Back from a club, the title is the clubs list's own string, and the list still
        // shows the account's balance.
        assertEquals(main.getString(R.string.clubs), main.getTitle().toString());
        assertTrue(Ui.texts(root).contains(balance(account("clubs", 7))));
    }

    @Test
    public void aBookedDinnerWithNoMealChoiceIsListed() throws Exception {
        openDinnerPlan();
        // The school has booked Amy on the plan's first session without a meal choice.
        JsonObject account = account("dinnerPlans", 3);
        JsonObject booking = new JsonObject();
        // The booking has only a SessionId and no meal field. It is added to the account's
        // Bookings array and removed again in the finally block.
        booking.addProperty("SessionId", 3001);
        account.getAsJsonArray("Bookings").add(booking);
        try {
            // Starts five days ago and moves forward past a weekend. If that day is a Saturday, it
            // moves to Monday, two days later, which is 3 days ago.
            LocalDate first = LocalDate.now().minusDays(5);
            while (first.getDayOfWeek() == DayOfWeek.SATURDAY || first.getDayOfWeek() == DayOfWeek.SUNDAY) first = first.plusDays(1);
            String session = day((int) (first.toEpochDay() - LocalDate.now().toEpochDay()), "EEEE dd MMMM yyyy");
            Ui.tap(root, "View bookings");
            // The test passes only if the row is listed even though the booking has no meal.
            waitForText(session);
        } finally {
            account.getAsJsonArray("Bookings").remove(booking);
        }
    }

    @Test
    public void clubTransactionsOfAnAccountWithNoneShowThatThereAreNone() throws Exception {
        // The server answers an account with no transactions without its month groups.
        StandIn.start();
        JsonObject account = account("clubs", 7);
        // The old array is kept, so the finally block can put back that same element.
        JsonElement transactions = account.get("Transactions");
        // An empty Transactions array is the case under test; the app must then show its text for
        // having no transactions.
        account.add("Transactions", new JsonArray());
        try {
            openClub();
            Ui.tap(root, "View transactions");
            waitForText(main.getString(R.string.clubs_no_transactions));
        } finally {
            account.add("Transactions", transactions);
        }
    }

    @Test
    public void aCreditTheSchoolRecordedIsListedInTheAppsWords() throws Exception {
        StandIn.start();
        JsonObject account = account("clubs", 7);
        JsonObject credit = new JsonObject();
        credit.addProperty("Day", -2);
        credit.addProperty("Description", "Manual credit for Football club");
        credit.addProperty("Type", "Credit");
        // Amount is a string like the other transactions, so balance() still parses it; the credit
        // raises the balance by 1.00 while it is there.
        credit.addProperty("Amount", "1.00");
        account.getAsJsonArray("Transactions").add(credit);
        try {
            openClub();
            Ui.tap(root, "View transactions");
            waitForText("Payment received");
            // The app does not show the description the server sent. What must appear is the
            // manualCreditFor format, filled with the manual string and the club name.
            assertTrue(Ui.texts(root).toString(), Ui.texts(root).contains(String.format(main.getString(R.string.manualCreditFor),
                    main.getString(R.string.manual), "Football club")));
        } finally {
            // Removed again, so that later balances are unaffected.
            account.getAsJsonArray("Transactions").remove(credit);
        }
    }
}
