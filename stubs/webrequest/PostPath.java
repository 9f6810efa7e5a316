// Stand-in for Retrofit's @POST (invented name webrequest.PostPath): a POST to this path, relative to
// the base URL unless absolute.
package webrequest;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PostPath {
    String value();
}
