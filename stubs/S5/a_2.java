// Stand-in for a kotlin marker annotation (renamed S5.a_2, e.g. kotlin.PublishedApi/Deprecated-like
// markers the compiler writes): carries nothing.
package S5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface a_2 {
}
