// Stand-in for a renamed library class (t_2, moved into this package by the shrinker) whose field s
// (a coroutine channel) the app's merged lambdas read.
package com.google.firebase.messaging;

public final class t_2 {
    public Object s;

    public t_2() {
    }
}
