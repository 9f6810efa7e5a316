// Stand-in for the school service's backend: clubs (api.md 3.8) and dinners (3.9), with their
// submenus. Each club and dinner plan keeps per-member accounts in the seed (opening balance,
// transactions, bookings); booking, cancelling and changing write to them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Util.arr;
import static server.Util.obj;
import static server.Util.str;

/**
 * Serves the club and dinner-plan calls from seeded JSON, keeping each member's account (opening
 * balance, transactions, bookings) inside the club or plan object, so the reads and writes of one
 * call are seen by every later call.
 */
final class Activities {
    private final StandInServer s;

    Activities(StandInServer s) {
        this.s = s;
    }

    /**
     * Picks the handler by call name and gives null for any call not listed here. Club calls read
     * the member and club from "Identifier" and "ClubId", except cancel and change, which use
     * "MemberId" and "GroupId".
     */
    StandInServer.Reply handle(String call, StandInServer.Req req, JsonObject parent) {
        JsonObject body = req.body;
        switch (call) {
            case "clubs":
                return withClub(parent, body, "Identifier", "ClubId", this::clubTransactions);
            case "clubbookings":
                return withClub(parent, body, "Identifier", "ClubId", this::clubBookings);
            case "clubbookingchoicesandsessions":
                return withClub(parent, body, "Identifier", "ClubId", this::clubChoices);
            case "clubbooksessions":
                // The booking lambdas capture the request body, because the Call interface only
                // passes the member and the club.
                return withClub(parent, body, "Identifier", "ClubId", (m, c) -> bookClubSessions(m, c, body));
            case "clubcheckavailability":
                return checkAvailability(parent, req);
            case "clubcancelbooking":
                return withClub(parent, body, "MemberId", "GroupId", (m, c) -> cancelClubBooking(m, c, body));
            case "clubchangebooking":
                return withClub(parent, body, "MemberId", "GroupId", (m, c) -> changeClubBooking(m, c, body));
            case "dinners/member-bookings":
                return withPlan(parent, body, this::dinnerBookings);
            case "dinners/transactions":
                return withPlan(parent, body, this::dinnerTransactions);
            case "dinners/get-sessions-to-book":
                return withPlan(parent, body, this::dinnerSessionsToBook);
            case "dinners/book-sessions":
                return withPlan(parent, body, (m, p) -> bookDinners(m, p, body));
            default:
                return null;
        }
    }

    /**
     * One step of a call, run once the member and the club or plan have been checked and looked
     * up.
     */
    private interface Call {
        StandInServer.Reply run(JsonObject member, JsonObject thing);
    }

    /**
     * Answers 404 unless the parent owns the member, the club exists and the member has an account
     * in it. So each Call can fetch the account again without a null check. A missing key becomes
     * -1, which is expected to match nothing.
     */
    private StandInServer.Reply withClub(JsonObject parent, JsonObject body, String memberKey, String clubKey, Call call) {
        long m = Util.lng(body, memberKey, -1);
        JsonObject club = Util.find(s.list("clubs"), "Id", Util.lng(body, clubKey, -1));
        if (!s.owns(parent, m) || club == null || account(club, m) == null) return StandInServer.Reply.status(404);
        return call.run(s.member(m), club);
    }

    /**
     * The same checks as withClub for dinner plans, which always use the "memberId" and
     * "dinnerPlanId" keys.
     */
    private StandInServer.Reply withPlan(JsonObject parent, JsonObject body, Call call) {
        long m = Util.lng(body, "memberId", -1);
        JsonObject plan = Util.find(s.list("dinnerPlans"), "Id", Util.lng(body, "dinnerPlanId", -1));
        if (!s.owns(parent, m) || plan == null || account(plan, m) == null) return StandInServer.Reply.status(404);
        return call.run(s.member(m), plan);
    }

    /**
     * Finds the member's entry in the club's or plan's "Accounts" array by MemberId, or gives
     * null.
     */
    static JsonObject account(JsonObject clubOrPlan, long memberId) {
        return Util.find(arr(clubOrPlan, "Accounts"), "MemberId", memberId);
    }

