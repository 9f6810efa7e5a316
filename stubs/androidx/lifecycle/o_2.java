// Compile-only stand-in for androidx.lifecycle's Lifecycle.State (renamed androidx.lifecycle.o_2), used
// only by a dead branch of app/core/MultiLambda.
package androidx.lifecycle;

public enum o_2 {
    CREATED
}
