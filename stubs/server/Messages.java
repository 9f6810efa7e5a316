// Stand-in for the school service's backend: messaging (api.md 4), the legacy calls under
// api/appmessaging/ and the newer per-school ones. Messages live in the seed's "messages"; their
// ids are also the batch ids the app asks "since". The app talks with a school: its ConversationWithId
// is the school's id, whose contact keeps the messages. A school with "AutoReply" answers each
// message; one with "MessagingDown" refuses them (DownForMaintenance).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import static server.Util.arr;
import static server.Util.obj;
import static server.Util.str;

final class Messages {
    private final StandInServer s;

    Messages(StandInServer s) {
        this.s = s;
    }

    StandInServer.Reply handle(String call, StandInServer.Req req, JsonObject parent) {
        JsonObject body = req.body;
        if (call.startsWith("can-message/")) {
            JsonObject school = s.school(Util.lng(obj("v", call.substring("can-message/".length())), "v", -1));
            if (school == null) return StandInServer.Reply.status(404);
            return StandInServer.Reply.json(obj("SchoolAcceptsMessages", accepts(school)));
        }
        if (call.startsWith("mark-messages-read/")) {
            long schoolId = Util.lng(obj("v", call.substring("mark-messages-read/".length())), "v", -1);
            for (JsonObject msg : messagesOf(parent)) {
                if (schoolOf(msg) == schoolId && direction(msg) == 2) msg.addProperty("Read", true);
            }
            return StandInServer.Reply.json(obj("result", 0, "Result", 0));
        }
        switch (call) {
            case "GetListOfContactsUserCanContact":
                return contacts(parent);
            case "DownloadMessageHeadersSinceLastRequest":
                return headers(parent, body);
            case "DownloadConversationChangesSinceLastRequest":
                return conversation(parent, body);
            case "SendSgaMessage":
                return send(parent, body);
            case "get-message-summary-details":
                return summary(parent);
            case "new-conversation-messages":
                return newMessages(parent, body);
            default:
                return null;
        }
    }

    private static boolean accepts(JsonObject school) {
        return !school.has("AcceptsMessages") || Util.bool(school, "AcceptsMessages");
    }

    private static int direction(JsonObject msg) {
        return (int) Util.lng(msg, "Direction", 2);
    }

    private JsonObject contact(long id) {
        return Util.find(s.list("contacts"), "Id", id);
    }

    /** The contact of the school the app names as ConversationWithId. */
    private JsonObject contactAt(long schoolId) {
        return Util.find(s.list("contacts"), "SchoolId", schoolId);
    }

    private long schoolOf(JsonObject msg) {
        JsonObject c = contact(msg.get("ContactId").getAsLong());
        return c == null ? -1 : c.get("SchoolId").getAsLong();
    }

