// Stand-in for a renamed class that the shrinker merged from several libraries (X.o_2), with only the
// members the reachable app code uses: Room's RoomOpenHelper, made as `new o_2(config, delegate)` by
// the app's generated database (a thin subclass of the real one; the identity hash it records and
// checks is the empty one of Room's short constructor); fields r and s (a listener and the owner of
// its listener set); and, for the app's kotlinx.serialization $serializer, kotlinx's CompositeDecoder
// members n (decodeElementIndex) and o (decode the element as a String). The app only encodes that
// model, so no decoder of this type is ever made, and n and o are never reached.
package X;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class o_2 extends RoomOpenHelper {
    public Object r;
    public Object s;

    public o_2(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate) {
        super(configuration, delegate, "");
    }

    public int n(SerialDescriptor descriptor) {
        throw new UnsupportedOperationException("not a decoder");
    }

    public Object o(SerialDescriptor descriptor) {
        throw new UnsupportedOperationException("not a decoder");
    }
}
