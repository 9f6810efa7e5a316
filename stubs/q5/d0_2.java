// Stand-in for Gson's TypeAdapters (renamed q5.d0_2): a is its CLASS_FACTORY; reading it only makes
// sure the class is initialised.
package q5;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;

public final class d0_2 {
    public static final TypeAdapterFactory a = TypeAdapters.CLASS_FACTORY;

    private d0_2() {
    }
}
