// Stand-in for Dagger's InstanceFactory (renamed Q5.c_2): a(instance) gives a provider of that one
// instance. It is every renamed provider type at once (raw, as the generated code passes it around).
package Q5;

@SuppressWarnings("rawtypes")
public final class c_2<T> implements dagger.internal.Factory, b_2, Factory, R5.a_2, R5.Provider {
    private final T instance;

    private c_2(T instance) {
        this.instance = instance;
    }

    public static <T> c_2<T> a(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new c_2<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
