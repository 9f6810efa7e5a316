// Stand-in for Compose's RoundedCornerShape (renamed F.d_2): corners are not drawn by the stand-in.
package F;

public class d_2 implements I3.z_2 {
    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
    }
}