    /**
     * Uses the member's "Forename" when there is one. Otherwise it takes the text before the first
     * space of "Name", or the whole name when it has no space.
     */
    private static String first(JsonObject member) {
        String name = member.get("Name").getAsString();
        return str(member, "Forename", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
    }

    /**
     * Looks the school up by the thing's SchoolId and reads its Name. A club or plan whose school
     * is missing would fail here.
     */
    private String schoolName(JsonObject thing) {
        return s.school(thing.get("SchoolId").getAsLong()).get("Name").getAsString();
    }

    /** Balance = opening balance + every transaction's amount. */
    static BigDecimal balance(JsonObject account) {
        // For example, an opening of 10.00 with transactions of -2.50 and +5.00 gives 12.50. An
        // account with no transactions gives just its opening.
        BigDecimal b = Util.money(account, "Opening");
        for (JsonElement t : arr(account, "Transactions")) b = b.add(Util.money(t.getAsJsonObject(), "Amount"));
        return b;
    }

    /**
     * Writes the amount as given, with a debit stored negative and a credit positive, so balance()
     * and ledger() can simply add the amounts.
     */
    static void addTransaction(JsonObject account, LocalDate date, String description, String type, BigDecimal amount) {
        Util.list(account, "Transactions").add(obj("Date", date.format(Util.ISO_DATE), "Description", description, "Type", type,
                "Amount", Util.plain(amount)));
    }

    private static LocalDate txDate(JsonObject t) {
        // A seed transaction may have no "Date"; its day then comes from Util.day, as with
        // sessions.
        return t.has("Date") ? LocalDate.parse(t.get("Date").getAsString(), Util.ISO_DATE) : Util.day(t);
    }

    /** Transactions oldest first with their running balances, as (date, transaction, running balance). */
    private static List<Object[]> ledger(JsonObject account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement t : arr(account, "Transactions")) list.add(t.getAsJsonObject());
        // List.sort is stable, so transactions on the same day keep their seed order and their
        // running balances follow that order.
        list.sort((a, b) -> txDate(a).compareTo(txDate(b)));
        List<Object[]> out = new ArrayList<>();
        // Starts from the opening balance, so the last row's running balance equals
        // balance(account). For example, opening 5.00 then -2.00 and +3.00 gives rows of 3.00 and
        // 6.00.
        BigDecimal running = Util.money(account, "Opening");
        for (JsonObject t : list) {
            running = running.add(Util.money(t, "Amount"));
            out.add(new Object[]{txDate(t), t, running});
        }
        return out;
    }

    /**
     * A transaction's text; a seed transaction may name the session it booked ("BookedSession")
     * instead, so that its date follows the server's today.
     */
    private static String describe(JsonObject thing, JsonObject t, boolean dinner) {
        // A plain transaction shows its own Description, or an empty string.
        if (!t.has("BookedSession")) return str(t, "Description", "");
        long id = t.get("BookedSession").getAsLong();
        // Dinner sessions are generated, not stored, so the booked one is found by id in
        // sessions(plan), and its menu choice comes from "MenuChoiceId".
        if (dinner) {
            for (JsonObject session : sessions(thing)) {
                if (session.get("Id").getAsLong() != id) continue;
                JsonObject c = Util.find(arr(thing, "MenuChoices"), "Id", Util.lng(t, "MenuChoiceId", -1));
                return "Booked: " + date(session).format(java.time.format.DateTimeFormatter.ofPattern("EEEE d MMM yyyy", java.util.Locale.UK))
                        + " - " + str(c, "Description", "");
            }
            // A dinner session id that is outside the plan's current sessions gives an empty
            // description.
            return "";
        }
        JsonObject session = Util.find(arr(thing, "Sessions"), "Id", id);
        JsonObject c = choice(thing, str(t, "BookingChoiceId", ""));
        // A club session that no longer exists gives an empty description. A missing choice falls
        // back to the club's name.
        return session == null ? "" : "Booked: " + Util.day(session).format(Util.SHORT_DATE) + " - " + str(c, "Description", str(thing, "Name", ""));
    }

    // ---- clubs ----

    private static LocalDateTime sessionTime(JsonObject session) {
        // A session with no "Time" is taken to start at 15:30 on its day.
        return Util.day(session).atTime(LocalTime.parse(str(session, "Time", "15:30")));
    }

    private static JsonObject choice(JsonObject club, String id) {
        return Util.find(arr(club, "BookingChoices"), "BookingChoiceId", id);
    }

    /**
     * Uses the choice's Charge when the choice id is known and found; otherwise the club's own
     * Charge; otherwise "0".
     */
    private static BigDecimal charge(JsonObject club, String choiceId) {
        JsonObject c = choiceId == null ? null : choice(club, choiceId);
        return Util.money(str(c != null ? c : club, c != null ? "Charge" : "Charge", "0"));
    }

