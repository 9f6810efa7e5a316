// Stand-in for Gson's ToNumberStrategy (renamed n5.w_2): wraps the real strategy in field a.
package n5;

import com.google.gson.ToNumberStrategy;

public final class w_2 {
    public final ToNumberStrategy a;

    public w_2(ToNumberStrategy strategy) {
        this.a = strategy;
    }
}
