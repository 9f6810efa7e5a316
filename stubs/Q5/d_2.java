// Stand-in for Dagger's DoubleCheck provider (renamed Q5.d_2): asks its delegate once, on the first
// get(), and gives that same object ever after; hands on to dagger.internal.DoubleCheck.
package Q5;

import dagger.internal.DoubleCheck;

@SuppressWarnings("rawtypes")
public final class d_2<T> implements dagger.internal.Factory, b_2, Factory, R5.a_2, R5.Provider {
    private final javax.inject.Provider<T> provider;

    d_2(javax.inject.Provider<T> delegate) {
        this.provider = DoubleCheck.provider(delegate);
    }

    @Override
    public T get() {
        return provider.get();
    }
}
