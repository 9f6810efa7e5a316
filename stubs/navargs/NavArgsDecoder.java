// Stand-in for androidx.navigation's route decoding (renamed navargs.NavArgsDecoder): decode gives back
// the route object the entry was opened with; the stand-in keeps it with the entry's arguments
// instead of writing its fields into them.
package navargs;

import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

public final class NavArgsDecoder {
    public static final Map<Bundle, Object> ROUTES = java.util.Collections.synchronizedMap(new WeakHashMap<>());

    private NavArgsDecoder() {
    }

    public static Object decode(Object serializer, Bundle arguments, Map<?, ?> typeMap) {
        return ROUTES.get(arguments);
    }
}
