// Stand-in for a Kotlin marker annotation on a member (renamed lazyinit.LazyInit): carries nothing.
package lazyinit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface LazyInit {
}
