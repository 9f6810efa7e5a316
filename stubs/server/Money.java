// Stand-in for the school service's backend: payments, basket, bank transfer and mandates,
// payment history (api.md 3.10), lunch money and Cypad (3.7), and the web pages of 6 (card
// payment page, Cypad booking page). A paid basket marks instalments paid and credits the club,
// dinner or lunch-money account its request tops up.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Util.arr;
import static server.Util.obj;
import static server.Util.str;

final class Money {
    /** Where the web pages live (the service host; the app opens them in a WebView). */
    static final String PAGES = "https://login.service.example";

    private final StandInServer s;
    /** Billing: the card page and the instant bank transfer decline (unpaid) unless a test sets this. */
    boolean accepting;
    /** Mandates: creating one fails (503) while a test sets this. */
    boolean mandatesDown;
    /** Basket transactions waiting for the card page, by id. */
    private final Map<String, JsonObject> transactions = new HashMap<>();
    /** Cypad sessions (id -> member) and booking keys (key -> {member, meal}). */
    private final Map<String, JsonObject> cypadSessions = new HashMap<>();
    private final Map<String, JsonObject> cypadKeys = new HashMap<>();

    Money(StandInServer s) {
        this.s = s;
    }

    StandInServer.Reply handle(String call, StandInServer.Req req, JsonObject parent) {
        JsonObject body = req.body;
        switch (call) {
            case "payment/requests":
                return requests(parent, body);
            case "payment/request":
                return request(parent, body);
            case "payment/startbaskettransaction":
                return startBasket(parent, body);
            case "payment/instantbanktransfer/confirmation":
                return bankTransferConfirmation(parent, body);
            case "payment/instantbanktransfer/makepaymentforbasket":
                return bankTransferPayment(parent, body);
            case "payment/instantbanktransfer/contactdetails": {
                JsonObject d = parent.has("Details") ? parent.getAsJsonObject("Details") : new JsonObject();
                return StandInServer.Reply.json(obj("Forename", str(parent, "Forename", ""), "Surname", str(parent, "Surname", ""),
                        "Address", str(d, "AddressLine", str(d, "Address", "")), "City", str(d, "City", ""), "Postcode", str(d, "Postcode", "")));
            }
            case "payment/instantbanktransfer/validatemandate":
                return StandInServer.Reply.json(validateMandate(body));
            case "payment/instantbanktransfer/createmandate":
                return createMandate(parent, body);
            case "api/payment-history":
                return history(parent, body);
            case "api/get-transaction-details":
                return transactionDetails(parent, body);
            case "lunchmoneyhistory":
                return lunchMoney(parent, body);
            case "api/begin-cypad-session":
                return beginCypad(parent, body);
            case "api/cypad/confirm":
                return cypadConfirm(parent, body);
            default:
                return null;
        }
    }

    // ---- payment requests ----

    static long instalmentId(JsonObject request, JsonObject instalment) {
        return request.get("Id").getAsLong() * 100 + instalment.get("Number").getAsLong();
    }

    /** [request, instalment] for an instalment Identifier, or null. */
    private JsonObject[] instalment(String identifier) {
        long id = Util.lng(obj("v", identifier), "v", -1);
        JsonObject request = Util.find(s.list("paymentRequests"), "Id", id / 100);
        JsonObject instalment = request == null ? null : Util.find(arr(request, "Instalments"), "Number", id % 100);
        return instalment == null ? null : new JsonObject[]{request, instalment};
    }

    private static boolean open(JsonObject request, JsonObject instalment) {
        return !Util.bool(instalment, "Paid") || Util.bool(request, "Repeatable");
    }