    /**
     * Counts every member's booking of the session across the club's accounts, not just the
     * caller's.
     */
    private int booked(JsonObject club, long sessionId) {
        int n = 0;
        for (JsonElement a : arr(club, "Accounts")) {
            if (Util.find(arr(a.getAsJsonObject(), "Bookings"), "SessionId", sessionId) != null) n++;
        }
        return n;
    }

    private int remaining(JsonObject club, JsonObject session) {
        // A session without "Places" has 20. With 20 places and 3 accounts holding a booking this
        // gives 17. It can go below zero when the bookings exceed the places.
        return (int) Util.lng(session, "Places", 20) - booked(club, session.get("Id").getAsLong());
    }

    /** Why a session can't be booked by the member now, or null if it can. */
    private String unavailable(JsonObject club, JsonObject account, long sessionId) {
        // The checks run in this order, so a past session that is also full reports "in the past".
        // clubChoices relies on "full" being reported only for a future session the member hasn't
        // booked.
        JsonObject session = Util.find(arr(club, "Sessions"), "Id", sessionId);
        if (session == null) return "unknown session";
        if (!sessionTime(session).isAfter(LocalDateTime.now())) return "in the past";
        if (Util.find(arr(account, "Bookings"), "SessionId", sessionId) != null) return "already booked";
        if (remaining(club, session) <= 0) return "full";
        return null;
    }

    JsonObject clubMenu(JsonObject m, String clubId) {
        // Gives an empty option list when the club is missing or the member has no account there,
        // rather than a 404.
        JsonObject club = Util.find(s.list("clubs"), "Id", clubId);
        JsonObject account = club == null ? null : account(club, m.get("Id").getAsLong());
        if (account == null) return obj("Options", new JsonArray());
        // Each option key ends in "-memberId-clubId", so the key carries both ids.
        String suffix = "-" + m.get("Id").getAsString() + "-" + clubId;
        int available = 0;
        // Counts the sessions this member could book now, as shown on "Make a Booking".
        for (JsonElement e : arr(club, "Sessions")) {
            if (unavailable(club, account, e.getAsJsonObject().get("Id").getAsLong()) == null) available++;
        }
        JsonArray options = new JsonArray();
        options.add(withDetail(StandInServer.option("View Transactions", null, club.get("SchoolId").getAsLong(), "Club" + suffix),
                6, Util.plain(balance(account))));
        options.add(withDetail(StandInServer.option("View Bookings", null, club.get("SchoolId").getAsLong(), "ClubViewBookedSessions" + suffix),
                8, String.valueOf(arr(account, "Bookings").size())));
        options.add(withDetail(StandInServer.option("Make a Booking", null, club.get("SchoolId").getAsLong(), "ClubSelectBookingChoice" + suffix),
                7, String.valueOf(available)));
        return obj("MenuPageType", "Clubs", "Title", club.get("Name").getAsString(), "SubTitle", schoolName(club),
                "SubTitle2", m.get("Name").getAsString(), "SchoolId", club.get("SchoolId").getAsLong(), "Options", options);
    }

    /** The member's balance at a club, as its option on the member's menu shows it. */
    String clubBalance(JsonObject m, String clubId) {
        // Gives null when there is no such club or account; otherwise the balance formatted by
        // Util.pounds.
        JsonObject club = Util.find(s.list("clubs"), "Id", clubId);
        JsonObject account = club == null ? null : account(club, m.get("Id").getAsLong());
        return account == null ? null : Util.pounds(balance(account));
    }

    /**
     * Appends one entry to the option's "ExtraDetails" array, with the value also used as the
     * description. It changes the option in place and hands the same object back.
     */
    static JsonObject withDetail(JsonObject option, int type, String value) {
        option.getAsJsonArray("ExtraDetails").add(obj("Type", type, "Value", value, "HideGreenDot", true, "Description", value));
        return option;
    }

    private StandInServer.Reply clubTransactions(JsonObject m, JsonObject club) {
        JsonObject account = account(club, m.get("Id").getAsLong());
        List<Map.Entry<LocalDate, JsonObject>> items = new ArrayList<>();
        for (Object[] row : ledger(account)) {
            JsonObject t = (JsonObject) row[1];
            items.add(new AbstractMap.SimpleEntry<>((LocalDate) row[0], obj("TransactionDescription", describe(club, t, false),
                    "Type", str(t, "Type", ""), "Amount", Util.pounds(Util.money(t, "Amount")),
                    "TransactionDate", ((LocalDate) row[0]).format(Util.DAY_MONTH_YEAR), "RunningBalance", Util.pounds((BigDecimal) row[2]))));
        }
        JsonObject out = obj("StudentName", m.get("Name").getAsString(), "SchoolName", schoolName(club),
                "ClubName", club.get("Name").getAsString(), "ClubBalance", Util.pounds(balance(account)) + " balance", "IsEnabled", true);
        // An account with no transactions is answered without its month groups.
        if (!items.isEmpty()) out.add("MonthlyDisplayGroups", Util.months(items, Util.MONTH_YEAR, true));
        return StandInServer.Reply.json(out);
    }

