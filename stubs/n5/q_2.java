// Stand-in for Gson's JsonObject (renamed n5.q_2): d(name, value) adds a string property, b(value,
// name) a number property; toString() is the JSON text. Hands on to com.google.gson.JsonObject.
package n5;

import com.google.gson.JsonObject;

public final class q_2 {
    private final JsonObject object = new JsonObject();

    public q_2() {
    }

    public void d(String property, String value) {
        object.addProperty(property, value);
    }

    public void b(Number value, String property) {
        object.addProperty(property, value);
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
