// Stand-in for the school-account side of the backend (api.md 2 and 5): the identity server on
// identity-server.example (OIDC code flow: /connect/authorize, /connect/token, /connect/endsession,
// the paths BearerService uses), the "SOS" services on {label}.service.example and the school
// images on school-images.example, which take the Bearer tokens the identity server issues.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static server.Util.arr;
import static server.Util.obj;
import static server.Util.str;

final class Sos {
    private final StandInServer s;
    /** Authorization codes, access tokens and refresh tokens -> the school-account parent. */
    private final Map<String, JsonObject> codes = new HashMap<>();
    private final Map<String, JsonObject> accessTokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();

    Sos(StandInServer s) {
        this.s = s;
    }

    // ---- identity server ----

    private JsonObject user(String email) {
        JsonArray users = s.list("sosParents");
        JsonObject u = email == null ? null : Util.find(users, "Email", email);
        return u != null ? u : users.size() > 0 ? users.get(0).getAsJsonObject() : null;
    }

    private static String encode(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    StandInServer.Reply identity(StandInServer.Req req) {
        switch (req.path) {
            case "/.well-known/openid-configuration": {
                String base = "https://identity-server.example";
                return StandInServer.Reply.json(obj("issuer", base, "authorization_endpoint", base + "/connect/authorize",
                        "token_endpoint", base + "/connect/token", "end_session_endpoint", base + "/connect/endsession"));
            }
            case "/connect/authorize": {
                // Signs in at once (no login page): the user named by login_hint, else the seed's first.
                String redirect = req.param("redirect_uri");
                JsonObject user = user(req.param("login_hint"));
                // Only response_type, client_id and the presence of redirect_uri are checked here.
                // The code_challenge_method parameter is ignored, and any challenge is later
                // compared as S256, whereas RFC 7636 treats a request without a method as plain.
                if (redirect == null || user == null || !"code".equals(req.param("response_type"))
                        || !Util.str(s.seed, "oidcClientId", "parent-app").equals(req.param("client_id"))) {
                    return StandInServer.Reply.status(400, obj("error", "invalid_request"));
                }
                String code = UUID.randomUUID().toString().replace("-", "");
                // A code here has no expiry and stays usable until it is exchanged or the server
                // stops, whereas RFC 6749 calls for authorization codes with a short lifetime.
                codes.put(code, obj("User", user, "RedirectUri", redirect, "Challenge", req.param("code_challenge")));
                String state = req.param("state");
                return StandInServer.Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                        + (state == null ? "" : "&state=" + encode(state)));
            }
            case "/connect/token":
                return token(req.form());
            case "/connect/endsession": {
                JsonObject user = null;
                String hint = req.param("id_token_hint");
                if (hint != null && hint.split("\\.").length >= 2) {
                    try {
                        // The hint's payload is read without checking any signature, whereas an
                        // OpenID Connect provider checks that an id_token_hint is one it issued.
                        String payload = new String(Base64.getUrlDecoder().decode(hint.split("\\.")[1]), StandardCharsets.UTF_8);
                        user = Util.find(s.list("sosParents"), "Subject", str(com.google.gson.JsonParser.parseString(payload).getAsJsonObject(), "sub", null));
                    } catch (RuntimeException e) {
                        user = null;
                    }
                }
                if (user != null) {
                    JsonObject signedOut = user;
                    accessTokens.values().removeIf(u -> u == signedOut);
                    refreshTokens.values().removeIf(u -> u == signedOut);
                }
                String back = req.param("post_logout_redirect_uri");
                return StandInServer.Reply.redirect(back != null ? back : "com.zalletor.sga://signedOut");
            }
            default:
                return StandInServer.Reply.status(404);
        }
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Token endpoint: authorization_code (single-use code, PKCE-checked when it was given a challenge) and refresh_token (rotated) grants. */
    private StandInServer.Reply token(Map<String, List<String>> form) {
        String grant = first(form, "grant_type");
        JsonObject user = null;
        if ("authorization_code".equals(grant)) {
            JsonObject code = codes.remove(String.valueOf(first(form, "code")));
            String redirect = first(form, "redirect_uri");
            String challenge = code == null ? null : str(code, "Challenge", null);
            // A missing redirect_uri is accepted, and client_id is not checked at all on this
            // grant. RFC 6749 requires redirect_uri at the token endpoint whenever the
            // authorization request carried one, and requires the client to be identified.
            if (code != null && (redirect == null || redirect.equals(code.get("RedirectUri").getAsString()))
                    && (challenge == null || challenge.equals(s256(first(form, "code_verifier"))))) {
                user = code.getAsJsonObject("User");
            }
        } else if ("refresh_token".equals(grant)) {
            user = refreshTokens.remove(String.valueOf(first(form, "refresh_token")));
        } else {
            return StandInServer.Reply.status(400, obj("error", "unsupported_grant_type"));
        }
        if (user == null) return StandInServer.Reply.status(400, obj("error", "invalid_grant"));
        long lifetime = Util.lng(s.seed, "tokenLifetimeSeconds", 3600);
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        // Issued tokens stay valid until a refresh rotates them or endsession removes them. The
        // expires_in value is only reported, and bearer never compares it with the time, whereas a
        // real identity server rejects an access token after its lifetime.
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        return StandInServer.Reply.json(obj("access_token", access, "refresh_token", refresh, "expires_in", lifetime,
                "token_type", "Bearer", "scope", "openid profile offline_access", "id_token", idToken(user, lifetime)));
    }

    /** PKCE's S256 code challenge of a verifier (RFC 7636), null for no verifier. */
    private static String s256(String verifier) {
        if (verifier == null) return null;
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(
                    java.security.MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String idToken(JsonObject user, long lifetime) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        long now = System.currentTimeMillis() / 1000;
        // The ID token is unsigned: its header says alg none, and its third part is a fixed
        // string. OpenID Connect providers sign ID tokens unless the client registered for none,
        // so a client that verifies the signature will reject this token.
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(obj("iss", "https://identity-server.example", "aud", "parent-app", "sub", str(user, "Subject", ""),
                "email", str(user, "Email", ""), "name", str(user, "Name", ""), "iat", now, "exp", now + lifetime)
                .toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + ".stand-in";
    }

    private JsonObject bearer(StandInServer.Req req) {
        String auth = req.header("Authorization");
        return auth == null || !auth.startsWith("Bearer ") ? null : accessTokens.get(auth.substring(7).trim());
    }

    // ---- SOS services ----

    /** The identity of the user at that school, if the user has one. */
    private static JsonObject identityAt(JsonObject user, String schoolGuid) {
        return Util.find(arr(user, "Identities"), "SchoolGuid", schoolGuid);
    }

    /** The student record, if the user is a parent of that child at that school. */
    private JsonObject student(JsonObject user, String schoolGuid, String studentId) {
        JsonObject identity = identityAt(user, schoolGuid);
        if (identity == null || Util.find(arr(identity, "Children"), "Id", studentId) == null) return null;
        JsonObject st = Util.find(s.list("sosStudents"), "Id", studentId);
        return st != null && schoolGuid.equals(str(st, "SchoolGuid", null)) ? st : null;
    }

    StandInServer.Reply service(String label, StandInServer.Req req) {
        JsonObject user = bearer(req);
        if (user == null) return StandInServer.Reply.status(401);
        String[] p = req.path.split("/");
        // p[0] is empty, p[1] "api", p[2] the version.
        String path = req.path;
        if (label.equals("simsuserprofile") && path.equals("/api/v3/UserProfile/Identities")) {
            return StandInServer.Reply.json(obj("Identities", arr(user, "Identities"), "TrackId", str(user, "TrackId", null)));
        }
        if (label.equals("simsschooldetails") && path.startsWith("/api/v2/SchoolDetails/SchoolDetails/") && p.length == 6) {
            JsonObject school = Util.find(s.list("sosSchools"), "SchoolGuid", p[5]);
            if (school == null || identityAt(user, p[5]) == null) return StandInServer.Reply.status(404);
            return StandInServer.Reply.json(school);
        }
        if (label.equals("simstimetable") && path.startsWith("/api/v1/Timetable/Student/") && p.length == 7) {
            JsonObject st = student(user, p[5], p[6]);
            return st == null ? StandInServer.Reply.status(404) : StandInServer.Reply.json(timetable(st));
        }
        if (label.equals("parentservice") && path.startsWith("/api/v1/ParentConduct/GetStudentConduct/") && p.length == 9) {
            JsonObject st = student(user, p[5], p[6]);
            if (st == null) return StandInServer.Reply.status(404);
            return StandInServer.Reply.json(conduct(st, (int) Util.lng(obj("v", p[7]), "v", 30), (int) Util.lng(obj("v", p[8]), "v", 0)));
        }
        if (label.equals("simsreports") && path.startsWith("/api/v1/reports/GetDocuments/") && p.length == 7) {
            JsonObject st = student(user, p[5], p[6]);
            if (st == null) return StandInServer.Reply.status(404);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st, "Reports")) {
                JsonObject r = e.getAsJsonObject();
                out.add(obj("DocumentId", str(r, "DocumentId", ""), "ExternalUid", str(r, "ExternalUid", str(r, "DocumentId", "")),
                        "Title", str(r, "Title", ""), "CreatedAt", Util.day(r).atTime(9, 0).format(Util.ISO_TIME),
                        "Category", str(r, "Category", "Report"), "ContentType", "application/pdf", "Read", Util.bool(r, "Read"),
                        "FileName", str(r, "Title", "Report").replaceAll("[^A-Za-z0-9]+", "_") + ".pdf"));
            }
            return StandInServer.Reply.json(out);
        }
        if (label.equals("simsreports") && path.startsWith("/api/v1/reports/GetDocument/") && p.length == 8) {
            JsonObject st = student(user, p[5], p[6]);
            JsonObject r = st == null ? null : Util.find(arr(st, "Reports"), "DocumentId", p[7]);
            if (r == null) return StandInServer.Reply.status(404);
            r.addProperty("Read", true);
            return new StandInServer.Reply(200, Pupils.pdf(str(r, "Title", "Report"), str(st, "Name", "")), "application/pdf");
        }
        return StandInServer.Reply.status(404);
    }

    /** This week, Monday to Friday, from the student's periods (turned by one each day). */
    private JsonArray timetable(JsonObject st) {
        JsonArray periods = arr(st, "Timetable");
        LocalDate monday = Util.TODAY.with(DayOfWeek.MONDAY);
        JsonArray days = new JsonArray();
        for (int d = 0; d < 5; d++) {
            LocalDate date = monday.plusDays(d);
            JsonArray list = new JsonArray();
            for (int i = 0; i < periods.size(); i++) {
                JsonObject slot = periods.get(i).getAsJsonObject();
                JsonObject lesson = periods.get((i + d) % periods.size()).getAsJsonObject();
                JsonArray teachers = new JsonArray();
                teachers.add(obj("TeacherId", str(lesson, "TeacherId", "T" + i), "TeacherName", str(lesson, "Teacher", "")));
                JsonArray rooms = new JsonArray();
                rooms.add(obj("RoomId", str(lesson, "RoomId", "R" + i), "RoomName", str(lesson, "Room", "")));
                list.add(obj("SchoolGuid", str(st, "SchoolGuid", ""), "StudentId", str(st, "Id", ""), "Teachers", teachers,
                        "PeriodId", "P" + (i + 1), "Subject", str(lesson, "Subject", ""), "ClassCode", str(lesson, "ClassCode", ""),
                        "StartTime", date.atTime(LocalTime.parse(str(slot, "Start", "09:00"))).format(Util.ISO_TIME),
                        "FinishTime", date.atTime(LocalTime.parse(str(slot, "Finish", "10:00"))).format(Util.ISO_TIME), "Rooms", rooms));
            }
            days.add(obj("Date", date.atStartOfDay().format(Util.ISO_TIME), "Title", date.getDayOfWeek().getDisplayName(
                    java.time.format.TextStyle.FULL, java.util.Locale.UK), "Periods", list));
        }
        return days;
    }

    /** One page of conduct items, newest first, grouped by day. */
    private JsonArray conduct(JsonObject st, int perPage, int page) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : arr(st, "Conduct")) items.add(e.getAsJsonObject());
        items.sort((a, b) -> Util.day(b).compareTo(Util.day(a)));
        JsonArray out = new JsonArray();
        int from = Math.max(0, page) * Math.max(1, perPage);
        JsonArray group = null;
        LocalDate groupDay = null;
        for (int i = from; i < Math.min(items.size(), from + Math.max(1, perPage)); i++) {
            JsonObject c = items.get(i);
            LocalDate day = Util.day(c);
            if (!day.equals(groupDay)) {
                groupDay = day;
                group = new JsonArray();
                out.add(obj("Date", day.atStartOfDay().format(Util.ISO_TIME), "StudentConductItems", group));
            }
            group.add(obj("Id", str(c, "Id", ""), "SchoolGuid", str(st, "SchoolGuid", ""), "StudentId", str(st, "Id", ""),
                    "ConductId", str(c, "ConductId", str(c, "Id", "")), "ConductType", (int) Util.lng(c, "ConductType", 0),
                    "Type", str(c, "Type", ""), "By", str(c, "By", null), "RoleType", str(c, "RoleType", null),
                    "LessonInformation", str(c, "LessonInformation", null), "RecordedBy", str(c, "RecordedBy", null),
                    "EventDate", day.atTime(LocalTime.parse(str(c, "Time", "10:00"))).format(Util.ISO_TIME),
                    "Comments", str(c, "Comments", null), "ActivityType", str(c, "ActivityType", null), "Points", (int) Util.lng(c, "Points", 0)));
        }
        return out;
    }

    // ---- school images ----

    /** /api/v1/SchoolLogo/{guid}/{logoId}/{size} and /api/v1/SchoolGallery/{guid}/{image}: plain PNGs. */
    StandInServer.Reply schoolImage(StandInServer.Req req) throws IOException {
        JsonObject user = bearer(req);
        if (user == null) return StandInServer.Reply.status(401);
        String[] p = req.path.split("/");
        if (p.length < 6 || !p[1].equals("api") || !p[2].equals("v1")) return StandInServer.Reply.status(404);
        JsonObject school = Util.find(s.list("sosSchools"), "SchoolGuid", p[4]);
        if (school == null || identityAt(user, p[4]) == null) return StandInServer.Reply.status(404);
        boolean logo = p[3].equals("SchoolLogo");
        if (logo && !p[5].equals(str(school, "LogoId", null))) return StandInServer.Reply.status(404);
        if (!logo && !p[3].equals("SchoolGallery")) return StandInServer.Reply.status(404);
        return StandInServer.Reply.png(png(Color.decode(str(school, "ColourHex", "#1B5E20")), logo ? 64 : 320, logo ? 64 : 180));
    }

    static byte[] png(Color colour, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) image.setRGB(x, y, colour.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
