// Stand-in for Gson's DefaultDateTypeAdapter.DateType (renamed q5.f_2): field a is the date class it
// makes, b the real DateType.
package q5;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

public class f_2 {
    public final Class<? extends Date> a;
    public final DefaultDateTypeAdapter.DateType<? extends Date> b;

    public f_2(Class<? extends Date> dateClass, DefaultDateTypeAdapter.DateType<? extends Date> dateType) {
        this.a = dateClass;
        this.b = dateType;
    }
}
