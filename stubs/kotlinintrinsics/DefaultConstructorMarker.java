// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (renamed
// kotlinintrinsics.DefaultConstructorMarker): only ever passed as null.
package kotlinintrinsics;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
