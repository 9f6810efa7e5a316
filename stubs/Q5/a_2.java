// Stand-in for Dagger's DoubleCheck (renamed Q5.a_2): a(delegate) is DoubleCheck.provider, a provider
// (Q5.d_2) that makes its object once.
package Q5;

public final class a_2 {
    private a_2() {
    }

    public static <T> d_2<T> a(javax.inject.Provider<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        return new d_2<>(delegate);
    }
}
