// Stand-in for the school service's backend: the pupil data calls of shared/api.md 3.2-3.6
// (pupil premium, school map, personal details, attendance, timetable, assessments, behaviour,
// achievements, reports and the report PDF), answered from each member's seed data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Util.arr;
import static server.Util.obj;
import static server.Util.str;

final class Pupils {
    private final StandInServer s;

    Pupils(StandInServer s) {
        this.s = s;
    }

    StandInServer.Reply handle(String call, StandInServer.Req req, JsonObject parent) {
        JsonObject body = req.body;
        switch (call) {
            case "pupilpremium/status":
                return json(obj("AlreadyAnswered", parent.has("PupilPremiumAnswers"),
                        "AutoQualifying", Util.bool(parent, "AutoQualifying")));
            case "pupilpremium/complete":
                // Answers are kept per parent; the latest wins (they come back as AlreadyAnswered).
                JsonObject answers = body.deepCopy();
                answers.addProperty("ReceivedAt", Util.now());
                parent.add("PupilPremiumAnswers", answers);
                return json(obj("Result", 0));
            case "api/get-latlongs":
                return latLongs(parent);
            case "personaldetails":
                return personalDetails(parent, body);
            case "personaldetails/contactnotify":
            case "personaldetails/membernotify":
                return notify(parent, call.endsWith("contactnotify") ? "contact" : "member", body);
            case "attendance":
                return attendance(parent, body);
            case "attendance/notify":
                return notify(parent, "absence", body);
            case "timetable":
                return timetable(parent, body);
            case "assessment":
                return assessments(parent, body);
            case "assessmentdetails":
                return assessmentDetails(parent, body);
            case "behaviour":
                return incidents(parent, body, "Behaviour", "BehaviourType");
            case "behaviourdetails":
                return incidentDetails(parent, body, "Behaviour");
            case "achievements":
                return incidents(parent, body, "Achievements", "AchievementType");
            case "achievementdetails":
                return incidentDetails(parent, body, "Achievements");
            case "reports":
                return reports(parent, body);
            case "report":
                return report(parent, body);
            default:
                return null;
        }
    }

