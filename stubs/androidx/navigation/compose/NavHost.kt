// Stand-in for androidx.navigation.compose: rememberNavController, NavHost and composable. The
// NavHost composes the top back-stack entry's destination, in a group of its own per entry, and
// takes the system back press (the activity's OnBackPressedDispatcher) while an entry lies below it.
package androidx.navigation.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentScopeInstance
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.map

@Composable
fun rememberNavController(vararg navigators: Any?): Y1.G_2 {
    val context = LocalContext.current
    return remember { Y1.G_2(context) }
}

/** Builds the graph the first time, then composes the current entry. */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: Any,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: Any? = null,
    builder: NavGraphBuilder.() -> Unit
) {
    val c = currentComposer
    c.startGroup(-1090)
    try {
        // The graph is built only once, so later changes to startDestination or builder are
        // ignored, where the library rebuilds it.
        if (runCatching { navController.graph }.isFailure) {
            navController.graph = NavGraphBuilder(startDestination).apply(builder).build()
        }
        val entry = navController.currentBackStackEntry
        val activity = LocalContext.current as? ComponentActivity
        val back = remember {
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() { navController.popBackStack() }
            }.also { activity?.onBackPressedDispatcher?.addCallback(activity, it) }
        }
        back.isEnabled = navController.previousBackStackEntry != null
        Box(modifier, contentAlignment) {
            if (entry != null) {
                c.startGroup(-1091, entry.id)
                try {
                    // The entry is composed at once with no enter or exit transition, unlike the
                    // library's AnimatedContent.
                    NavGraphBuilder.contentOf(entry.destination)?.invoke(AnimatedContentScopeInstance, entry)
                } finally { c.endGroup() }
            }
        }
    } finally { c.endGroup() }
}

@Composable
fun NavHost(navController: NavHostController, startDestination: String, modifier: Modifier = Modifier,
            route: String? = null, builder: NavGraphBuilder.() -> Unit) =
    NavHost(navController, startDestination as Any, modifier, Alignment.TopStart, route, builder)

inline fun <reified T : Any> NavGraphBuilder.composable(
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = addDestination(NavGraphBuilder.destination(null, T::class) { s, e -> s.content(e) })

/**
 * arguments and deepLinks are ignored, so every path or query value reaches the entry as a string.
 */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<Any> = emptyList(),
    deepLinks: List<Any> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = addDestination(NavGraphBuilder.destination(route, null) { s, e -> s.content(e) })

@Composable
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> =
    currentBackStack.map { it.lastOrNull() }.collectAsState(currentBackStackEntry)
