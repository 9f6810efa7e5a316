// Stand-in for the school service's backend (the hosts *.example that the app names): a small
// HTTPS server in plain Java that keeps its state in memory, seeded from a JSON file, and answers
// the calls of shared/api.md with the shapes the app reads. It routes by Host header: the SGA
// service (this file: account, menus, schools; Pupils, Money, Activities, Messages), the help link,
// and the school-account hosts (Sos: identity server, SOS services, school images). Run:
// java -cp <classes>:<gson> server.StandInServer [seed.json] [port] [keystore.p12]; /etc/hosts
// points the hosts here.
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    private static final String BASE = "/appservice/2.3/";
    private static final String MESSAGING = BASE + "api/appmessaging/";

    /** The world, seeded from the seed file; the handlers change it as the app writes. */
    final JsonObject seed;
    private final HttpsServer server;
    /** Authentication-Token -> parent. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** Authentication-Token -> the push address its device registered. */
    private final Map<String, String> devices = new HashMap<>();
    private long nextId = 100000;
    final Pupils pupils = new Pupils(this);
    final Money money = new Money(this);
    final Activities activities = new Activities(this);
    final Messages messages = new Messages(this);
    final Sos sos = new Sos(this);
    /** The school list fails (503) while a test sets this. */
    boolean schoolsDown;

    public StandInServer(Reader seedJson, int port, String keyStore) throws Exception {
        seed = JsonParser.parseReader(seedJson).getAsJsonObject();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** A fresh number for ids the server hands out (transactions, messages, sessions...). */
    long newId() {
        return nextId++;
    }

    /** The seed's array of that name, made empty if the seed lacks it (tests read the kept state here). */
    public JsonArray list(String name) {
        return Util.list(seed, name);
    }

    /** Starts a server on the seed file at the given path; tests and the start script use this. */
    public static StandInServer start(String seedPath, int port, String keyStore) throws Exception {
        try (Reader r = new InputStreamReader(new FileInputStream(seedPath), StandardCharsets.UTF_8)) {
            StandInServer s = new StandInServer(r, port, keyStore);
            s.server.start();
            return s;
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        String seed = args.length > 0 ? args[0] : "stubs/server/seed.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        String keyStore = args.length > 2 ? args[2] : "target/server/server.p12";
        start(seed, port, keyStore);
        System.out.println("Stand-in server listening on 127.0.0.1:" + port + " with seed " + seed);
    }

    // ---- HTTP plumbing ----

    /** One request: host (without port), path, query and form parameters, headers and body. */
    static final class Req {
        final HttpExchange ex;
        final String host;
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final String text;
        final JsonObject body;
        final JsonElement json;

        Req(HttpExchange ex, String text) {
            this.ex = ex;
            String h = ex.getRequestHeaders().getFirst("Host");
            h = h == null ? "" : h.toLowerCase(Locale.ROOT);
            this.host = h.contains(":") ? h.substring(0, h.indexOf(':')) : h;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
            this.query = params(ex.getRequestURI().getRawQuery());
            this.text = text;
            JsonElement parsed = null;
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    parsed = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    parsed = null;
                }
            }
            this.json = parsed;
            this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** Parameters of an application/x-www-form-urlencoded body. */
        Map<String, List<String>> form() {
            return params(text);
        }

        static Map<String, List<String>> params(String raw) {
            Map<String, List<String>> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            return out;
        }
    }

    static final class Reply {
        final int status;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Reply status(int status) {
            return new Reply(status, new byte[0], "text/plain");
        }

        static Reply status(int status, JsonElement e) {
            Reply r = json(e);
            return new Reply(status, r.body, r.type);
        }

        static Reply html(String html) {
            return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }

        static Reply png(byte[] bytes) {
            return new Reply(200, bytes, "image/png");
        }

        static Reply redirect(String location) {
            Reply r = new Reply(302, new byte[0], "text/plain");
            r.headers.put("Location", location);
            return r;
        }

        Reply with(String header, String value) {
            headers.put(header, value);
            return this;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            Req req = new Req(ex, new String(raw, StandardCharsets.UTF_8).trim());
            synchronized (this) {
                reply = route(req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.status(500);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Routes by Host header first (the hosts of api.md 1 and 5 share paths), then by path. */
    private Reply route(Req req) throws IOException {
        String host = req.host;
        if (host.equals("identity-server.example")) return sos.identity(req);
        if (host.equals("school-images.example")) return sos.schoolImage(req);
        if (host.endsWith(".service.example") && !host.equals("login.service.example")) {
            return sos.service(host.substring(0, host.indexOf('.')), req);
        }
        if (host.equals("login.parentportal.example")) {
            if (req.path.endsWith("/helplink/get-helplink")) {
                return Reply.json(object("HelpLink", Util.str(seed, "helpLink", "https://help.example/parents")));
            }
            return Reply.status(404);
        }
        Reply page = money.page(req);
        if (page != null) return page;
        String path = req.path;
        JsonObject body = req.body;
        if (path.startsWith(MESSAGING)) {
            String call = path.substring(MESSAGING.length());
            if (call.equals("SendNewPinToExistingUser")) return sendNewPin(body);
            JsonObject parent = sessions.get(req.header("Authentication-Token"));
            if (parent == null) return Reply.status(401);
            if (unregistered(req, parent)) return Reply.status(409);
            Reply r = messages.handle(call, req, parent);
            return r != null ? r : Reply.status(404);
        }
        if (!path.startsWith(BASE)) return Reply.status(404);
        String call = path.substring(BASE.length());
        if (call.equals("login")) return login(body);
        if (call.startsWith("school-logo-image/") || call.startsWith("school-banner-image/")) return schoolImage(call);
        JsonObject parent = sessions.get(req.header("Authentication-Token"));
        // The legacy dinner-plan and club pages (LegacyHomeFragment) ask for their menu with a client
        // that sends no token; their subMenu names the member, whose parent the page belongs to.
        if (parent == null && call.equals("menu")) parent = legacyPageOwner(body.get("subMenu"));
        if (parent == null && call.equals("report")) parent = pupils.reportOwner(body);
        if (parent == null) return Reply.status(401);
        if (unregistered(req, parent)) return Reply.status(409);
        switch (call) {
            case "register-push-notifications":
                parent.add("PushAddress", body.get("PushAddress"));
                devices.put(req.header("Authentication-Token"), Util.str(body, "PushAddress", ""));
                return Reply.json(new JsonObject());
            case "logout":
                parent.remove("PushAddress");
                sessions.remove(req.header("Authentication-Token"));
                devices.remove(req.header("Authentication-Token"));
                return Reply.json(new JsonObject());
            case "menu":
                return Reply.json(menu(parent, body.get("subMenu")));
            case "product-banner":
                return Reply.json(seed.has("banner") ? seed.get("banner") : banner(false));
            case "api/schools":
                return schoolsDown ? Reply.status(503) : Reply.json(schoolsOf(parent));
            case "api/user":
                return Reply.json(object("Id", parent.get("Id")));
            case "api/user-report-settings":
                return Reply.json(object("UserCanViewPayments", String.valueOf(!parent.has("CanViewPayments")
                        || parent.get("CanViewPayments").getAsBoolean())));
            case "api/change-pin":
                return changePin(parent, body);
            default:
                Reply r = pupils.handle(call, req, parent);
                if (r == null) r = money.handle(call, req, parent);
                if (r == null) r = activities.handle(call, req, parent);
                if (r == null) r = messages.handle(call, req, parent);
                return r != null ? r : Reply.status(404);
        }
    }

    // ---- account ----

    /**
     * A parent's push messages go to one device: once another device registers (or the account
     * logs out), the device that registered before is no longer registered (409).
     */
    private boolean unregistered(Req req, JsonObject parent) {
        String device = devices.get(req.header("Authentication-Token"));
        return device != null && !device.equals(Util.str(parent, "PushAddress", null));
    }

    private JsonObject parentByEmail(JsonElement email) {
        if (email == null || email.isJsonNull()) return null;
        for (JsonElement p : seed.getAsJsonArray("parents")) {
            if (p.getAsJsonObject().get("Email").getAsString().equalsIgnoreCase(email.getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean flag(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }

    /** Result codes: 0 Success, 1 CredentialsInvalid, 2 AccountLocked. */
    private Reply login(JsonObject body) {
        JsonObject parent = parentByEmail(body.get("EmailAddress"));
        if (parent == null) return Reply.json(object("Result", 1));
        if (flag(parent, "Locked")) return Reply.json(object("Result", 2));
        String pin = Util.str(body, "Password", null);
        if (pin != null && pin.equals(Util.str(parent, "IssuedPin", null))) {
            parent.addProperty("Pin", pin);
            parent.remove("IssuedPin");
        }
        if (pin == null || !pin.equals(Util.str(parent, "Pin", null))) {
            return Reply.json(object("Result", 1));
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, parent);
        JsonObject reply = object("Result", 0);
        reply.addProperty("Token", token);
        return Reply.json(reply);
    }

    /**
     * Result codes: 4 Success, -1 RegistrationError (no such email), 5 CombinationError (email and
     * mobile don't match), 2 AccountLocked; a second parent's account (Primary names the main
     * holder) answers 6 SecondaryAccountLocked while the main one is locked and 3
     * SecondaryRegistrationError while the main one has no PIN yet.
     */
    private Reply sendNewPin(JsonObject body) {
        JsonObject parent = parentByEmail(body.get("EmailAddress"));
        if (parent == null) return Reply.json(object("Result", -1));
        if (!body.has("MobileNumber") || !parent.get("Mobile").getAsString().equals(body.get("MobileNumber").getAsString())) {
            return Reply.json(object("Result", 5));
        }
        if (flag(parent, "Locked")) return Reply.json(object("Result", 2));
        JsonObject primary = parent.has("Primary") ? Util.find(list("parents"), "Id", parent.get("Primary").getAsLong()) : null;
        if (primary != null && flag(primary, "Locked")) return Reply.json(object("Result", 6));
        if (primary != null && !primary.has("Pin")) return Reply.json(object("Result", 3));
        // The new PIN would go out by text message: it is the seed's ResetPin (default 0000), and
        // the old PIN works until the new one is first used.
        parent.addProperty("IssuedPin", Util.str(parent, "ResetPin", "0000"));
        Util.list(parent, "PinResets").add(Util.obj("Identifier", body.get("Identifier"), "At", Util.now()));
        return Reply.json(object("Result", 4));
    }

    /** api/change-pin: 2xx on success; 400 with result 0 CurrentPinIncorrect, 1 NewPinInvalid, 2 Locked. */
    private Reply changePin(JsonObject parent, JsonObject body) {
        if (flag(parent, "Locked")) return Reply.status(400, object("result", 2));
        String current = Util.str(body, "currentPin", "");
        String newPin = Util.str(body, "newPin", "");
        if (!current.equals(parent.get("Pin").getAsString())) {
            int failures = (int) Util.lng(parent, "PinChangeFailures", 0) + 1;
            parent.addProperty("PinChangeFailures", failures);
            if (failures >= 3) {
                // A locked account's sessions end: its next call is refused (401).
                parent.addProperty("Locked", true);
                sessions.values().removeIf(p -> p == parent);
                return Reply.status(400, object("result", 2));
            }
            return Reply.status(400, object("result", 0));
        }
        parent.addProperty("PinChangeFailures", 0);
        if (!newPin.matches("[0-9]{4}") || !newPin.equals(Util.str(body, "confirmPin", "")) || newPin.equals(current)) {
            return Reply.status(400, object("result", 1));
        }
        parent.addProperty("Pin", newPin);
        return Reply.json(new JsonObject());
    }

    // ---- menus and schools ----

    JsonObject member(long id) {
        for (JsonElement m : seed.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("Id").getAsLong() == id) return m.getAsJsonObject();
        }
        return null;
    }

    JsonObject school(long id) {
        for (JsonElement s : seed.getAsJsonArray("schools")) {
            if (s.getAsJsonObject().get("Id").getAsLong() == id) return s.getAsJsonObject();
        }
        return null;
    }

    private JsonObject legacyPageOwner(JsonElement subMenu) {
        if (subMenu == null || subMenu.isJsonNull()) return null;
        String[] parts = subMenu.getAsString().split("-");
        if (parts.length < 3 || !(parts[0].equals("DinnerPlan") || parts[0].equals("ClubOverview"))) return null;
        long memberId = Util.lng(Util.obj("v", parts[1]), "v", -1);
        for (JsonElement p : seed.getAsJsonArray("parents")) {
            if (owns(p.getAsJsonObject(), memberId)) return p.getAsJsonObject();
        }
        return null;
    }

    boolean owns(JsonObject parent, long memberId) {
        for (JsonElement id : parent.getAsJsonArray("Members")) {
            if (id.getAsLong() == memberId) return true;
        }
        return false;
    }

    JsonArray schoolsOf(JsonObject parent) {
        JsonArray out = new JsonArray();
        for (JsonElement id : parent.getAsJsonArray("Members")) {
            JsonObject s = school(member(id.getAsLong()).get("SchoolId").getAsLong());
            if (!out.contains(s)) out.add(s);
        }
        return out;
    }

    /**
     * The root menu lists the parent's members ("MyChildren", grouped by school name); a member's
     * submenu ("Pupil-<id>" or "Staff-<id>") lists that member's options from the seed and its school's links.
     */
    private JsonObject menu(JsonObject parent, JsonElement subMenu) {
        JsonObject menu = new JsonObject();
        JsonArray options = new JsonArray();
        JsonArray schoolOptions = new JsonArray();
        if (subMenu == null || subMenu.isJsonNull() || subMenu.getAsString().isEmpty()) {
            menu.addProperty("MenuPageType", "MyChildren");
            menu.addProperty("Title", "My children");
            menu.add("SubTitle", JsonNull.INSTANCE);
            menu.addProperty("SubTitle2", "");
            menu.addProperty("SchoolId", -1);
            for (JsonElement id : parent.getAsJsonArray("Members")) {
                JsonObject m = member(id.getAsLong());
                JsonObject s = school(m.get("SchoolId").getAsLong());
                options.add(option(m.get("Name").getAsString(), s.get("Name").getAsString(), s.get("Id").getAsLong(),
                        m.get("Type").getAsString() + "-" + m.get("Id").getAsLong()));
                JsonObject so = object("SchoolId", s.get("Id"));
                so.addProperty("CardPaymentsOnly", flag(s, "CardPaymentsOnly"));
                if (!schoolOptions.contains(so)) schoolOptions.add(so);
            }
            menu.add("SchoolOptions", schoolOptions);
        } else {
            String[] parts = subMenu.getAsString().split("-");
            long id = parts.length > 1 ? Util.lng(Util.obj("v", parts[1]), "v", -1) : -1;
            JsonObject m = owns(parent, id) ? member(id) : null;
            if (m == null) return object("Options", new JsonArray());
            JsonObject s = school(m.get("SchoolId").getAsLong());
            if (parts[0].equals("ClubOverview") && parts.length > 2) return activities.clubMenu(m, parts[2]);
            if (parts[0].equals("DinnerPlan") && parts.length > 2) return activities.dinnerMenu(m, parts[2]);
            menu.addProperty("MenuPageType", "SinglePerson");
            menu.addProperty("Title", m.get("Name").getAsString());
            menu.addProperty("SubTitle", s.get("Name").getAsString());
            menu.addProperty("SubTitle2", "");
            menu.addProperty("SchoolId", s.get("Id").getAsLong());
            for (JsonElement o : m.getAsJsonArray("Options")) {
                JsonObject opt = o.getAsJsonObject();
                // A link's action carries its address (GatewayLink-<url>), the others the member's id.
                JsonObject item = option(opt.get("Title").getAsString(), opt.has("SubTitle") ? opt.get("SubTitle").getAsString() : null,
                        s.get("Id").getAsLong(), opt.get("Action").getAsString() + "-" + (opt.has("Url") ? opt.get("Url").getAsString()
                                : id + (opt.has("Ref") ? "-" + opt.get("Ref").getAsString() : "")));
                if (opt.has("Detail")) item.add("Detail", opt.get("Detail"));
                if (opt.get("Action").getAsString().equals("ClubOverview")) item.addProperty("Detail", activities.clubBalance(m, opt.get("Ref").getAsString()));
                if (opt.get("Action").getAsString().equals("LunchMoney") && m.has("LunchMoney")) item.addProperty("Detail", "Balance " + Util.pounds(Activities.balance(m.getAsJsonObject("LunchMoney"))));
                if (opt.has("ExtraDetails")) item.add("ExtraDetails", opt.get("ExtraDetails").deepCopy());
                pupils.badge(item, m, opt.get("Action").getAsString());
                options.add(item);
            }
            // The school's links join the member's own (GatewayLink-<url>): the app lists them under useful links.
            for (JsonElement l : Util.arr(seed, "links")) {
                JsonObject link = l.getAsJsonObject();
                if (Util.lng(link, "SchoolId", -1) == s.get("Id").getAsLong()) {
                    options.add(option(link.get("Title").getAsString(), null, s.get("Id").getAsLong(), "GatewayLink-" + link.get("Url").getAsString()));
                }
            }
        }
        menu.add("Options", options);
        return menu;
    }

    static JsonObject option(String title, String subTitle, long schoolId, String action) {
        JsonObject o = new JsonObject();
        o.addProperty("Title", title);
        o.addProperty("SubTitle", subTitle);
        o.addProperty("SchoolId", schoolId);
        o.addProperty("Action", action);
        o.add("Detail", JsonNull.INSTANCE);
        o.add("ExtraDetails", new JsonArray());
        return o;
    }

    private static JsonObject banner(boolean visible) {
        JsonObject b = new JsonObject();
        b.addProperty("IsVisible", visible);
        b.addProperty("ImageUrl", "");
        b.addProperty("DestinationUrl", "");
        return b;
    }

    /** school-logo-image/{schoolId}/{imageId} and school-banner-image/...: a plain image in the school's colour. */
    private Reply schoolImage(String call) throws IOException {
        String[] parts = call.split("/");
        JsonObject s = parts.length > 1 ? school(Long.parseLong(parts[1])) : null;
        if (s == null) return Reply.status(404);
        JsonObject branding = s.getAsJsonObject("Branding");
        Color colour = Color.decode("#" + (branding.has("ColourHex") ? branding.get("ColourHex").getAsString() : "002C70"));
        boolean logo = call.startsWith("school-logo-image/");
        BufferedImage image = new BufferedImage(logo ? 64 : 320, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, logo ? colour.getRGB() : colour.brighter().getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, png.toByteArray(), "image/png");
    }

    static JsonObject object(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }
}
