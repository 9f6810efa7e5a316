// Compile-only stand-in for Compose's renamed simple graphics-layer modifier node h0.N_2, used only by dead
// branches of androidx.lifecycle.Z_2 (which copies D..S into a layer scope) and app/core/MultiLambda
// (which reads its layer block T).
package h0;

public class N_2 {
    public float D;
    public float E;
    public float F;
    public float G;
    public float H;
    public float I;
    public float J;
    public float K;
    public float L;
    public float M;
    public long N;
    public Object O;
    public boolean P;
    public long Q;
    public long R;
    public int S;
    public Object T;
}
