// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed O.f_2): one awaiter of
// a broadcast frame clock.
package O;

public class f_2 {
}