    private StandInServer.Reply clubBookings(JsonObject m, JsonObject club) {
        JsonObject account = account(club, m.get("Id").getAsLong());
        List<Map.Entry<LocalDate, JsonObject>> items = new ArrayList<>();
        for (JsonElement e : arr(account, "Bookings")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject session = Util.find(arr(club, "Sessions"), "Id", b.get("SessionId").getAsLong());
            // A booking whose session is no longer in the club is left out of the list.
            if (session == null) continue;
            String choiceId = str(b, "BookingChoiceId", null);
            JsonObject c = choiceId == null ? null : choice(club, choiceId);
            items.add(new AbstractMap.SimpleEntry<>(Util.day(session), obj("Description", str(c, "Description", club.get("Name").getAsString()),
                    "Amount", Util.pounds(charge(club, choiceId)), "Date", Util.day(session).format(Util.WEEKDAY_DATE),
                    "BookingChoiceId", choiceId, "SessionId", session.get("Id").getAsLong(),
                    "CanAmend", sessionTime(session).isAfter(LocalDateTime.now()))));
        }
        JsonArray choices = new JsonArray();
        for (JsonElement e : arr(club, "BookingChoices")) {
            JsonObject c = e.getAsJsonObject();
            choices.add(obj("BookingChoiceId", str(c, "BookingChoiceId", ""), "Charge", Util.money(c, "Charge").doubleValue(),
                    "AmountFormatted", Util.pounds(Util.money(c, "Charge")), "Description", str(c, "Description", "")));
        }
        // Changing and cancelling are allowed unless the club sets "ChangeAndCancel" to false.
        // Changing a choice also needs at least two choices to pick from.
        boolean manage = !club.has("ChangeAndCancel") || Util.bool(club, "ChangeAndCancel");
        return StandInServer.Reply.json(obj("StudentName", m.get("Name").getAsString(), "SchoolName", schoolName(club),
                "ClubName", club.get("Name").getAsString(), "Firstname", first(m), "IsEnabled", true, "MakeBookingAvailable", true,
                "CanViewSessions", true, "ChangeAndCancelSettingEnabled", manage, "ChangeBookingEnabled", manage && choices.size() > 1,
                "ChangeBookingAvailableChoices", choices, "MonthlyDisplayGroups", Util.months(items, Util.SHORT_MONTH_YEAR, false)));
    }

    private StandInServer.Reply clubChoices(JsonObject m, JsonObject club) {
        JsonObject account = account(club, m.get("Id").getAsLong());
        List<Map.Entry<LocalDate, JsonObject>> items = new ArrayList<>();
        for (JsonElement e : arr(club, "Sessions")) {
            JsonObject session = e.getAsJsonObject();
            long id = session.get("Id").getAsLong();
            String why = unavailable(club, account, id);
            // Keeps bookable sessions and full ones, and drops past, unknown or already booked
            // ones.
            if (why != null && !why.equals("full")) continue;
            items.add(new AbstractMap.SimpleEntry<>(Util.day(session), obj("SessionId", String.valueOf(id),
                    "SessionDate", sessionTime(session).format(Util.ISO_TIME), "RemainingPlaces", Math.max(0, remaining(club, session)))));
        }
        JsonArray choices = new JsonArray();
        for (JsonElement e : arr(club, "BookingChoices")) {
            JsonObject c = e.getAsJsonObject();
            choices.add(obj("BookingChoiceId", str(c, "BookingChoiceId", ""), "Description", str(c, "Description", ""),
                    "Charge", Util.money(c, "Charge").doubleValue()));
        }
        return StandInServer.Reply.json(obj("StudentName", m.get("Name").getAsString(), "ClubName", club.get("Name").getAsString(),
                "FirstName", first(m), "IsEnabled", true, "ErrorOccured", false, "BlockBooking", Util.bool(club, "BlockBooking"),
                "ClubCharge", Util.money(club, "Charge").doubleValue(), "ReservingSessionsEnabled", Util.bool(club, "PayBeforeBooking"),
                "ClubBalance", Util.plain(balance(account)), "BookingChoices", choices,
                "MonthlyDisplayGroups", Util.months(items, Util.MONTH_YEAR, false)));
    }

