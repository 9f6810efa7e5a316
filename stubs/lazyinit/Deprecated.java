// Stand-in for kotlin.Deprecated / java.lang.Deprecated on overridden members (renamed
// lazyinit.Deprecated): carries nothing.
package lazyinit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Deprecated {
}
