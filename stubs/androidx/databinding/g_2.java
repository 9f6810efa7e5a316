// Stand-in for androidx.databinding.DataBindingUtil under its renamed name g_2: the generated binding
// classes read its mapper field `a` to make sure the utility is initialised.
package androidx.databinding;

public final class g_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.sMapper;

    private g_2() {
    }
}
