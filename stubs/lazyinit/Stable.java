// Stand-in for a compiler marker annotation on a class (renamed lazyinit.Stable, like Compose's
// @Stable): carries nothing.
package lazyinit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Stable {
}
