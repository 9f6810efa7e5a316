// Stand-in for Gson's Excluder (renamed p5.f_2): s is Excluder.DEFAULT, the excluder every Gson has
// unless told otherwise.
package p5;

import com.google.gson.internal.Excluder;

public final class f_2 {
    public static final f_2 s = new f_2(Excluder.DEFAULT);

    public final Excluder a;

    private f_2(Excluder excluder) {
        this.a = excluder;
    }
}
