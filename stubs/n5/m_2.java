// Stand-in for Gson (renamed n5.m_2): built from the renamed GsonBuilder settings, it hands on to a
// real com.google.gson.Gson (field a) made with the same naming strategy, number and long policies,
// instance creators, type adapter factories (in the given order) and reflection filters.
package n5;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import json.JsonConverter;
import json.JsonParser;

public final class m_2 implements JsonParser, JsonConverter {
    public static final i_2 h = new i_2(LongSerializationPolicy.DEFAULT);
    public static final w_2 j = new w_2(ToNumberPolicy.DOUBLE);
    public static final w_2 k = new w_2(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    public final Gson a;

    public m_2(p5.f_2 excluder, b_2 fieldNamingStrategy, Map<?, ?> instanceCreators,
               i_2 longSerializationPolicy, List<?> factories, w_2 objectToNumberStrategy,
               w_2 numberToNumberStrategy, List<?> reflectionFilters) {
        if (excluder.a != p5.f_2.s.a) {
            throw new IllegalArgumentException("Only the default excluder is supported");
        }
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy.a)
                .setObjectToNumberStrategy(objectToNumberStrategy.a)
                .setNumberToNumberStrategy(numberToNumberStrategy.a);
        for (Map.Entry<?, ?> creator : instanceCreators.entrySet()) {
            builder.registerTypeAdapter((Type) creator.getKey(), creator.getValue());
        }
        // GsonBuilder reverses the factories it was given, so they go in last to first.
        for (ListIterator<?> it = factories.listIterator(factories.size()); it.hasPrevious(); ) {
            Object factory = it.previous();
            if (factory != null) {
                builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
            }
        }
        // Each filter is put in front of the ones before it, so they too go in last to first.
        for (ListIterator<?> it = reflectionFilters.listIterator(reflectionFilters.size()); it.hasPrevious(); ) {
            builder.addReflectionAccessFilter((ReflectionAccessFilter) it.previous());
        }
        this.a = builder.create();
    }

    @Override
    public <T> T fromJson(Class<T> type, String json) {
        return a.fromJson(json, type);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
