/*
 * ValueResolver that ignores its context and key: resolveValue returns the value given at
 * construction, and resolveValueWithFallback returns 0 whatever flag is passed.
 */
package app.config;

import android.content.Context;

import resolver.ValueResolver;

public final class StaticResolver implements ValueResolver {
  public final int value;

  public StaticResolver(int value) {
    this.value = value;
  }

  @Override
  public int resolveValue(Context context, String key) {
    return value;
  }

  @Override
  public int resolveValueWithFallback(Context context, String key, boolean useFallback) {
    return 0;
  }
}
