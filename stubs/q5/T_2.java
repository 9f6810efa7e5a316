// Stand-in for the factory Gson's TypeAdapters.newFactory(Class, TypeAdapter) makes (renamed q5.T_2;
// form 0): gives the adapter for exactly that class, nothing for any other type.
package q5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class T_2 implements TypeAdapterFactory {
    private final Class<?> type;
    private final TypeAdapter<?> adapter;

    public T_2(Class<?> type, TypeAdapter<?> adapter, int form) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.getRawType() == type ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
    }
}