    /**
     * Books the sessions that are free (charging the member's club account), or, for a club that
     * is paid before booking (and not "pay later"), reserves them until the basket is paid.
     */
    private StandInServer.Reply bookClubSessions(JsonObject m, JsonObject club, JsonObject body) {
        long memberId = m.get("Id").getAsLong();
        JsonObject account = account(club, memberId);
        String choiceId = str(body, "BookingChoiceId", null);
        // Reserving happens only when the club has "PayBeforeBooking" and the request does not ask
        // to book on pay later.
        boolean reserve = Util.bool(club, "PayBeforeBooking") && !Util.bool(body, "BookSessionsOnPayLater");
        JsonArray failed = new JsonArray();
        JsonArray reserved = new JsonArray();
        BigDecimal cost = BigDecimal.ZERO;
        for (JsonElement e : arr(body, "Sessions")) {
            long id = Long.parseLong(e.getAsString());
            // An unavailable session is listed as failed and adds nothing to the cost.
            if (unavailable(club, account, id) != null) {
                failed.add(id);
                continue;
            }
            // The cost is summed in both paths, but only the reserve path reports it. When
            // sessions are booked directly, the charges go to the account through bookSession
            // instead.
            cost = cost.add(charge(club, choiceId));
            if (reserve) {
                reserved.add(id);
            } else {
                bookSession(club, account, id, choiceId);
            }
        }
        // Gson's JsonObject.add replaces an existing property, so a new reservation overwrites any
        // earlier unpaid one for this club.
        if (reserve) account.add("Reserved", obj("BookingChoiceId", choiceId, "Sessions", reserved, "Cost", Util.plain(cost)));
        return StandInServer.Reply.json(obj("AllSessionsBooked", failed.size() == 0, "ErrorOccured", false,
                "MemberName", first(m), "MemberFullName", m.get("Name").getAsString(), "FirstName", first(m),
                "ClubName", club.get("Name").getAsString(), "NewBalance", Util.pounds(balance(account)),
                "FailedToBookSessions", failed, "DisplayDynamicPayments", reserve, "PayNowEnabled", reserve || balance(account).signum() < 0,
                "PayBeforeBooking", reserve, "TotalReservedSessionsCost", reserve ? Util.plain(cost) : null,
                "ReservedSessionsGroupId", reserve ? club.get("Id").getAsString() : null,
                "ReservedSessionsMemberId", reserve ? String.valueOf(memberId) : null));
    }

    /**
     * Records the booking and debits the charge of its choice, dated Util.TODAY. The caller must
     * already have checked the session with unavailable().
     */
    void bookSession(JsonObject club, JsonObject account, long sessionId, String choiceId) {
        JsonObject session = Util.find(arr(club, "Sessions"), "Id", sessionId);
        Util.list(account, "Bookings").add(obj("SessionId", sessionId, "BookingChoiceId", choiceId));
        JsonObject c = choiceId == null ? null : choice(club, choiceId);
        addTransaction(account, Util.TODAY, "Booked: " + Util.day(session).format(Util.SHORT_DATE) + " - " + str(c, "Description", club.get("Name").getAsString()),
                "Debit", charge(club, choiceId).negate());
    }

    /** Books the sessions a paid basket item reserved (see Money's payment of a basket). */
    void bookReserved(long clubId, long memberId, JsonArray sessions, String choiceId) {
        // Does nothing when the club or the account is gone.
        JsonObject club = Util.find(s.list("clubs"), "Id", clubId);
        JsonObject account = club == null ? null : account(club, memberId);
        if (account == null) return;
        for (JsonElement e : sessions) {
            long id = Long.parseLong(e.getAsString());
            // Checks each session again when the basket is paid, since a session may have filled
            // or passed since it was reserved. Such sessions are skipped without a charge.
            if (unavailable(club, account, id) == null) bookSession(club, account, id, choiceId);
        }
        // The reservation is cleared even when some of its sessions could not be booked.
        account.remove("Reserved");
    }

