// Stand-in for androidx.navigation's NavArgument (renamed Y1.f_2): a is its default value.
package Y1;

public class f_2 extends nav.NavArgument {
    public final Object a;

    public f_2(Object a) {
        super(a);
        this.a = a;
    }
}
