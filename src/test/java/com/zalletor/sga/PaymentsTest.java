/*
 * Walks the payment screens under Robolectric from a child's menu: payment requests, the basket,
 * card payment in a web view, bank transfer and mandates, payment history and lunch money. Each
 * test keeps the activity and its decor view in fields; see and gone wait on texts found on the
 * screen or in the latest showing dialog, and print the screen's texts when they fail. Card and
 * meal pages are never rendered: browse and tapLink fetch them over HTTP and hand each redirect or
 * link to the app's WebViewClient, as a web view would. Tests that change server data or Billing
 * switches undo them in finally blocks.
 */
package com.zalletor.sga;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalletor.sga.tabnavigation.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1-D9: payments and money, from the start as a user would, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PaymentsTest {
    /**
     * Set by open or SignIn.toChildMenu and replaced after the activity is recreated; every helper
     * reads root, so it must belong to the current activity.
     */
    private MainActivity main;
    private View root;

    /** Logs in, opens the child's menu and taps the item. */
    private void open(String child, String item) throws Exception {
        main = SignIn.toChildMenu(child);
        root = main.getWindow().getDecorView();
        Ui.tap(root, item);
    }

    /**
     * The latest dialog's root only while it shows, so a dismissed dialog is never searched; null
     * otherwise.
     */
    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    private boolean shows(String text) {
        // A text counts as shown when it is on the main screen or in a showing dialog.
        return Ui.find(root, text) != null || (dialog() != null && Ui.find(dialog(), text) != null);
    }

    private void see(String text) {
        try {
            Ui.waitFor(text, () -> shows(text));
        } catch (AssertionError e) {
            // The texts on screen go to the test output before the failure is rethrown.
            System.out.println("SCREEN " + Ui.texts(root) + (dialog() == null ? "" : " DIALOG " + Ui.texts(dialog())));
            throw e;
        }
    }

    private void gone(String text) {
        try {
            // The text must vanish from both the screen and any showing dialog.
            Ui.waitFor(text + " to go", () -> !shows(text));
        } catch (AssertionError e) {
            System.out.println("SCREEN " + Ui.texts(root));
            throw e;
        }
    }

    /** Opens the request, adds it to the basket (its details already filled in) and answers the prompt. */
    private void addToBasket(String request, String answer) {
        see(request);
        Ui.tap(root, request);
        see("Add to basket");
        Ui.tap(root, "Add to basket");
        // The prompt's answers as the tests use them: "Not now" stays on the request list, "View
        // basket" opens the basket.
        Ui.waitFor("the added-to-basket prompt", () -> dialog() != null && Ui.find(dialog(), answer) != null);
        Ui.tap(dialog(), answer);
    }

    private void checkout(String request) {
        // Adds the request and opens the basket, then starts checkout; which payment screen
        // follows depends on the request.
        addToBasket(request, "View basket");
        see("Basket checkout");
        Ui.tap(root, "Basket checkout");
    }

    /**
     * Depth-first search in child order for the first visible view of the type; a hidden match is
     * skipped but its children are still searched, and only each view's own visibility is checked,
     * not its parents'.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The lunch money balance the screen shows, once the server's answer is in. */
    private String balance() {
        // The balance comes from the server, so the wait is needed; the whole text, e.g. "Balance:
        // £7.50", is returned and callers cut the prefix off.
        Ui.waitFor("the balance", () -> Ui.texts(root).stream().anyMatch(t -> t.startsWith("Balance: £")));
        return Ui.texts(root).stream().filter(t -> t.startsWith("Balance: £")).findFirst().get();
    }

    private WebView webView() {
        // The web view appears once the screen has loaded, so it is waited for before being
        // searched for again.
        Ui.waitFor("the web page", () -> first(root, WebView.class) != null);
        return first(root, WebView.class);
    }

    /**
     * What the web view does with a page: fetches it from the stand-in server, handing each redirect
     * to the app's client. Gives the page, or null once the client took the address over.
     */
    private static String browse(WebView web, String url) throws Exception {
        WebViewClient client = shadowOf(web).getWebViewClient();
        while (true) {
            // Redirects are not followed by the connection so each one can be offered to the app's
            // client first.
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            page.setInstanceFollowRedirects(false);
            // Any status outside 3xx ends the walk with the body; for 4xx or 5xx getInputStream
            // throws.
            if (page.getResponseCode() / 100 != 3) return new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // Location may be relative, so it is resolved against the current address.
            String next = new URL(new URL(url), page.getHeaderField("Location")).toString();
            // The client taking the address over ends the walk with null, unless the client loaded
            // that very address into the web view, in which case it is fetched as the web view
            // would load it.
            if (client.shouldOverrideUrlLoading(web, next) && !next.equals(shadowOf(web).getLastLoadedUrl())) return null;
            url = next;
        }
    }

    /** Taps the page's link with that text, as a finger would in the web view. */
    private static String tapLink(WebView web, String page, String text) throws Exception {
        // Finds an anchor whose text is exactly the given text, taking its double-quoted href; the
        // text is quoted so a "." in a price matches only itself.
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(text) + "</a>").matcher(page);
        assertTrue(text + " in " + page, link.find());
        // The href is resolved against the page last loaded into the web view.
        String url = new URL(new URL(shadowOf(web).getLastLoadedUrl()), link.group(1)).toString();
        // A link the client takes over gives null; otherwise the page is fetched by browse, which
        // may itself give null on a redirect.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url) ? null : browse(web, url);
    }

    /** Drags the row off to the left, as a finger would. */
    private static void swipeAway(View row) {
        // Events go to the list, not the row, so whatever handles swipes on the list sees the
        // whole gesture.
        ViewGroup list = (ViewGroup) row.getParent();
        long t = SystemClock.uptimeMillis();
        // Starts at 90% of the row's width and moves a tenth of the width every 16 ms for ten
        // moves, lifting a full width left of the start: a 1000 px row goes from x 900 to x -100.
        float x = row.getWidth() * 0.9f;
        // The row's vertical middle, in the list's coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x - row.getWidth(), y, 0));
    }

    /** The background calls of this test end before the next test starts. */
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void paymentRequestsListTheServersRequestsUnderTheBanner() throws Exception {
        open("Amy Parker", "Payments");
        see("Trip to the science museum");
        List<String> texts = Ui.texts(root);
        // The other requests from the server are listed too.
        assertTrue(texts.toString(), texts.contains("Photo permission") && texts.contains("Consent only") && texts.contains("Football club top-up"));

        // The banner must be shown before it is clicked.
        Ui.waitFor("the banner", () -> root.findViewById(R.id.bannerAd) != null && root.findViewById(R.id.bannerAd).isShown());
        root.findViewById(R.id.bannerAd).performClick();
        // The click starts an activity for the offer's address; getNextStartedActivity gives that
        // intent, so no browser is opened.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals("https://offers.example/school-meals?from=PaymentListing", browser.getDataString());
    }

    @Test
    public void requestDetailsShowTheServersRequestAndAddItToTheBasket() throws Exception {
        open("Amy Parker", "Payments");
        see("Trip to the science museum");
        Ui.tap(root, "Trip to the science museum");
        see("Add to basket");
        // The description and places left come from the server's request.
        assertTrue(Ui.texts(root).contains("Coach leaves at 8:30. Packed lunch needed."));
        assertTrue(Ui.texts(root).contains("30 places remaining"));
        // The request needs consent before it can go into the basket.
        assertFalse(root.findViewById(R.id.button_addtobasket).isEnabled());
        // Giving consent enables the add button.
        Ui.tap(root, "I give my consent");
        Ui.tap(root, "Add to basket");
        Ui.waitFor("the added-to-basket prompt", () -> dialog() != null && Ui.find(dialog(), "Not now") != null);
        Ui.tap(dialog(), "Not now");
        // The toolbar's basket label now counts one item.
        see("View basket (1)");
    }

    @Test
    public void theBasketFromTheToolbarShowsItsItemsAndTotalAndDropsARemovedOne() throws Exception {
        open("Amy Parker", "Payments");
        addToBasket("Football club top-up", "Not now");
        see("View basket (1)");
        Ui.tap(root, "View basket (1)");
        see("Basket checkout");
        // One item at the request's filled-in amount.
        assertTrue(Ui.texts(root).toString(), Ui.texts(root).contains("1 item, total £10.00"));
        RecyclerView items = root.findViewById(R.id.basket_items);
        // Swiping the only item away empties the basket, and the toolbar label loses its count.
        swipeAway(items.getChildAt(0));
        see("Your basket is empty.");
        see("View basket");
    }

    @Test
    public void payingByCardOnTheServersPageIsDeclined() throws Exception {
        open("Ben Parker", "Payments");
        see("Music lessons");
        Ui.tap(root, "Music lessons");
        see("Add to basket");
        // The request needs a written answer, typed into the first visible EditText.
        first(root, EditText.class).setText("Grade 3 piano");
        Ui.tap(root, "Add to basket");
        Ui.waitFor("the added-to-basket prompt", () -> dialog() != null);
        Ui.tap(dialog(), "View basket");
        see("Basket checkout");
        Ui.tap(root, "Basket checkout");
        WebView web = webView();
        // The card page redirects to a return address the app's client takes over, so browse gives
        // null; Billing.accept is not switched on here.
        assertNull(browse(web, shadowOf(web).getLastLoadedUrl()));
        see("Payment unsuccessful");
        // The declined item stays in the basket.
        see("View basket (1)");
    }

    @Test
    public void anAcceptedCardPaymentShowsInTheHistoryAndClearsTheRequest() throws Exception {
        open("Ben Parker", "Payments");
        checkout("School photos");
        WebView web = webView();
        // The server accepts the card only while switched on; the finally switches it off even if
        // browse fails.
        Billing.accept(StandIn.server(), true);
        try {
            assertNull(browse(web, shadowOf(web).getLastLoadedUrl()));
        } finally {
            Billing.accept(StandIn.server(), false);
        }
        see("Payment successful");
        Ui.tap(root, "Done");
        // Done goes back to the request list.
        see("Music lessons");
        // Back to the child's menu, and in again: the list comes from the server.
        main.onBackPressed();
        see("Pupil details");
        Ui.tap(root, "Payments");
        see("Music lessons");
        // The paid request is gone from the freshly loaded list.
        gone("School photos");
        Ui.tap(root, "Payment history");
        see("£8.50");
    }

    @Test
    public void payingByInstantBankTransferFromTheMandateIsDeclined() throws Exception {
        open("Amy Parker", "Payments");
        checkout("Football club top-up");
        see("Change mandate");
        // The mandate shows its holder with the account's last digits, and the payment a reference
        // starting "SGA".
        assertTrue(Ui.texts(root).stream().anyMatch(t -> t.startsWith("Pat Parker, account ending ")));
        assertTrue(Ui.texts(root).stream().anyMatch(t -> t.startsWith("Reference: SGA")));
        Ui.tap(root, "Proceed");
        see("Bank transfer unsuccessful");
    }

    @Test
    public void aMandateFormWithAnEmptyFieldIsRefusedThenTheMandateIsSetUp() throws Exception {
        open("Amy Parker", "Payments");
        checkout("Lunch money top-up");
        see("Change mandate");
        Ui.tap(root, "Change mandate");
        see("Validate mandate");
        ((EditText) root.findViewById(R.id.sortcode)).setText("12-34-56");
        ((EditText) root.findViewById(R.id.accountNumber)).setText("87654321");
        ((Switch) root.findViewById(R.id.confirmAuthorised)).setChecked(true);
        // The holder's name is left empty, so validation is refused with a required-field message
        // in a dialog.
        Ui.tap(root, "Validate mandate");
        see("This field is required");
        Ui.tap(dialog(), "OK");
        ((EditText) root.findViewById(R.id.accountHolderName)).setText("Pat Parker");
        Ui.tap(root, "Validate mandate");
        see("Confirm mandate");
        Ui.tap(root, "Confirm mandate");
        // The new mandate shows the last four digits entered: 87654321 gives 4321.
        see("Pat Parker, account ending 4321");
    }

    @Test
    public void paymentHistoryListsTheServersPurchasesAndTheirDetails() throws Exception {
        open("Amy Parker", "Payments");
        see("Trip to the science museum");
        Ui.tap(root, "Payment history");
        see("£12.00");
        // The last three months, the filter's start.
        assertTrue(Ui.texts(root).stream().anyMatch(t -> t.matches("\\d\\d/\\d\\d/\\d{4} – \\d\\d/\\d\\d/\\d{4}")));
        // The last row is clicked with its position; getChildAt(count - 1) is that row only while
        // every row is laid out from position 0, which the tall h2000dp screen allows.
        ListView list = first(root, ListView.class);
        list.performItemClick(list.getChildAt(list.getCount() - 1), list.getCount() - 1, 0);
        // The order's details show its number and item.
        see("ORD90001");
        see("Swimming kit");
    }

    @Test
    public void lunchMoneyShowsTheBalanceAndHistoryAndOpensTheTopUp() throws Exception {
        open("Amy Parker", "Lunch money");
        balance();
        List<String> texts = Ui.texts(root);
        // The history lists a top-up and a credit under the balance.
        assertTrue(texts.toString(), texts.contains("Top-up") && texts.contains("£5.00 Credit"));
        Ui.tap(root, "Top up balance");
        see("Lunch money top-up");
    }

    @Test
    public void aMealChosenOnTheBookingPageIsPaidFromTheBalance() throws Exception {
        open("Amy Parker", "Lunch money");
        String before = balance();
        Ui.tap(root, "Make or view meal bookings");
        WebView web = webView();
        // The booking page is fetched, not rendered, so its links can be read.
        String page = browse(web, shadowOf(web).getLastLoadedUrl());
        // The meal link is taken over by the client, so null is expected.
        assertNull(tapLink(web, page, "Hot meal £2.30"));
        see("Meal paid from your balance: back");
        Ui.tap(root, "Meal paid from your balance: back");
        // The back link leads to the screen listing both children; the child is picked again so
        // the balance is loaded anew.
        see("Ben Parker");
        Ui.tap(root, "Amy Parker");
        see("Lunch money");
        Ui.tap(root, "Lunch money");
        // Worked example: "Balance: £7.50" less 2.30 expects "Balance: £5.20"; BigDecimal keeps
        // two decimal places, matching the screen's form.
        BigDecimal left = new BigDecimal(before.substring("Balance: £".length())).subtract(new BigDecimal("2.30"));
        see("Balance: £" + left);
    }

    @Test
    public void aMealDearerThanTheBalanceGoesToTheBasketForTheShortfall() throws Exception {
        open("Amy Parker", "Lunch money");
        String before = balance();
        Ui.tap(root, "Make or view meal bookings");
        WebView web = webView();
        String page = browse(web, shadowOf(web).getLastLoadedUrl());
        assertNull(tapLink(web, page, "Party lunch £25.00"));
        // A meal dearer than the balance goes to the basket instead.
        see("Meal choices in your basket are held for a limited time.");
        see("Lunch money top-up");
        // The basket holds the shortfall: a balance of £7.50 leaves 25.00 - 7.50 = £17.50.
        see("1 item, total £" + new BigDecimal("25.00").subtract(new BigDecimal(before.substring("Balance: £".length()))));
    }

    @Test
    public void aRequestThatNeedsNoConsentAsksForNone() throws Exception {
        open("Amy Parker", "Payments");
        see("Football club top-up");
        Ui.tap(root, "Football club top-up");
        see("Add to basket");
        // The consent choice is not shown for this request.
        assertNull(Ui.find(root, "I give my consent"));
    }

    @Test
    public void aPaidBankTransferSaysWhereTheReceiptWent() throws Exception {
        open("Amy Parker", "Payments");
        checkout("Football club top-up");
        see("Change mandate");
        // The server accepts only while switched on, and the finally switches it off.
        Billing.accept(StandIn.server(), true);
        try {
            Ui.tap(root, "Proceed");
            see("Your payment has been made. A receipt has been sent to parent@example.com.");
        } finally {
            Billing.accept(StandIn.server(), false);
        }
        // OK returns to the request list.
        Ui.tap(root, "OK");
        see("Football club top-up");
    }

    @Test
    public void aRequestDueOnATwoDigitDayShowsThatDay() throws Exception {
        // The school sets Ben's music lessons due on the 22nd of next month.
        JsonObject instalment = null;
        // The first instalment of request 704 is the one changed; an absent request leaves it null
        // and fails below.
        for (JsonElement e : StandIn.list("paymentRequests")) {
            if (e.getAsJsonObject().get("Id").getAsLong() == 704) instalment = e.getAsJsonObject().getAsJsonArray("Instalments").get(0).getAsJsonObject();
        }
        // The old value is kept so the finally can put it back.
        JsonElement dueDay = instalment.get("DueDay");
        LocalDate due = LocalDate.now().plusMonths(1).withDayOfMonth(22);
        // DueDay is stored as days from today; from the 10th of a 31-day month to the 22nd of the
        // next, that is 21 + 22 = 43.
        instalment.addProperty("DueDay", ChronoUnit.DAYS.between(LocalDate.now(), due));
        try {
            open("Ben Parker", "Payments");
            see("Music lessons");
            // The pattern "d MMMM yyyy" in the default locale prints the day as "22" with both
            // digits.
            see("Payments due " + due.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault())));
        } finally {
            instalment.add("DueDay", dueDay);
        }
    }

    @Test
    public void theChildsMenuShowsTheLunchMoneyBalanceLeftAfterAMealPaidFromIt() throws Exception {
        main = SignIn.toChildMenu("Amy Parker");
        root = main.getWindow().getDecorView();
        // The menu's text has no colon after "Balance"; the amount after it is kept as text to
        // compare with the lunch money screen.
        String shown = Ui.texts(root).stream().filter(t -> t.startsWith("Balance £")).findFirst().get().substring("Balance £".length());
        Ui.tap(root, "Lunch money");
        see("Balance: £" + shown);
        Ui.tap(root, "Make or view meal bookings");
        WebView web = webView();
        assertNull(tapLink(web, browse(web, shadowOf(web).getLastLoadedUrl()), "Hot meal £2.30"));
        Ui.tap(root, "Meal paid from your balance: back");
        see("Ben Parker");
        Ui.tap(root, "Amy Parker");
        // The child's menu shows the balance less the meal's 2.30.
        see("Balance £" + new BigDecimal(shown).subtract(new BigDecimal("2.30")));
    }

    @Test
    public void aMandateTheServerFailedToCreateCanBeConfirmedAgain() throws Exception {
        open("Amy Parker", "Payments");
        checkout("Lunch money top-up");
        see("Change mandate");
        Ui.tap(root, "Change mandate");
        see("Validate mandate");
        ((EditText) root.findViewById(R.id.accountHolderName)).setText("Pat Parker");
        ((EditText) root.findViewById(R.id.sortcode)).setText("12-34-56");
        ((EditText) root.findViewById(R.id.accountNumber)).setText("11223344");
        ((Switch) root.findViewById(R.id.confirmAuthorised)).setChecked(true);
        Ui.tap(root, "Validate mandate");
        see("Confirm mandate");
        // While switched on, the server fails to create mandates; the finally switches it off.
        Billing.mandatesDown(StandIn.server(), true);
        try {
            Ui.tap(root, "Confirm mandate");
            see("The mandate could not be created. Please try again.");
        } finally {
            Billing.mandatesDown(StandIn.server(), false);
        }
        Ui.tap(dialog(), "OK");
        // After the failure the confirm button is enabled again, so the mandate can be confirmed
        // once more.
        assertTrue(root.findViewById(R.id.confirm_mandate).isEnabled());
        Ui.tap(root, "Confirm mandate");
        // The mandate made on the second try ends in 3344, the last digits entered.
        see("Pat Parker, account ending 3344");
    }

    @Test
    public void aCardPageThatNamesItsReturnPageIsNoPaymentUntilItAnswers() throws Exception {
        open("Ben Parker", "Payments");
        checkout("School photos");
        WebView web = webView();
        // The web view starts the card page, whose address names the page it returns to once paid.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        // The client takes the return address over and browse gives null, yet no payment was made:
        // the app reports it unsuccessful and keeps the item.
        assertNull(browse(web, shadowOf(web).getLastLoadedUrl()));
        see("Payment unsuccessful");
        see("View basket (1)");
    }

    @Test
    public void aBasketEmptiedOverTheBankTransferScreenSurvivesTurningTheDevice() throws Exception {
        open("Amy Parker", "Payments");
        checkout("Football club top-up");
        see("Change mandate");
        // The basket is opened from the toolbar on top of the bank transfer screen.
        Ui.tap(root, "View basket (1)");
        see("Basket checkout");
        swipeAway(((RecyclerView) root.findViewById(R.id.basket_items)).getChildAt(0));
        see("Your basket is empty.");
        // The device turns: the main screen is made anew, with the bank transfer screen under the basket.
        ActivityController<MainActivity> app = ReflectionHelpers.getField(shadowOf(main), "controller");
        main = app.recreate().get();
        // root must point at the new activity's window, since every helper reads it.
        root = main.getWindow().getDecorView();
        see("Your basket is empty.");
        // Back leaves the basket for the screen beneath, which still names the request.
        main.onBackPressed();
        see("Football club top-up");
    }

    @Test
    public void aTopUpWithNoMinimumCanGoIntoTheBasketAtItsFilledInAmount() throws Exception {
        // The school sets no minimum on Amy's football club top-up.
        JsonObject topUp = null;
        for (JsonElement e : StandIn.list("paymentRequests")) {
            if (e.getAsJsonObject().get("Id").getAsLong() == 702) topUp = e.getAsJsonObject();
        }
        // remove gives the old value, which the finally puts back.
        JsonElement minimum = topUp.remove("MinimumPaymentAllowed");
        try {
            open("Amy Parker", "Payments");
            see("Football club top-up");
            Ui.tap(root, "Football club top-up");
            see("Add to basket");
            // With no minimum, the filled-in amount is enough to enable adding to the basket.
            assertTrue(root.findViewById(R.id.button_addtobasket).isEnabled());
        } finally {
            topUp.add("MinimumPaymentAllowed", minimum);
        }
    }
}
