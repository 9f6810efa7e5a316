// Compile-only stand-in for a renamed Compose holder (X.k), only cast to by a dead branch of
// app/dispatch/DispatchLambda.
package X;

public class k {
}
