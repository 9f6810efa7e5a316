// Stand-in for Compose's Shape (renamed I3.z_2).
package I3;

public interface z_2 extends androidx.compose.ui.graphics.Shape {
}
