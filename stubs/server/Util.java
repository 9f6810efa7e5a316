// Stand-in for the school service's backend: small JSON and date helpers shared by the stand-in
// server's handlers (see StandInServer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class Util {
    private Util() {
    }

    /** The day the server started; seed dates are whole days from it ("Day": -3 is three days ago). */
    static final LocalDate TODAY = LocalDate.now();

    static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.UK);
    static final DateTimeFormatter WEEKDAY_DATE = DateTimeFormatter.ofPattern("EEEE dd MMMM yyyy", Locale.UK);
    static final DateTimeFormatter WEEKDAY_COMMA_DATE = DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.UK);
    static final DateTimeFormatter MONTH_YEAR = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.UK);
    static final DateTimeFormatter SHORT_MONTH_YEAR = DateTimeFormatter.ofPattern("MMM yyyy", Locale.UK);
    static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK);
    static final DateTimeFormatter ISO_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.UK);
    static final DateTimeFormatter ISO_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);

    static LocalDate day(JsonObject o) {
        return TODAY.plusDays(o.has("Day") ? o.get("Day").getAsLong() : 0);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(ISO_TIME);
    }

    /** "Last updated" style text for MostRecentDataDateTime. */
    static String recent() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", Locale.UK));
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value == null) o.add(key, JsonNull.INSTANCE);
        else if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, String.valueOf(value));
    }

    static String str(JsonObject o, String key, String orElse) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : orElse;
    }

    static long lng(JsonObject o, String key, long orElse) {
        try {
            return o != null && o.has(key) && !o.get(key).isJsonNull() ? Long.parseLong(o.get(key).getAsString().trim()) : orElse;
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    /** The array under key, or a new empty array that is not attached (reading never adds keys). */
    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The array under key, attached to o first if missing: for writing. */
    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static BigDecimal money(String text) {
        String digits = text == null ? "" : text.replaceAll("[^0-9.\\-]", "");
        return digits.isEmpty() ? BigDecimal.ZERO : new BigDecimal(digits).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal money(JsonObject o, String key) {
        return money(str(o, key, "0"));
    }

    static String plain(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String pounds(BigDecimal amount) {
        return (amount.signum() < 0 ? "-£" : "£") + plain(amount.abs());
    }

    /** Finds the object in the array whose key has the given value (compared as text). */
    static JsonObject find(JsonArray array, String key, Object value) {
        if (array == null || value == null) return null;
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** Groups dated items into month groups, newest month first: [{DisplayName, Items}]. */
    static JsonArray months(java.util.List<java.util.Map.Entry<LocalDate, JsonObject>> items, DateTimeFormatter nameFormat, boolean newestFirst) {
        if (newestFirst) java.util.Collections.reverse(items);
        items.sort((a, b) -> newestFirst ? b.getKey().compareTo(a.getKey()) : a.getKey().compareTo(b.getKey()));
        JsonArray groups = new JsonArray();
        String current = null;
        JsonArray list = null;
        for (java.util.Map.Entry<LocalDate, JsonObject> item : items) {
            String name = item.getKey().format(nameFormat);
            if (!name.equals(current)) {
                current = name;
                list = new JsonArray();
                groups.add(obj("DisplayName", name, "Items", list));
            }
            list.add(item.getValue());
        }
        return groups;
    }
}
