// Stand-in for Apache HttpCore's Cancellable (invented name concurrent.Cancellable): the real
// org.apache.http.concurrent.Cancellable.
package concurrent;

public interface Cancellable extends org.apache.http.concurrent.Cancellable {
}
