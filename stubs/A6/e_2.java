// Stand-in for kotlinx.serialization.Serializable as the decompiled Java carries it (renamed A6.e_2):
// a marker; the app's own $serializer classes do the work.
package A6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
}