    private static boolean blocked(JsonObject request, JsonObject instalment) {
        if (!Util.bool(request, "InOrder")) return false;
        for (JsonElement e : arr(request, "Instalments")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("Number").getAsLong() < instalment.get("Number").getAsLong() && !Util.bool(other, "Paid")) return true;
        }
        return false;
    }

    private static boolean full(JsonObject request) {
        return request.has("Places") && Util.lng(request, "Places", 0) <= 0;
    }

    private String amountText(JsonObject request, JsonObject instalment) {
        return Util.bool(request, "ConsentOnly") ? "consent only" : Util.pounds(Util.money(instalment, "Amount"));
    }

    private StandInServer.Reply requests(JsonObject parent, JsonObject body) {
        long memberId = Util.lng(body, "Identifier", -1);
        if (!s.owns(parent, memberId)) return StandInServer.Reply.status(404);
        JsonObject m = s.member(memberId);
        String reservedGroup = str(body, "ReservedSessionsGroupId", null);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("paymentRequests")) {
            JsonObject request = e.getAsJsonObject();
            if (Util.lng(request, "MemberId", -1) != memberId) continue;
            boolean reserved = reservedGroup != null && reservedGroup.equals(str(request, "ClubId", null));
            for (JsonElement i : arr(request, "Instalments")) {
                JsonObject instalment = i.getAsJsonObject();
                if (!open(request, instalment)) continue;
                if (!reserved && !Util.bool(request, "ConsentOnly") && Util.money(instalment, "Amount").signum() == 0) continue;
                int count = arr(request, "Instalments").size();
                String amount = reserved ? Util.pounds(Util.money(str(body, "TotalReservedSessionsCost", "0"))) : amountText(request, instalment);
                out.add(obj("Identifier", String.valueOf(instalmentId(request, instalment)), "PaymentDescription", str(request, "Description", ""),
                        "Instalment", count > 1 ? "Instalment " + instalment.get("Number").getAsLong() + " of " + count : "",
                        "DueMesssage", instalment.has("DueDay") ? "Due: " + Util.TODAY.plusDays(Util.lng(instalment, "DueDay", 0)).format(Util.DAY_MONTH_YEAR) : "",
                        "Amount", amount, "DoNotAllowPaymentUntilEarlierInstalmentPaid", blocked(request, instalment),
                        "PaymentRequestId", request.get("Id").getAsLong(), "InstalmentNumber", instalment.get("Number").getAsInt(),
                        "HasReservedSessions", reserved));
                if (Util.bool(request, "InOrder") || Util.bool(request, "Repeatable")) break;
            }
        }
        return StandInServer.Reply.json(obj("StudentName", m.get("Name").getAsString(),
                "SchoolName", s.school(m.get("SchoolId").getAsLong()).get("Name").getAsString(), "MostRecentDataDateTime", Util.recent(),
                "IsEnabled", true, "HasInvalidEmail", !parent.has("Email"), "Requests", out));
    }

    private boolean hasMandate(JsonObject parent, long schoolId) {
        return Util.find(arr(parent, "Mandates"), "SchoolId", schoolId) != null;
    }

    private boolean bankTransfer(long schoolId) {
        JsonObject school = s.school(schoolId);
        return Util.bool(school, "InstantBankTransfer") && !Util.bool(school, "CardPaymentsOnly");
    }

    private StandInServer.Reply request(JsonObject parent, JsonObject body) {
        JsonObject[] found = instalment(str(body, "Identifier", null));
        if (found == null || !s.owns(parent, Util.lng(found[0], "MemberId", -1))) return StandInServer.Reply.status(404);
        JsonObject request = found[0];
        JsonObject instalment = found[1];
        JsonObject m = s.member(request.get("MemberId").getAsLong());
        long schoolId = request.get("SchoolId").getAsLong();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : arr(request, "Instalments")) total = total.add(Util.money(e.getAsJsonObject(), "Amount"));
        String reservedCost = str(body, "TotalReservedSessionsCost", null);
        BigDecimal amount = reservedCost != null && str(request, "ClubId", "").equals(str(body, "ReservedSessionsGroupId", null))
                ? Util.money(reservedCost) : Util.money(instalment, "Amount");
        int count = arr(request, "Instalments").size();
        JsonObject details = obj("StudentName", m.get("Name").getAsString(),
                "SchoolName", s.school(schoolId).get("Name").getAsString(), "Amount", Util.bool(request, "ConsentOnly") ? "consent only" : Util.pounds(amount),
                "Description", str(request, "Description", ""),
                "Instalment", count > 1 ? "Instalment " + instalment.get("Number").getAsLong() + " of " + count : "",
                "EventDate", request.has("EventDay") ? Util.TODAY.plusDays(Util.lng(request, "EventDay", 0)).format(Util.DAY_MONTH_YEAR) : "",
                "PlacesRemaining", request.has("Places") ? str(request, "Places", "") : "",
                "PaymentDueDate", instalment.has("DueDay") ? Util.TODAY.plusDays(Util.lng(instalment, "DueDay", 0)).format(Util.DAY_MONTH_YEAR) : "",
                "AdditionalInformationAndConsentGuidance", str(request, "Information", ""),
                "UserDefinedAmount", Util.bool(request, "UserDefinedAmount"), "MinimumPaymentAllowed", str(request, "MinimumPaymentAllowed", ""),
                "PrePopulateAmount", true, "InstalmentAmount", Util.plain(amount), "TotalInstalmentAmount", Util.plain(total),
                "RequireConsent", Util.bool(request, "RequireConsent"), "RequiresCommentFromPayer", Util.bool(request, "RequiresComment"),
                "HasValidMandate", hasMandate(parent, schoolId), "FullUp", full(request), "CanMakeInstantBankTransfer", bankTransfer(schoolId),
                "ReservedSessionsBalanaceIncluded", reservedCost != null, "ClubSessionBookingEnabled", request.has("ClubId"),
                "BookingWarningEnabled", false, "PaymentRequestTypeId", (int) Util.lng(request, "TypeId", 8),
                "ClubGroupId", str(request, "ClubId", ""), "SchoolId", schoolId, "PaymentRequestId", request.get("Id").getAsLong(),
                "InstalmentNumber", instalment.get("Number").getAsInt());
        // A request of no club names no club group.
        if (!request.has("ClubId")) details.remove("ClubGroupId");
        return StandInServer.Reply.json(details);
    }

    // ---- basket ----

    /** Checks the basket: returns the invalid items; fills schools and total. */
    private JsonArray check(JsonObject parent, JsonArray items, List<Long> schools, BigDecimal[] total, boolean[] fullUp) {
        JsonArray invalid = new JsonArray();
        total[0] = BigDecimal.ZERO;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject[] found = instalment(str(item, "Identifier", null));
            long memberId = Util.lng(item, "PaymentRequestMemberID", Util.lng(item, "PaymentRequestMemberId", -1));
            boolean ok = found != null && s.owns(parent, memberId) && Util.lng(found[0], "MemberId", -2) == memberId
                    && open(found[0], found[1]) && !(Util.bool(found[0], "RequireConsent") && !Util.bool(item, "ConsentGiven"));
            if (ok && full(found[0])) {
                fullUp[0] = true;
                ok = false;
            }
            if (!ok) {
                invalid.add(obj("Identifier", str(item, "Identifier", ""), "PaymentRequestMemberId", String.valueOf(memberId)));
                continue;
            }
            long school = found[0].get("SchoolId").getAsLong();
            if (!schools.contains(school)) schools.add(school);
            total[0] = total[0].add(Util.money(item, "PaymentAmount"));
        }
        return invalid;
    }

    private StandInServer.Reply startBasket(JsonObject parent, JsonObject body) {
        JsonArray items = arr(body, "BasketItems");
        List<Long> schools = new ArrayList<>();
        BigDecimal[] total = new BigDecimal[1];
        boolean[] fullUp = new boolean[1];
        JsonArray invalid = check(parent, items, schools, total, fullUp);
        boolean transfer = !schools.isEmpty();
        boolean mandate = !schools.isEmpty();
        boolean byCard = false;
        for (long school : schools) {
            transfer &= bankTransfer(school);
            mandate &= hasMandate(parent, school);
        }
        for (JsonElement e : items) byCard |= Util.bool(e.getAsJsonObject(), "PayByCard");
        String status;
        String next = "";
        if (fullUp[0]) {
            status = "FullUp";
        } else if (invalid.size() > 0 || items.size() == 0) {
            status = "InvalidBasketItems";
        } else if (total[0].signum() == 0) {
            complete(parent, newTransaction(parent, items, total[0]), "Record consent");
            status = "Completed";
        } else {
            JsonObject tx = newTransaction(parent, items, total[0]);
            status = "ReadyForPayment";
            if (byCard || !transfer) next = PAGES + "/pay/" + tx.get("Id").getAsString() + "?return=" + PAGES + "/paymentsuccess";
        }
        return StandInServer.Reply.json(obj("NextUrl", next, "Status", status, "CanMakeCardPayments", true,
                "CanMakeInstantBankTransfer", transfer, "HasValidMandate", mandate, "CanCreateMandate", transfer && !mandate,
                "InvalidBasketItems", invalid));
    }

    private JsonObject newTransaction(JsonObject parent, JsonArray items, BigDecimal total) {
        String id = String.valueOf(s.newId());
        JsonObject tx = obj("Id", id, "ParentId", parent.get("Id").getAsLong(), "Items", items.deepCopy(), "Total", Util.plain(total),
                "Status", "Pending");
        transactions.put(id, tx);
        return tx;
    }

    private JsonObject parentById(long id) {
        return Util.find(s.list("parents"), "Id", id);
    }

    /**
     * Pays a basket: each instalment is marked paid (a repeatable top-up stays open), consent and
     * comment kept, the club/dinner/lunch-money account credited and reserved club sessions booked,
     * and one purchase added to the parent's payment history.
     */
    private String complete(JsonObject parent, JsonObject tx, String method) {
        String order = "ORD" + tx.get("Id").getAsString();
        JsonArray lines = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement e : tx.getAsJsonArray("Items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject[] found = instalment(str(item, "Identifier", null));
            if (found == null) continue;
            JsonObject request = found[0];
            JsonObject instalment = found[1];
            BigDecimal amount = Util.money(item, "PaymentAmount");
            if (!Util.bool(request, "Repeatable")) instalment.addProperty("Paid", true);
            instalment.addProperty("ConsentGiven", Util.bool(item, "ConsentGiven"));
            instalment.addProperty("PayerComment", str(item, "PayerComment", ""));
            if (request.has("Places") && Util.bool(instalment, "Paid") && instalment.get("Number").getAsLong() == 1) {
                request.addProperty("Places", Util.lng(request, "Places", 1) - 1);
            }
            long memberId = request.get("MemberId").getAsLong();
            JsonObject m = s.member(memberId);
            if (!names.contains(m.get("Name").getAsString())) names.add(m.get("Name").getAsString());
            credit(request, memberId, amount, item);
            lines.add(obj("PaymentRequest", str(request, "Description", ""), "PupilFor", m.get("Name").getAsString(),
                    "SchoolName", s.school(request.get("SchoolId").getAsLong()).get("Name").getAsString(),
                    "InstalmentNumber", instalment.get("Number").getAsString(), "NumberOfInstalments", String.valueOf(arr(request, "Instalments").size()),
                    "InstalmentAmount", Util.plain(amount), "PaymentMethod", method, "ConsentGiven", Util.bool(item, "ConsentGiven"),
                    "PaymentComment", str(item, "PayerComment", "")));
        }
        String memberName = String.join(", ", names);
        Util.list(parent, "Purchases").add(obj("OrderId", order, "Date", Util.TODAY.format(Util.ISO_DATE),
                "Time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")), "Amount", tx.get("Total").getAsString(),
                "MemberName", memberName, "Items", lines));
        tx.addProperty("Status", "Completed");
        tx.addProperty("Order", order);
        return order;
    }

    private void credit(JsonObject request, long memberId, BigDecimal amount, JsonObject item) {
        if (request.has("ClubId")) {
            JsonObject club = Util.find(s.list("clubs"), "Id", request.get("ClubId").getAsLong());
            JsonObject account = club == null ? null : Activities.account(club, memberId);
            if (account != null) {
                Activities.addTransaction(account, Util.TODAY, "Payment received", "Credit", amount);
                if (item.has("ReservedSessions")) {
                    s.activities.bookReserved(club.get("Id").getAsLong(), memberId, item.getAsJsonArray("ReservedSessions"),
                            str(item, "ReservedBookingChoiceId", null));
                }
            }
        }
        if (request.has("DinnerPlanId")) {
            JsonObject plan = Util.find(s.list("dinnerPlans"), "Id", request.get("DinnerPlanId").getAsLong());
            JsonObject account = plan == null ? null : Activities.account(plan, memberId);
            if (account != null) Activities.addTransaction(account, Util.TODAY, "Payment received", "Credit", amount);
        }
        if (Util.bool(request, "LunchMoney")) {
            JsonObject lunch = s.member(memberId).getAsJsonObject("LunchMoney");
            if (lunch != null) Activities.addTransaction(lunch, Util.TODAY, "Top-up", "Credit", amount);
        }
    }

    private StandInServer.Reply bankTransferConfirmation(JsonObject parent, JsonObject body) {
        JsonObject[] found = instalment(str(body, "Identifier", null));
        if (found == null || !s.owns(parent, Util.lng(found[0], "MemberId", -1))) return StandInServer.Reply.status(404);
        long schoolId = found[0].get("SchoolId").getAsLong();
        JsonObject mandate = Util.find(arr(parent, "Mandates"), "SchoolId", schoolId);
        return StandInServer.Reply.json(obj("BankInformation", bankInformation(mandate), "PaymentDate", paymentDate(),
                "PaymentFor", str(found[0], "Description", ""), "PaymentAmount", Util.pounds(Util.money(found[1], "Amount")),
                "Reference", "SGA" + instalmentId(found[0], found[1]), "CanMakeCardPayments", true,
                "HasValidMandate", mandate != null, "CanCreateMandate", mandate == null && bankTransfer(schoolId)));
    }

    private static String bankInformation(JsonObject mandate) {
        if (mandate == null) return "";
        String account = str(mandate, "AccountNumber", "");
        return str(mandate, "AccountHolderName", "") + ", account ending " + account.substring(Math.max(0, account.length() - 4));
    }

    private static String paymentDate() {
        LocalDate d = Util.TODAY.plusDays(3);
        while (d.getDayOfWeek().getValue() > 5) d = d.plusDays(1);
        return d.format(Util.WEEKDAY_DATE);
    }

    private StandInServer.Reply bankTransferPayment(JsonObject parent, JsonObject body) {
        JsonArray items = arr(body, "BasketItems");
        List<Long> schools = new ArrayList<>();
        BigDecimal[] total = new BigDecimal[1];
        boolean[] fullUp = new boolean[1];
        JsonArray invalid = check(parent, items, schools, total, fullUp);
        JsonObject mandate = null;
        boolean ok = !schools.isEmpty();
        for (long school : schools) {
            ok &= bankTransfer(school) && hasMandate(parent, school);
            mandate = Util.find(arr(parent, "Mandates"), "SchoolId", school);
        }
        String status = fullUp[0] ? "FullUp" : invalid.size() > 0 || !ok || !accepting ? "Failed" : "Completed";
        String reference = "";
        if (status.equals("Completed")) reference = complete(parent, newTransaction(parent, items, total[0]), "Bank transfer");
        return StandInServer.Reply.json(obj("Status", status, "EmailAddress", str(parent, "Email", ""), "PaymentDate", paymentDate(),
                "BankInformation", bankInformation(mandate), "PaymentAmount", Util.pounds(total[0]), "Reference", reference,
                "InvalidBasketItems", invalid));
    }

    private static JsonObject validateMandate(JsonObject body) {
        JsonArray errors = new JsonArray();
        if (!str(body, "SortCode", "").replace("-", "").matches("[0-9]{6}")) errors.add("The sort code must have 6 digits");
        if (!str(body, "AccountNumber", "").matches("[0-9]{8}")) errors.add("The account number must have 8 digits");
        return obj("Result", errors.size() == 0 ? "Success" : "Failed", "Errors", errors.size() == 0 ? null : errors);
    }

    private StandInServer.Reply createMandate(JsonObject parent, JsonObject body) {
        if (mandatesDown) return StandInServer.Reply.status(503);
        JsonObject result = validateMandate(body);
        if (str(body, "AccountHolderName", "").isBlank()) {
            JsonArray errors = new JsonArray();
            errors.add("The account holder name is missing");
            result = obj("Result", "Failed", "Errors", errors);
        }
        if (result.get("Result").getAsString().equals("Success")) {
            JsonArray mandates = Util.list(parent, "Mandates");
            JsonObject old = Util.find(mandates, "SchoolId", Util.lng(body, "SchoolId", -1));
            if (old != null) mandates.remove(old);
            mandates.add(obj("SchoolId", Util.lng(body, "SchoolId", -1), "AccountHolderName", str(body, "AccountHolderName", ""),
                    "SortCode", str(body, "SortCode", ""), "AccountNumber", str(body, "AccountNumber", ""), "CreatedAt", Util.now()));
        }
        return StandInServer.Reply.json(result);
    }

    // ---- payment history ----

    private static LocalDate parseDate(String text, LocalDate orElse) {
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern, Locale.UK));
            } catch (RuntimeException e) {
                // try the next pattern
            }
        }
        return orElse;
    }

    private static LocalDate purchaseDate(JsonObject p) {
        return p.has("Date") ? LocalDate.parse(p.get("Date").getAsString(), Util.ISO_DATE) : Util.day(p);
    }

    private StandInServer.Reply history(JsonObject parent, JsonObject body) {
        LocalDate start = parseDate(str(body, "StartDate", ""), LocalDate.MIN);
        LocalDate end = parseDate(str(body, "EndDate", ""), LocalDate.MAX);
        List<Map.Entry<LocalDate, JsonObject>> rows = new ArrayList<>();
        for (JsonElement e : arr(parent, "Purchases")) {
            JsonObject p = e.getAsJsonObject();
            LocalDate d = purchaseDate(p);
            if (d.isBefore(start) || d.isAfter(end)) continue;
            rows.add(new AbstractMap.SimpleEntry<>(d, obj("Date", d.format(Util.DAY_MONTH_YEAR), "SchoolMemberName", str(p, "MemberName", ""),
                    "Amount", Util.pounds(Util.money(p, "Amount")), "OrderIdentificationNumber", str(p, "OrderId", ""))));
        }
        rows.sort((a, b) -> b.getKey().compareTo(a.getKey()));
        JsonArray out = new JsonArray();
        for (Map.Entry<LocalDate, JsonObject> r : rows) out.add(r.getValue());
        return StandInServer.Reply.json(obj("PaymentHistoryPurchases", out));
    }

    private StandInServer.Reply transactionDetails(JsonObject parent, JsonObject body) {
        JsonObject p = Util.find(arr(parent, "Purchases"), "OrderId", str(body, "OrderIdentificationNumber", null));
        if (p == null) return StandInServer.Reply.status(404);
        return StandInServer.Reply.json(obj("TransactionDate", purchaseDate(p).format(Util.DAY_MONTH_YEAR), "TransactionTime", str(p, "Time", ""),
                "TransactionAmount", Util.plain(Util.money(p, "Amount")), "OrderId", str(p, "OrderId", ""), "PaymentItems", arr(p, "Items")));
    }

    // ---- lunch money and Cypad ----

    private StandInServer.Reply lunchMoney(JsonObject parent, JsonObject body) {
        long memberId = Util.lng(body, "Identifier", -1);
        if (!s.owns(parent, memberId)) return StandInServer.Reply.status(404);
        JsonObject m = s.member(memberId);
        JsonObject lunch = m.has("LunchMoney") ? m.getAsJsonObject("LunchMoney") : null;
        long schoolId = m.get("SchoolId").getAsLong();
        List<Map.Entry<LocalDate, JsonObject>> items = new ArrayList<>();
        BigDecimal balance = BigDecimal.ZERO;
        if (lunch != null) {
            balance = Activities.balance(lunch);
            for (JsonElement e : arr(lunch, "Transactions")) {
                JsonObject t = e.getAsJsonObject();
                LocalDate d = t.has("Date") ? LocalDate.parse(t.get("Date").getAsString(), Util.ISO_DATE) : Util.day(t);
                items.add(new AbstractMap.SimpleEntry<>(d, obj("TransactionDescription", str(t, "Description", ""), "Type", str(t, "Type", ""),
                        "Amount", Util.pounds(Util.money(t, "Amount")), "TransactionDate", d.format(Util.DAY_MONTH_YEAR))));
            }
        }
        return StandInServer.Reply.json(obj("StudentName", m.get("Name").getAsString(), "SchoolId", schoolId,
                "SchoolName", s.school(schoolId).get("Name").getAsString(), "LunchMoneyBalance", "Balance: " + Util.pounds(balance),
                "LastUpdated", "Last updated at " + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")) + " on "
                        + Util.TODAY.format(Util.SHORT_DATE),
                "IsEnabled", lunch != null, "ShowCypadLink", Util.bool(lunch, "Cypad"),
                "CypadBookingUrl", Util.bool(lunch, "Cypad") ? PAGES + "/cypad/start/" + memberId : "", "HasValidEmail", parent.has("Email"),
                "MonthlyDisplayGroups", Util.months(items, Util.MONTH_YEAR, true)));
    }

    private StandInServer.Reply beginCypad(JsonObject parent, JsonObject body) {
        long memberId = Util.lng(body, "ScmId", -1);
        if (!s.owns(parent, memberId)) return StandInServer.Reply.status(404);
        JsonObject lunch = s.member(memberId).getAsJsonObject("LunchMoney");
        if (lunch == null || !Util.bool(lunch, "Cypad")) return StandInServer.Reply.status(400);
        String session = "CY" + s.newId();
        cypadSessions.put(session, obj("MemberId", memberId, "ParentId", parent.get("Id").getAsLong()));
        int pence = Activities.balance(lunch).movePointRight(2).intValue();
        return StandInServer.Reply.json(obj("SessionId", session, "Token", "cypad-" + session, "LastTransactionId",
                (long) arr(lunch, "Transactions").size(), "BalancePence", pence, "PayerBookingUrl", PAGES + "/cypad/book/" + session,
                "ParentEmailAddress", str(parent, "Email", "")));
    }

    /**
     * api/cypad/confirm: books the meal the key names. Free meal: 0; paid from the lunch-money
     * balance: 2; balance too low: 1 with the lunch-money top-up instalment set to the shortfall.
     */
    private StandInServer.Reply cypadConfirm(JsonObject parent, JsonObject body) {
        JsonObject key = cypadKeys.remove(str(body, "key", ""));
        if (key == null || key.get("ParentId").getAsLong() != parent.get("Id").getAsLong()) {
            return StandInServer.Reply.json(obj("Result", 3, "BasketItem", null));
        }
        long memberId = key.get("MemberId").getAsLong();
        JsonObject m = s.member(memberId);
        JsonObject lunch = m.getAsJsonObject("LunchMoney");
        JsonObject meal = key.getAsJsonObject("Meal");
        BigDecimal price = Util.money(meal, "Price");
        BigDecimal balance = Activities.balance(lunch);
        if (price.signum() == 0 || balance.compareTo(price) >= 0) {
            Util.list(lunch, "Bookings").add(obj("Meal", str(meal, "Name", ""), "BookedAt", Util.now()));
            if (price.signum() > 0) Activities.addTransaction(lunch, Util.TODAY, str(meal, "Name", "Meal"), "Debit", price.negate());
            return StandInServer.Reply.json(obj("Result", price.signum() == 0 ? 0 : 2, "BasketItem", null));
        }
        JsonObject request = null;
        for (JsonElement e : s.list("paymentRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (Util.bool(r, "LunchMoney") && Util.lng(r, "MemberId", -1) == memberId) request = r;
        }
        if (request == null) return StandInServer.Reply.json(obj("Result", 3, "BasketItem", null));
        JsonObject instalment = arr(request, "Instalments").get(0).getAsJsonObject();
        String shortfall = Util.plain(price.subtract(balance));
        long schoolId = request.get("SchoolId").getAsLong();
        return StandInServer.Reply.json(obj("Result", 1, "BasketItem", obj("PaymentInstalmentId", String.valueOf(instalmentId(request, instalment)),
                "MemberId", String.valueOf(memberId), "PaymentName", str(request, "Description", ""), "MemberName", m.get("Name").getAsString(),
                "InstalmentNumber", instalment.get("Number").getAsInt(), "PaymentRequestId", request.get("Id").getAsLong(), "Amount", shortfall,
                "Comment", str(meal, "Name", ""), "SchoolId", schoolId, "SchoolName", s.school(schoolId).get("Name").getAsString())));
    }

    // ---- web pages ----

    /** The pages the app opens in a WebView: /pay/{tx}, /paymentsuccess, /paymentfailure, /cypad/... */
    StandInServer.Reply page(StandInServer.Req req) {
        String path = req.path;
        if (path.startsWith("/pay/")) {
            JsonObject tx = transactions.get(path.substring("/pay/".length()));
            if (tx == null || !tx.get("Status").getAsString().equals("Pending") || !accepting) {
                return StandInServer.Reply.redirect(PAGES + "/paymentfailure");
            }
            String order = complete(parentById(tx.get("ParentId").getAsLong()), tx, "Online transaction");
            return StandInServer.Reply.redirect(PAGES + "/paymentsuccess?order=" + order);
        }
        if (path.equals("/paymentsuccess")) return StandInServer.Reply.html(html("Payment complete", "Thank you, your payment was taken."));
        if (path.equals("/paymentfailure")) return StandInServer.Reply.html(html("Payment failed", "Your payment was not taken."));
        if (path.startsWith("/cypad/book/")) {
            JsonObject session = cypadSessions.get(path.substring("/cypad/book/".length()));
            if (session == null) return StandInServer.Reply.html(html("Meal booking", "This booking session has ended."));
            JsonObject m = s.member(session.get("MemberId").getAsLong());
            JsonArray meals = arr(s.school(m.get("SchoolId").getAsLong()), "CypadMeals");
            if (meals.size() == 0) return StandInServer.Reply.html(html("Meal booking", "There are no meals to book."));
            if (req.param("meal") == null) {
                StringBuilder links = new StringBuilder("Choose a meal:");
                for (int i = 0; i < meals.size(); i++) {
                    JsonObject meal = meals.get(i).getAsJsonObject();
                    links.append("<br><a href=\"").append(path).append("?meal=").append(i).append("\">").append(str(meal, "Name", ""))
                            .append(" ").append(Util.pounds(Util.money(meal, "Price"))).append("</a>");
                }
                return StandInServer.Reply.html(html("Meal booking", links.toString()));
            }
            int choice = (int) Math.min(Math.max(Util.lng(obj("v", req.param("meal")), "v", 0), 0), meals.size() - 1);
            String key = "K" + s.newId();
            JsonObject entry = session.deepCopy();
            entry.add("Meal", meals.get(choice));
            cypadKeys.put(key, entry);
            return StandInServer.Reply.redirect(PAGES + "/cypad/confirm?key=" + key);
        }
        if (path.startsWith("/cypad/start/")) {
            // The lunch-money page's CypadBookingUrl: a session for the member's first parent.
            long memberId = Util.lng(obj("v", path.substring("/cypad/start/".length())), "v", -1);
            for (JsonElement e : s.list("parents")) {
                JsonObject parent = e.getAsJsonObject();
                if (!s.owns(parent, memberId)) continue;
                String session = "CY" + s.newId();
                cypadSessions.put(session, obj("MemberId", memberId, "ParentId", parent.get("Id").getAsLong()));
                return StandInServer.Reply.redirect(PAGES + "/cypad/book/" + session);
            }
            return StandInServer.Reply.status(404);
        }
        if (path.equals("/cypad/confirm")) return StandInServer.Reply.html(html("Meal booking", "Confirming your booking..."));
        return null;
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text
                + "</p></body></html>";
    }
}
