/*
 * Immutable bundle of parsed remote settings: a timeout in milliseconds, a value source and a
 * sink, two scale factors and a count, all fixed at construction.
 */
package app.config;

public final class RemoteConfig {
  public final long timeoutMillis;
  public final StaticResolver source;
  public final Sink sink;
  public final double scaleX;
  public final double scaleY;
  public final int count;

  public RemoteConfig(
      long timeoutMillis,
      StaticResolver source,
      Sink sink,
      double scaleX,
      double scaleY,
      int count) {
    this.timeoutMillis = timeoutMillis;
    this.source = source;
    this.sink = sink;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.count = count;
  }
}