    private StandInServer.Reply checkAvailability(JsonObject parent, StandInServer.Req req) {
        // Wraps the "scmId" query value in a one-field object so that Util.lng parses it, with the
        // same -1 default as the body keys.
        long m = Util.lng(Util.obj("v", req.param("scmId")), "v", -1);
        JsonObject club = Util.find(s.list("clubs"), "Id", req.param("groupId"));
        JsonObject account = club == null || !s.owns(parent, m) ? null : account(club, m);
        if (account == null) return StandInServer.Reply.status(404);
        JsonArray out = new JsonArray();
        // Answers with the ids of the requested sessions that can't be booked. If no "sessions"
        // were given, the answer is an empty array.
        for (String id : req.query.getOrDefault("sessions", new ArrayList<>())) {
            if (unavailable(club, account, Long.parseLong(id)) != null) out.add(Long.parseLong(id));
        }
        return StandInServer.Reply.json(out);
    }

    private StandInServer.Reply cancelClubBooking(JsonObject m, JsonObject club, JsonObject body) {
        JsonObject account = account(club, m.get("Id").getAsLong());
        JsonObject booking = Util.find(arr(account, "Bookings"), "SessionId", Util.lng(body, "SessionId", -1));
        if (booking == null) return StandInServer.Reply.status(404);
        JsonObject session = Util.find(arr(club, "Sessions"), "Id", booking.get("SessionId").getAsLong());
        // A session that has started or passed can't be cancelled and answers 400.
        if (!sessionTime(session).isAfter(LocalDateTime.now())) return StandInServer.Reply.status(400);
        Util.list(account, "Bookings").remove(booking);
        String choiceId = str(booking, "BookingChoiceId", null);
        // Refunds the charge of the booking's own choice, or the club charge when it has none.
        addTransaction(account, Util.TODAY, "Refunded: " + Util.day(session).format(Util.SHORT_DATE) + " - " + club.get("Name").getAsString(),
                "Credit", charge(club, choiceId));
        return StandInServer.Reply.json(new JsonObject());
    }

    /** Changes a booking's choice; answers true when the account now owes money and online payment is on. */
    private StandInServer.Reply changeClubBooking(JsonObject m, JsonObject club, JsonObject body) {
        JsonObject account = account(club, m.get("Id").getAsLong());
        JsonObject booking = Util.find(arr(account, "Bookings"), "SessionId", Util.lng(body, "SessionId", -1));
        String newChoice = str(body, "NewBookingChoiceId", null);
        if (booking == null || newChoice == null || choice(club, newChoice) == null) return StandInServer.Reply.status(404);
        // For example, changing from a 5.00 choice to a 7.50 one gives a difference of 2.50. That
        // is recorded as a Debit of -2.50, and a cheaper choice gives a Credit of the positive
        // amount.
        BigDecimal difference = charge(club, newChoice).subtract(charge(club, str(booking, "BookingChoiceId", null)));
        booking.addProperty("BookingChoiceId", newChoice);
        JsonObject session = Util.find(arr(club, "Sessions"), "Id", booking.get("SessionId").getAsLong());
        // Choices with the same charge change the booking without adding a transaction.
        if (difference.signum() != 0) {
            addTransaction(account, Util.TODAY, "Changed " + Util.day(session).format(Util.SHORT_DATE) + " "
                    + str(choice(club, newChoice), "Description", ""), difference.signum() > 0 ? "Debit" : "Credit", difference.negate());
        }
        // Online payments count as on unless the club sets "OnlinePayments" to false.
        boolean online = !club.has("OnlinePayments") || Util.bool(club, "OnlinePayments");
        return StandInServer.Reply.json(new JsonPrimitive(online && balance(account).signum() < 0));
    }

    // ---- dinners ----

