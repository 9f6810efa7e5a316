/*
 * Gson's JsonAdapter annotation sends deserialization of this type to Reader, which keeps the
 * whole element as compact JSON text instead of mapping it to fields; callers read that text back
 * through getJson.
 */
package network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * The clubbooksessions reply kept as its JSON text; ClubsRepository parses getJson() into a
 * ClubBookSessionsOutputModel.
 */
@JsonAdapter(BookSessionsResponse.Reader.class)
public final class BookSessionsResponse {
    private final String json;

    public BookSessionsResponse(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    static final class Reader implements JsonDeserializer<BookSessionsResponse> {
        @Override
        public BookSessionsResponse deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
            // toString re-serializes any kind of element, so an array or a JSON null reply is also
            // kept as text.
            return new BookSessionsResponse(element.toString());
        }
    }
}
