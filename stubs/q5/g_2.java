// Stand-in for Gson's DefaultDateTypeAdapter.DateType.DATE (renamed q5.g_2.b): the java.util.Date type.
package q5;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

public final class g_2 {
    public static final f_2 b = new f_2(Date.class, DefaultDateTypeAdapter.DateType.DATE);

    private g_2() {
    }
}
