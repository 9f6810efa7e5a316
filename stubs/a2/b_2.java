// Stand-in for androidx.navigation's route decoding (renamed a2.b_2): b is decodeArguments, which
// gives back the route object the entry was opened with (see navargs.NavArgsDecoder).
package a2;

import android.os.Bundle;

import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    public static Object b(Object serializer, Bundle arguments, Map<?, ?> typeMap) {
        return navargs.NavArgsDecoder.decode(serializer, arguments, typeMap);
    }
}
