// Stand-in for Compose foundation's MutableInteractionSource (renamed A.i_2).
package A;

public class i_2 extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