    /** The PDF call (common/DownloadPDF) sends no token: the parent whose child has the report it names. */
    JsonObject reportOwner(JsonObject body) {
        for (JsonElement p : s.list("parents")) {
            for (JsonElement mid : p.getAsJsonObject().getAsJsonArray("Members")) {
                if (Util.find(arr(s.member(mid.getAsLong()), "Reports"), "Id", str(body, "Identifier", null)) != null) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds the member submenu's count of new items (NotificationType 0, 1, 3, 4) to an option. */
    void badge(JsonObject option, JsonObject m, String action) {
        int type;
        String list;
        switch (action) {
            case "Achievements": type = 0; list = "Achievements"; break;
            case "Assessments": type = 1; list = "Assessments"; break;
            case "Behaviour": type = 3; list = "Behaviour"; break;
            case "Reports": type = 4; list = "Reports"; break;
            default: return;
        }
        int count = 0;
        for (JsonElement e : arr(m, list)) {
            JsonObject i = e.getAsJsonObject();
            if (list.equals("Assessments")) {
                for (JsonElement r : arr(i, "Results")) if (Util.bool(r.getAsJsonObject(), "IsNew")) count++;
            } else if (Util.bool(i, "IsNew")) {
                count++;
            }
        }
        if (count > 0) {
            option.getAsJsonArray("ExtraDetails").add(obj("Type", type, "Value", String.valueOf(count), "HideGreenDot", false,
                    "Description", String.valueOf(count)));
        }
    }

    private static StandInServer.Reply json(JsonElement e) {
        return StandInServer.Reply.json(e);
    }

    /** The member named by the body's Identifier, if the parent may see it; else null. */
    private JsonObject member(JsonObject parent, JsonObject body, String key) {
        long id = Util.lng(body, key, -1);
        return s.owns(parent, id) ? s.member(id) : null;
    }

    private String schoolName(JsonObject m) {
        return s.school(m.get("SchoolId").getAsLong()).get("Name").getAsString();
    }

    private StandInServer.Reply latLongs(JsonObject parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("schools")) {
            JsonObject school = e.getAsJsonObject();
            if (!school.has("LatLong")) continue;
            for (JsonElement id : parent.getAsJsonArray("Members")) {
                if (s.member(id.getAsLong()).get("SchoolId").getAsLong() == school.get("Id").getAsLong()) {
                    out.add(obj("SchoolId", school.get("Id"), "LatLong", school.get("LatLong")));
                    break;
                }
            }
        }
        return json(out);
    }

    /** About me (no Identifier): the parent's contact record at each school; a pupil's record otherwise. */
    private StandInServer.Reply personalDetails(JsonObject parent, JsonObject body) {
        JsonArray records = new JsonArray();
        String identifier;
        if (body.has("Identifier") && !body.get("Identifier").isJsonNull()) {
            JsonObject m = member(parent, body, "Identifier");
            if (m == null) return StandInServer.Reply.status(404);
            identifier = m.get("Id").getAsString();
            JsonObject d = m.has("Details") ? m.getAsJsonObject("Details") : new JsonObject();
            JsonArray relationships = new JsonArray();
            relationships.add(obj("ContactName", str(parent, "Name", "")));
            records.add(record(m.get("SchoolId").getAsLong(), m.get("Id").getAsLong(), null, m.get("Name").getAsString(), d, relationships));
        } else {
            identifier = parent.get("Id").getAsString();
            JsonObject d = parent.has("Details") ? parent.getAsJsonObject("Details") : new JsonObject();
            for (JsonElement school : s.schoolsOf(parent)) {
                long schoolId = school.getAsJsonObject().get("Id").getAsLong();
                JsonArray relationships = new JsonArray();
                for (JsonElement id : parent.getAsJsonArray("Members")) {
                    JsonObject m = s.member(id.getAsLong());
                    if (m.get("SchoolId").getAsLong() != schoolId) continue;
                    relationships.add(obj("ContactName", m.get("Name").getAsString()));
                }
                // The parent is the school's contact, no member (MemberID 0): a change is sent to contactnotify.
                records.add(record(schoolId, 0, Util.lng(parent, "ContactId", parent.get("Id").getAsLong()),
                        str(parent, "Name", ""), d, relationships));
            }
        }
        return json(obj("Identifier", identifier, "NotEnabled", false, "MostRecentDataDateTime", Util.recent(),
                "SchoolRecords", records));
    }

    private JsonObject record(long schoolId, long memberId, Long contactId, String name, JsonObject d, JsonArray relationships) {
        return obj("SchoolID", schoolId, "SchoolName", s.school(schoolId).get("Name").getAsString(), "MemberID", memberId,
                "ContactID", contactId, "FullName", name, "Address", str(d, "Address", ""), "Email", str(d, "Email", ""),
                "Mobile", str(d, "Mobile", ""), "ContactMethodDescription", str(d, "ContactMethodDescription", "Email"),
                "MedicalConditions", str(d, "MedicalConditions", "None"), "IsEnabled", !d.has("IsEnabled") || Util.bool(d, "IsEnabled"),
                "Relationships", relationships);
    }

    /**
     * Change-of-details and absence messages to the school: kept in the seed's "notifications"
     * (kind contact, member or absence). A repeated UniqueMessageIdentifier is accepted once.
     */
    private StandInServer.Reply notify(JsonObject parent, String kind, JsonObject body) {
        if (kind.equals("absence") && member(parent, body, "Identifier") == null) return StandInServer.Reply.status(404);
        if (kind.equals("member") && member(parent, body, "MemberId") == null) return StandInServer.Reply.status(404);
        String unique = str(body, "UniqueMessageIdentifier", "");
        JsonArray all = s.list("notifications");
        if (unique.isEmpty() || Util.find(all, "UniqueMessageIdentifier", unique) == null) {
            if (kind.equals("absence")) explain(member(parent, body, "Identifier"), str(body, "Message", ""));
            JsonObject n = body.deepCopy();
            n.addProperty("Kind", kind);
            n.addProperty("ParentId", parent.get("Id").getAsLong());
            n.addProperty("ReceivedAt", Util.now());
            all.add(n);
        }
        return json(new JsonObject());
    }

    /**
     * Two sessions (morning, afternoon) each weekday from the seed's FirstDay to today; the seed lists
     * the absences, each explained or not. The percentages are of those sessions; Details lists the
     * unexplained absences, which a parent may explain by reporting them.
     */
    private StandInServer.Reply attendance(JsonObject parent, JsonObject body) {
        JsonObject m = member(parent, body, "Identifier");
        if (m == null) return StandInServer.Reply.status(404);
        JsonObject a = m.has("Attendance") ? m.getAsJsonObject("Attendance") : null;
        LocalDate start = Util.TODAY.plusDays(Util.lng(a, "FirstDay", -90));
        int sessions = 0, explained = 0, unexplained = 0;
        for (LocalDate d = start; !d.isAfter(Util.TODAY); d = d.plusDays(1)) if (schoolDay(d).equals(d)) sessions += 2;
        JsonArray details = new JsonArray();
        for (JsonElement e : arr(a, "Absences")) {
            JsonObject abs = e.getAsJsonObject();
            int missed = (Util.bool(abs, "SessionAm") ? 1 : 0) + (Util.bool(abs, "SessionPm") ? 1 : 0);
            if (Util.bool(abs, "Explained")) {
                explained += missed;
            } else {
                unexplained += missed;
                details.add(obj("Occurred", schoolDay(Util.day(abs)).format(Util.DAY_MONTH_YEAR), "SessionAm", Util.bool(abs, "SessionAm"),
                        "SessionPm", Util.bool(abs, "SessionPm")));
            }
        }
        return json(obj("IsEnabled", a != null, "Identifier", m.get("Id").getAsString(), "StudentName", m.get("Name").getAsString(),
                "SchoolName", schoolName(m), "Attendance", percent(sessions - explained - unexplained, sessions),
                "UnexplainedAbsences", percent(unexplained, sessions), "ExplainedAbsences", percent(explained, sessions),
                "MostRecentDataDateTime", Util.recent(),
                "DateRangeStart", start.format(Util.DAY_MONTH_YEAR), "DateRangeEnd", Util.TODAY.format(Util.DAY_MONTH_YEAR), "Details", details));
    }

    /** The day itself on a weekday; the Friday before on a weekend (seed days count back from any day). */
    private static LocalDate schoolDay(LocalDate d) {
        return d.getDayOfWeek().getValue() > 5 ? d.with(TemporalAdjusters.previous(DayOfWeek.FRIDAY)) : d;
    }

    private static String percent(int part, int whole) {
        return String.format(Locale.UK, "%.1f", whole == 0 ? 0.0 : 100.0 * part / whole);
    }

    /**
     * A reported absence explains the absence on the day its message names (dd MMMM yyyy, as the app
     * writes it), else today's; a day with no absence yet gets a whole-day one, explained.
     */
    private void explain(JsonObject m, String message) {
        Matcher date = Pattern.compile("\\d{2} [A-Za-z]+ \\d{4}").matcher(message);
        LocalDate day = Util.TODAY;
        try {
            if (date.find()) day = LocalDate.parse(date.group(), Util.DAY_MONTH_YEAR);
        } catch (DateTimeParseException e) {
            // another language's month name: the absence is taken to be today's
        }
        day = schoolDay(day);
        if (!m.has("Attendance")) m.add("Attendance", new JsonObject());
        JsonArray absences = Util.list(m.getAsJsonObject("Attendance"), "Absences");
        for (JsonElement e : absences) {
            if (schoolDay(Util.day(e.getAsJsonObject())).equals(day)) {
                e.getAsJsonObject().addProperty("Explained", true);
                return;
            }
        }
        absences.add(obj("Day", ChronoUnit.DAYS.between(Util.TODAY, day), "SessionAm", true, "SessionPm", true, "Explained", true));
    }

    /** This week, Monday to Friday; the seed's periods turn by one each day so the days differ. */
    private StandInServer.Reply timetable(JsonObject parent, JsonObject body) {
        JsonObject m = member(parent, body, "Identifier");
        if (m == null) return StandInServer.Reply.status(404);
        JsonArray periods = m.has("Timetable") ? m.getAsJsonArray("Timetable") : new JsonArray();
        LocalDate monday = Util.TODAY.with(DayOfWeek.MONDAY);
        JsonArray days = new JsonArray();
        for (int d = 0; d < 5 && periods.size() > 0; d++) {
            JsonArray list = new JsonArray();
            for (int i = 0; i < periods.size(); i++) {
                JsonObject slot = periods.get(i).getAsJsonObject();
                JsonObject lesson = periods.get((i + d) % periods.size()).getAsJsonObject();
                list.add(obj("PeriodTime", str(slot, "PeriodTime", ""), "PeriodName", str(slot, "PeriodName", ""),
                        "Supervisors", str(lesson, "Supervisors", ""), "Rooms", str(lesson, "Rooms", ""),
                        "Subject", str(lesson, "Subject", ""), "ClassCode", str(lesson, "ClassCode", "")));
            }
            days.add(obj("PeriodDate", monday.plusDays(d).format(Util.WEEKDAY_COMMA_DATE), "Periods", list));
        }
        return json(obj("MemberName", m.get("Name").getAsString(), "SchoolName", schoolName(m),
                "DateRangeStart", monday.format(Util.DAY_MONTH_YEAR), "DateRangeEnd", monday.plusDays(4).format(Util.DAY_MONTH_YEAR),
                "MostRecentDataDateTime", Util.recent(), "NotEnabled", !m.has("Timetable"), "Identifier", m.get("Id").getAsString(),
                "Days", days));
    }

    private StandInServer.Reply assessments(JsonObject parent, JsonObject body) {
        JsonObject m = member(parent, body, "Identifier");
        if (m == null) return StandInServer.Reply.status(404);
        JsonArray details = new JsonArray();
        for (JsonElement e : arr(m, "Assessments")) {
            JsonObject sheet = e.getAsJsonObject();
            int updated = 0;
            for (JsonElement r : arr(sheet, "Results")) if (Util.bool(r.getAsJsonObject(), "IsNew")) updated++;
            details.add(obj("Identifier", str(sheet, "MarksheetId", ""), "AssessmentName", str(sheet, "Name", ""),
                    "UpdatedResults", updated, "IsNew", updated > 0));
        }
        return json(obj("StudentName", m.get("Name").getAsString(), "MostRecentDataDateTime", Util.recent(),
                "IsEnabled", m.has("Assessments"), "Details", details));
    }

    private StandInServer.Reply assessmentDetails(JsonObject parent, JsonObject body) {
        JsonObject m = member(parent, body, "Identifier");
        JsonObject sheet = m == null ? null : Util.find(arr(m, "Assessments"), "MarksheetId", str(body, "MarksheetId", null));
        if (sheet == null) return StandInServer.Reply.status(404);
        JsonArray details = new JsonArray();
        for (JsonElement e : arr(sheet, "Results")) {
            JsonObject r = e.getAsJsonObject();
            details.add(obj("Identifier", str(r, "Id", ""), "AssessmentName", str(r, "Name", ""), "MarkOrComments", str(r, "Mark", ""),
                    "LastUpdateSimms", Util.day(r).atStartOfDay().format(Util.ISO_TIME), "IsNew", Util.bool(r, "IsNew")));
        }
        return json(obj("StudentName", m.get("Name").getAsString(), "Identifier", m.get("Id").getAsString(),
                "AssessmentTitle", str(sheet, "Name", ""), "MarksheetId", str(sheet, "MarksheetId", ""), "Details", details));
    }

    /** Behaviour and achievements share a shape: a points list for the term, then one record's details. */
    private StandInServer.Reply incidents(JsonObject parent, JsonObject body, String list, String typeKey) {
        JsonObject m = member(parent, body, "Identifier");
        if (m == null) return StandInServer.Reply.status(404);
        JsonArray details = new JsonArray();
        long total = 0;
        for (JsonElement e : arr(m, list)) {
            JsonObject i = e.getAsJsonObject();
            total += Util.lng(i, "Points", 0);
            details.add(obj("Identifier", str(i, "Id", ""), typeKey, str(i, "Type", ""), "Occurred", Util.day(i).format(Util.DAY_MONTH_YEAR),
                    "Points", str(i, "Points", "0"), "Subject", str(i, "Subject", ""), "IsNew", Util.bool(i, "IsNew")));
        }
        return json(obj("StudentName", m.get("Name").getAsString(), "SchoolName", schoolName(m), "TotalPoints", String.valueOf(total),
                "MostRecentDataDateTime", Util.recent(),
                "DateRangeStart", Util.TODAY.minusDays(90).format(Util.DAY_MONTH_YEAR), "DateRangeEnd", Util.TODAY.format(Util.DAY_MONTH_YEAR),
                "IsEnabled", m.has(list), "Details", details));
    }

    private StandInServer.Reply incidentDetails(JsonObject parent, JsonObject body, String list) {
        String id = str(body, "Identifier", null);
        for (JsonElement mid : parent.getAsJsonArray("Members")) {
            JsonObject m = s.member(mid.getAsLong());
            JsonObject i = Util.find(arr(m, list), "Id", id);
            if (i == null) continue;
            String occurred = Util.day(i).format(Util.DAY_MONTH_YEAR);
            JsonObject out = obj("StudentName", m.get("Name").getAsString(), "Points", str(i, "Points", "0"), "Occurred", occurred,
                    "Comments", str(i, "Comments", ""), "Subject", str(i, "Subject", ""), "RecordedBy", str(i, "RecordedBy", ""));
            if (list.equals("Behaviour")) {
                Util.put(out, "BehaviourType", str(i, "Type", ""));
                Util.put(out, "Action", str(i, "Action", ""));
                Util.put(out, "ActionDate", occurred);
                Util.put(out, "Location", str(i, "Location", ""));
                Util.put(out, "Time", str(i, "Time", ""));
                Util.put(out, "Lesson", str(i, "Lesson", ""));
            } else {
                Util.put(out, "AchievementType", str(i, "Type", ""));
                Util.put(out, "Award", str(i, "Award", ""));
                Util.put(out, "AwardDate", occurred);
                Util.put(out, "LessonInformation", str(i, "LessonInformation", ""));
            }
            return json(out);
        }
        return StandInServer.Reply.status(404);
    }

    private StandInServer.Reply reports(JsonObject parent, JsonObject body) {
        JsonObject m = member(parent, body, "Identifier");
        if (m == null) return StandInServer.Reply.status(404);
        JsonArray details = new JsonArray();
        for (JsonElement e : arr(m, "Reports")) {
            JsonObject r = e.getAsJsonObject();
            int size = pdf(str(r, "Title", ""), m.get("Name").getAsString()).length;
            details.add(obj("Identifier", str(r, "Id", ""), "Title", str(r, "Title", ""), "UploadedDate", Util.day(r).format(Util.DAY_MONTH_YEAR),
                    "FileSize", (size / 1024 + 1) + " KB", "IsNew", Util.bool(r, "IsNew")));
        }
        return json(obj("StudentName", m.get("Name").getAsString(), "IsEnabled", m.has("Reports"), "Details", details));
    }

    /** report: the PDF itself, named in Content-Disposition; reading it clears IsNew. */
    private StandInServer.Reply report(JsonObject parent, JsonObject body) {
        String id = str(body, "Identifier", null);
        for (JsonElement mid : parent.getAsJsonArray("Members")) {
            JsonObject m = s.member(mid.getAsLong());
            JsonObject r = Util.find(arr(m, "Reports"), "Id", id);
            if (r == null) continue;
            r.addProperty("IsNew", false);
            String title = str(r, "Title", "Report");
            return new StandInServer.Reply(200, pdf(title, m.get("Name").getAsString()), "application/pdf")
                    .with("Content-Disposition", "attachment; filename=" + title.replaceAll("[^A-Za-z0-9]+", "_") + ".pdf");
        }
        return StandInServer.Reply.status(404);
    }

    /** A one-page PDF that shows a title and a name. */
    static byte[] pdf(String title, String name) {
        String text = "BT /F1 18 Tf 72 720 Td (" + esc(title) + ") Tj 0 -28 Td /F1 12 Tf (" + esc(name) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