    /** The plan's sessions: the next SessionDays school days from today, ids FirstSessionId, +1, ... */
    static List<JsonObject> sessions(JsonObject plan) {
        List<JsonObject> out = new ArrayList<>();
        // Without "FirstSessionId", plan 3's sessions are numbered 3001, 3002 and so on.
        long id = Util.lng(plan, "FirstSessionId", plan.get("Id").getAsLong() * 1000 + 1);
        // Without "FirstDay" the days start five days before Util.TODAY, so some sessions are
        // already past. The dates are worked out from Util.TODAY on every call, not stored.
        LocalDate day = Util.TODAY.plusDays(Util.lng(plan, "FirstDay", -5));
        int count = (int) Util.lng(plan, "SessionDays", 15);
        // Saturdays and Sundays are skipped and take no id, so a count of 15 covers three working
        // weeks. A count of zero or less gives an empty list.
        while (out.size() < count) {
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) {
                out.add(obj("Id", id++, "Date", day.format(Util.ISO_DATE)));
            }
            day = day.plusDays(1);
        }
        return out;
    }

    private static LocalDate date(JsonObject session) {
        return LocalDate.parse(session.get("Date").getAsString(), Util.ISO_DATE);
    }

    private static JsonObject menuChoice(JsonObject plan, long id) {
        // Gives null for an unknown id. Otherwise it builds a copy holding the fields the app
        // reads, with "Label" only when the seed has one.
        JsonObject c = Util.find(arr(plan, "MenuChoices"), "Id", id);
        if (c == null) return null;
        JsonObject out = obj("Id", id, "Description", str(c, "Description", ""), "Charge", Util.money(c, "Charge").doubleValue());
        if (c.has("Label")) out.add("Label", c.get("Label"));
        return out;
    }

    JsonObject dinnerMenu(JsonObject m, String planId) {
        JsonObject plan = Util.find(s.list("dinnerPlans"), "Id", planId);
        JsonObject account = plan == null ? null : account(plan, m.get("Id").getAsLong());
        // As with clubs, a missing plan or account gives an empty option list.
        if (account == null) return obj("Options", new JsonArray());
        String suffix = "-" + m.get("Id").getAsString() + "-" + planId;
        long school = plan.get("SchoolId").getAsLong();
        JsonArray options = new JsonArray();
        options.add(withDetail(StandInServer.option("Make a Booking", null, school, "DinnerPlanMakeBookings" + suffix),
                11, String.valueOf(bookable(plan, account).size())));
        options.add(withDetail(StandInServer.option("View Bookings", null, school, "DinnerPlanViewBookings" + suffix),
                12, String.valueOf(arr(account, "Bookings").size())));
        options.add(withDetail(StandInServer.option("View Transactions", null, school, "DinnerPlanTransactions" + suffix),
                10, Util.plain(balance(account))));
        return obj("MenuPageType", "Dinners", "Title", plan.get("Name").getAsString(), "SubTitle", schoolName(plan),
                "SubTitle2", m.get("Name").getAsString(), "SchoolId", school, "Options", options);
    }

    private List<JsonObject> bookable(JsonObject plan, JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject session : sessions(plan)) {
            // Only sessions strictly after today that this member hasn't booked can be booked, so
            // today's session is never offered.
            if (date(session).isAfter(Util.TODAY) && Util.find(arr(account, "Bookings"), "SessionId", session.get("Id").getAsLong()) == null) {
                out.add(session);
            }
        }
        return out;
    }

    private JsonObject dinnerHeader(JsonObject m, JsonObject plan) {
        return obj("Member", m.get("Name").getAsString(), "SchoolName", schoolName(plan), "DinnerPlanName", plan.get("Name").getAsString(),
                "MemberForename", first(m));
    }

    private StandInServer.Reply dinnerBookings(JsonObject m, JsonObject plan) {
        JsonObject account = account(plan, m.get("Id").getAsLong());
        List<Map.Entry<LocalDate, JsonObject>> items = new ArrayList<>();
        // Walks the plan's generated sessions, so a booking whose id is no longer among them is
        // not shown.
        for (JsonObject session : sessions(plan)) {
            JsonObject b = Util.find(arr(account, "Bookings"), "SessionId", session.get("Id").getAsLong());
            if (b == null) continue;
            JsonObject item = obj("DateString", date(session).format(Util.WEEKDAY_DATE));
            JsonObject choice = menuChoice(plan, Util.lng(b, "MenuChoiceId", -1));
            // A booking whose menu choice is missing from the plan is listed without "MenuChoice".
            if (choice != null) item.add("MenuChoice", choice);
            items.add(new AbstractMap.SimpleEntry<>(date(session), item));
        }
        JsonObject out = dinnerHeader(m, plan);
        // Booking is offered only while at least one future session is still open.
        out.addProperty("MakeBookingEnabled", !bookable(plan, account).isEmpty());
        out.add("Months", Util.months(items, Util.MONTH_YEAR, false));
        return StandInServer.Reply.json(out);
    }

    private StandInServer.Reply dinnerTransactions(JsonObject m, JsonObject plan) {
        JsonObject account = account(plan, m.get("Id").getAsLong());
        List<Map.Entry<LocalDate, JsonObject>> items = new ArrayList<>();
        for (Object[] row : ledger(account)) {
            JsonObject t = (JsonObject) row[1];
            items.add(new AbstractMap.SimpleEntry<>((LocalDate) row[0], obj("Amount", Util.money(t, "Amount").doubleValue(),
                    "DateString", ((LocalDate) row[0]).format(Util.WEEKDAY_DATE), "Description", describe(plan, t, true),
                    "Type", str(t, "Type", ""), "RunningBalance", ((BigDecimal) row[2]).doubleValue())));
        }
        JsonObject out = dinnerHeader(m, plan);
        // Dinner amounts are sent as doubles, unlike the formatted strings of the club
        // transactions.
        out.addProperty("Balance", balance(account).doubleValue());
        out.add("Months", Util.months(items, Util.MONTH_YEAR, true));
        return StandInServer.Reply.json(out);
    }

    private StandInServer.Reply dinnerSessionsToBook(JsonObject m, JsonObject plan) {
        JsonObject account = account(plan, m.get("Id").getAsLong());
        JsonArray choices = new JsonArray();
        JsonArray allIds = new JsonArray();
        for (JsonElement e : arr(plan, "MenuChoices")) {
            long id = e.getAsJsonObject().get("Id").getAsLong();
            choices.add(menuChoice(plan, id));
            allIds.add(id);
        }
        List<Map.Entry<LocalDate, JsonObject>> items = new ArrayList<>();
        for (JsonObject session : bookable(plan, account)) {
            items.add(new AbstractMap.SimpleEntry<>(date(session), obj("Id", session.get("Id").getAsLong(),
                    "DateString", date(session).format(Util.WEEKDAY_DATE), "ChargeRate", 1.0, "MenuChoices", allIds.deepCopy())));
        }
        JsonObject out = dinnerHeader(m, plan);
        out.add("MenuChoices", choices);
        out.add("Months", Util.months(items, Util.MONTH_YEAR, false));
        return StandInServer.Reply.json(out);
    }

    /**
     * Books each selected session with its menu choice (the first choice if none), charging the
     * account. When the balance goes below zero the plan's top-up payment request instalment is
     * set to the amount owed and offered for payment.
     */
    private StandInServer.Reply bookDinners(JsonObject m, JsonObject plan, JsonObject body) {
        JsonObject account = account(plan, m.get("Id").getAsLong());
        // The open sessions are worked out once, before any of the selections are booked.
        List<JsonObject> open = bookable(plan, account);
        JsonArray failed = new JsonArray();
        for (JsonElement e : arr(body, "selectedSessions")) {
            JsonObject sel = e.getAsJsonObject();
            long sessionId = Util.lng(sel, "sessionId", -1);
            // A selection without "menuChoiceId" takes the plan's first menu choice. A plan with
            // no choices gives -1, which then fails the lookup below.
            long choiceId = Util.lng(sel, "menuChoiceId", arr(plan, "MenuChoices").size() > 0
                    ? arr(plan, "MenuChoices").get(0).getAsJsonObject().get("Id").getAsLong() : -1);
            JsonObject session = null;
            for (JsonObject o : open) if (o.get("Id").getAsLong() == sessionId) session = o;
            JsonObject c = Util.find(arr(plan, "MenuChoices"), "Id", choiceId);
            // A session that isn't open, or an unknown menu choice, puts the session id in the
            // failed list without a charge.
            if (session == null || c == null) {
                failed.add(sessionId);
                continue;
            }
            Util.list(account, "Bookings").add(obj("SessionId", sessionId, "MenuChoiceId", choiceId));
            addTransaction(account, Util.TODAY, "Booked: " + date(session).format(java.time.format.DateTimeFormatter.ofPattern("EEEE d MMM yyyy", java.util.Locale.UK))
                    + " - " + str(c, "Description", ""), "Debit", Util.money(c, "Charge").negate());
        }
        BigDecimal balance = balance(account);
        long instalmentId = 0;
        boolean prompt = false;
        // A plan without "TopUpRequestId", or one whose request is not found, never prompts for
        // payment.
        JsonObject request = Util.find(s.list("paymentRequests"), "Id", Util.lng(plan, "TopUpRequestId", -1));
        if (request != null && balance.signum() < 0) {
            // The request's first instalment is set to the amount owed and marked unpaid. For
            // example, a balance of -4.20 sets its Amount to 4.20.
            JsonObject instalment = arr(request, "Instalments").get(0).getAsJsonObject();
            instalment.addProperty("Amount", Util.plain(balance.negate()));
            instalment.addProperty("Paid", false);
            // The id reported to the app is the one Money.instalmentId gives for this request and
            // instalment. It stays 0 when no payment is prompted.
            instalmentId = Money.instalmentId(request, instalment);
            prompt = true;
        }
        return StandInServer.Reply.json(obj("Balance", balance.doubleValue(), "FailedSessions", failed,
                "PaymentRequestInstalmentId", instalmentId, "PromptToMakePayment", prompt));
    }
}
