// Stand-in for androidx.lifecycle.Observer under its renamed name H_2.
package androidx.lifecycle;

public interface H_2<T> extends Observer<T> {
}
