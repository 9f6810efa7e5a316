// Stand-in for a renamed library class (E1_2, moved into this package by the shrinker) that the
// app's merged lambdas read two fields of: r (a lock object) and s (a font loader callback).
package com.google.android.gms.internal.measurement;

public final class E1_2 {
    public Object r;
    public Object s;

    public E1_2() {
    }
}