    private List<JsonObject> messagesOf(JsonObject parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("messages")) {
            JsonObject msg = e.getAsJsonObject();
            if (msg.get("ParentId").getAsLong() == parent.get("Id").getAsLong()) out.add(msg);
        }
        out.sort((a, b) -> Long.compare(a.get("Id").getAsLong(), b.get("Id").getAsLong()));
        return out;
    }

    private static String sent(JsonObject msg) {
        if (msg.has("Sent")) return msg.get("Sent").getAsString();
        return Util.day(msg).atTime(LocalTime.parse(str(msg, "Time", "09:00"))).format(Util.ISO_TIME);
    }

    /** The contacts at the schools of the parent's members; schools that take no messages are left out. */
    private List<JsonObject> contactsOf(JsonObject parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement school : s.schoolsOf(parent)) {
            long schoolId = school.getAsJsonObject().get("Id").getAsLong();
            for (JsonElement e : s.list("contacts")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("SchoolId").getAsLong() == schoolId) out.add(c);
            }
        }
        return out;
    }

    private StandInServer.Reply contacts(JsonObject parent) {
        JsonArray parties = new JsonArray();
        for (JsonObject c : contactsOf(parent)) {
            if (!accepts(s.school(c.get("SchoolId").getAsLong()))) continue;
            parties.add(obj("ConversationWithId", c.get("SchoolId").getAsLong(), "ConversationPartyType", (int) Util.lng(c, "PartyType", 2),
                    "ConversationWithName", str(c, "Name", "")));
        }
        return StandInServer.Reply.json(obj("Result", parties.size() == 0 ? 9 : 0, "ConversationParties", parties));
    }

    private JsonObject header(JsonObject msg) {
        JsonObject c = contact(msg.get("ContactId").getAsLong());
        String text = str(msg, "Text", "");
        return obj("ConversationWithID", c.get("SchoolId").getAsLong(), "ConversationPartyType", (int) Util.lng(c, "PartyType", 2),
                "MessageSent", sent(msg), "MessageDirection", direction(msg), "MessageId", msg.get("Id").getAsLong(),
                "IntroductoryText", text.length() > 60 ? text.substring(0, 60) : text, "ConversationWithName", str(c, "Name", ""));
    }

    /** The latest message of each conversation that changed after LastHeaderBatchId. */
    private StandInServer.Reply headers(JsonObject parent, JsonObject body) {
        long last = Util.lng(body, "LastHeaderBatchId", 0);
        long latest = last;
        JsonArray out = new JsonArray();
        List<Long> seen = new ArrayList<>();
        List<JsonObject> all = messagesOf(parent);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject msg = all.get(i);
            long id = msg.get("Id").getAsLong();
            latest = Math.max(latest, id);
            long contactId = msg.get("ContactId").getAsLong();
            if (id <= last || seen.contains(contactId)) continue;
            seen.add(contactId);
            out.add(header(msg));
        }
        return StandInServer.Reply.json(obj("Result", 0, "LatestHeaderBatchId", latest, "MessageHeadersList", out));
    }

    private StandInServer.Reply conversation(JsonObject parent, JsonObject body) {
        long with = Util.lng(body, "ConversationWithId", -1);
        long last = Util.lng(body, "LastConversationBatchId", 0);
        JsonObject c = contactAt(with);
        if (c == null) return StandInServer.Reply.json(obj("Result", 8));
        long latest = last;
        JsonArray out = new JsonArray();
        for (JsonObject msg : messagesOf(parent)) {
            if (msg.get("ContactId").getAsLong() != c.get("Id").getAsLong()) continue;
            long id = msg.get("Id").getAsLong();
            latest = Math.max(latest, id);
            if (id <= last) continue;
            if (direction(msg) == 2) msg.addProperty("Read", true);
            out.add(obj("MessageId", id, "MessageDirection", direction(msg), "MessageText", str(msg, "Text", ""),
                    "ConversationPartyType", (int) Util.lng(c, "PartyType", 2), "ConversationWithID", with, "MessageSent", sent(msg)));
        }
        return StandInServer.Reply.json(obj("Result", 0, "LatestConversationBatchId", (int) latest, "Conversations", out));
    }

    private long nextMessageId() {
        long max = 0;
        for (JsonElement e : s.list("messages")) max = Math.max(max, e.getAsJsonObject().get("Id").getAsLong());
        return max + 1;
    }

    /** SendSgaMessage: 0 sent, 6 already accepted (same UniqueMessageId), 8 unknown school, 14 school takes none, 3 down. */
    private StandInServer.Reply send(JsonObject parent, JsonObject body) {
        JsonObject c = contactAt(Util.lng(body, "ConversationWithId", -1));
        if (c == null || !contactsOf(parent).contains(c)) return StandInServer.Reply.json(obj("Result", 8));
        JsonObject school = s.school(c.get("SchoolId").getAsLong());
        if (!accepts(school)) return StandInServer.Reply.json(obj("Result", 14));
        if (Util.bool(school, "MessagingDown")) return StandInServer.Reply.json(obj("Result", 3));
        String unique = str(body, "UniqueMessageId", "");
        for (JsonObject msg : messagesOf(parent)) {
            if (!unique.isEmpty() && unique.equals(str(msg, "UniqueMessageId", null))) return StandInServer.Reply.json(obj("Result", 6));
        }
        String now = LocalDateTime.now().withNano(0).format(Util.ISO_TIME);
        s.list("messages").add(obj("Id", nextMessageId(), "ParentId", parent.get("Id").getAsLong(), "ContactId", c.get("Id").getAsLong(),
                "Direction", 1, "Text", str(body, "MessageText", ""), "Sent", now, "Read", true, "UniqueMessageId", unique));
        if (school.has("AutoReply")) {
            s.list("messages").add(obj("Id", nextMessageId(), "ParentId", parent.get("Id").getAsLong(), "ContactId", c.get("Id").getAsLong(),
                    "Direction", 2, "Text", school.get("AutoReply").getAsString(), "Sent", now, "Read", false));
        }
        return StandInServer.Reply.json(obj("Result", 0));
    }

    private StandInServer.Reply summary(JsonObject parent) {
        JsonArray out = new JsonArray();
        for (JsonElement school : s.schoolsOf(parent)) {
            long schoolId = school.getAsJsonObject().get("Id").getAsLong();
            long unread = 0;
            for (JsonObject msg : messagesOf(parent)) {
                if (schoolOf(msg) == schoolId && direction(msg) == 2 && !Util.bool(msg, "Read")) unread++;
            }
            out.add(obj("SchoolId", schoolId, "UnreadMessageCount", unread));
        }
        return StandInServer.Reply.json(out);
    }

    private StandInServer.Reply newMessages(JsonObject parent, JsonObject body) {
        long schoolId = Util.lng(body, "SchoolId", -1);
        long lastSchool = Util.lng(body, "LatestSchoolMessageId", 0);
        long lastContact = Util.lng(body, "LatestContactMessageId", 0);
        JsonArray out = new JsonArray();
        for (JsonObject msg : messagesOf(parent)) {
            if (schoolOf(msg) != schoolId) continue;
            long id = msg.get("Id").getAsLong();
            if (id <= (direction(msg) == 2 ? lastSchool : lastContact)) continue;
            out.add(obj("MessageId", id, "MessageDirection", direction(msg), "MessageSent", sent(msg), "MessageText", str(msg, "Text", ""),
                    "SchoolId", schoolId));
        }
        return StandInServer.Reply.json(obj("Result", 0, "Conversations", out));
    }
}
