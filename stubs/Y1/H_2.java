// Compile-only stand-in for a renamed navigation-compose holder (Y1.H_2), created only by a dead branch
// of app/dispatch/DispatchLambda.
package Y1;

public class H_2 {
}
