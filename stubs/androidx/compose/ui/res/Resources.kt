// Stand-in for Compose UI's resource readers: read through the LocalContext's resources.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Painter
import androidx.compose.ui.graphics.ResourcePainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

@Composable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

@Composable
fun colorResource(id: Int): Color = Color(LocalContext.current.resources.getColor(id, null))

@Composable
fun dimensionResource(id: Int): Dp = LocalContext.current.resources.let { Dp(it.getDimension(id) / it.displayMetrics.density) }

/**
 * Only wraps the id, while Compose loads the drawable at this point and throws on an unknown or
 * unsupported id.
 */
@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id)
