// Stand-in for Gson's DefaultDateTypeAdapter (renamed q5.h_2): reads and writes dates of the given
// DateType through the real DefaultDateTypeAdapter. The renamed class was built with one date pattern
// only (the app's service pattern, its int argument 0 marks that form), so that pattern is fixed here.
package q5;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public final class h_2 extends TypeAdapter<Date> {
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    private final TypeAdapter<Date> adapter;

    @SuppressWarnings("unchecked")
    public h_2(f_2 dateType, int form) {
        // The real factory ignores its Gson argument: it only matches the date class.
        this.adapter = (TypeAdapter<Date>) dateType.b.createAdapterFactory(PATTERN)
                .create(null, TypeToken.get(dateType.a));
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        adapter.write(out, value);
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        return adapter.read(in);
    }
}
