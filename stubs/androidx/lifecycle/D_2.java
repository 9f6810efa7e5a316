// Stand-in for androidx.lifecycle.LiveData under its renamed name D_2, with the renamed members the
// app calls. It is a MutableLiveData, so the renamed live data (G_2, F_2) also go where the app's
// Kotlin code takes a real LiveData or MutableLiveData.
package androidx.lifecycle;

public abstract class D_2<T> extends MutableLiveData<T> {
    public D_2() {
        super();
    }

    public D_2(T value) {
        super(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** postValue: may be called from any thread. */
    public void i(T value) {
        postValue(value);
    }

    /** setValue: main thread only. */
    public void k(T value) {
        setValue(value);
    }
}
