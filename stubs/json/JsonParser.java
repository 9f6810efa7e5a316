// Stand-in for Gson (invented name json.JsonParser) as ClubsRepository holds it: fromJson(type, json)
// parses the JSON text into an object of that class. n5.m_2 implements it.
package json;

public interface JsonParser {
    <T> T fromJson(Class<T> type, String json);
}
