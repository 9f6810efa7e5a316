// Stand-in for Compose foundation's MutableInteractionSource (renamed interaction.MutableInteractionSource).
package interaction;

public class MutableInteractionSource extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
