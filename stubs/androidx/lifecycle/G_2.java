// Stand-in for androidx.lifecycle.MutableLiveData under its renamed name G_2.
package androidx.lifecycle;

public class G_2<T> extends D_2<T> {
    public G_2() {
        super();
    }

    public G_2(T value) {
        super(value);
    }
}
