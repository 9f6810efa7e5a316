// Stand-in for Gson's LongSerializationPolicy (renamed n5.i_2): wraps the real policy in field a.
package n5;

import com.google.gson.LongSerializationPolicy;

public final class i_2 {
    public final LongSerializationPolicy a;

    public i_2(LongSerializationPolicy policy) {
        this.a = policy;
    }
}
