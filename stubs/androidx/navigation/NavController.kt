// Stand-in for androidx.navigation's NavController, back stack and graph: routes are either
// @Serializable route objects (matched by class, handed back as they are by toRoute) or strings
// ("name/{arg}" patterns); the back stack is a state, so navigating recomposes the NavHost.
package androidx.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

open class NavDestination(val route: String?, val routeClass: KClass<*>?) {
    @JvmField val arguments: MutableMap<String, NavArgument> = LinkedHashMap()
    internal var content: (@Composable (AnimatedContentScope, NavBackStackEntry) -> Unit)? = null

    fun matches(target: Any): Map<String, String>? {
        if (target !is String) return if (routeClass != null && routeClass.isInstance(target)) emptyMap() else null
        val pattern = route ?: return null
        val p = pattern.substringBefore('?').split('/')
        val t = target.substringBefore('?').split('/')
        if (p.size != t.size) return null
        val args = LinkedHashMap<String, String>()
        for (i in p.indices) {
            if (p[i].startsWith("{") && p[i].endsWith("}")) args[p[i].substring(1, p[i].length - 1)] = t[i]
            else if (p[i] != t[i]) return null
        }
        // Query values are taken as written, with none of the URL decoding the library applies.
        if ('?' in target) for (kv in target.substringAfter('?').split('&')) {
            if ('=' in kv) args[kv.substringBefore('=')] = kv.substringAfter('=')
        }
        return args
    }

    fun hasRoute(route: KClass<*>): Boolean = routeClass == route
}

open class NavArgument(@JvmField val value: Any?)

class NavGraph(val destinations: List<NavDestination>, val startDestination: Any)

open class NavBackStackEntry(
    @JvmField val destination: NavDestination,
    /** The route object or string this entry was opened with. */
    val route: Any,
    val arguments: Bundle?,
    val id: Int,
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> toRoute(): T = route as T
    /**
     * This is a plain map rather than the library's SavedStateHandle, so it offers no live data or
     * flow of its values and saves nothing across process death.
     */
    val savedStateHandle: MutableMap<String, Any?> = HashMap()
}

inline fun <reified T> NavBackStackEntry.toRoute(): T = route as T

open class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    /**
     * restoreState and the builder's saveState are read nowhere in this stub; the library saves
     * popped entries' state and restores it on navigation.
     */
    var restoreState: Boolean = false
    internal var popUpTo: Any? = null
    internal var inclusive: Boolean = false
    fun popUpTo(route: Any, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpTo = route
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
    /**
     * An Int pops to nothing unless an entry was opened with that very Int as its route; the
     * library pops to the destination with that id.
     */
    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) = popUpTo(id as Any, popUpToBuilder)
}

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

open class NavGraphBuilder(val startDestination: Any) {
    internal val destinations = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) { destinations.add(destination) }

    /** A destination for a route class, with the compiled content form (scope, entry, composer, changed). */
    fun composable(route: Class<*>, content: Function4<Any?, NavBackStackEntry, Composer, Int, Any?>) {
        val d = NavDestination(null, route.kotlin)
        d.content = { s, e -> content.invoke(s, e, androidx.compose.runtime.currentComposer, 0) }
        destinations.add(d)
    }

    /** A destination for a route string, with the compiled content form (scope, entry, composer, changed). */
    fun composable(route: String, content: Function4<Any?, NavBackStackEntry, Composer, Int, Any?>) {
        val d = NavDestination(route, null)
        d.content = { s, e -> content.invoke(s, e, androidx.compose.runtime.currentComposer, 0) }
        destinations.add(d)
    }

    fun build(): NavGraph = NavGraph(ArrayList(destinations), startDestination)

    companion object {
        fun destination(route: String?, routeClass: KClass<*>?, content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit): NavDestination =
            NavDestination(route, routeClass).also { it.content = content }
        fun contentOf(d: NavDestination): (@Composable (AnimatedContentScope, NavBackStackEntry) -> Unit)? = d.content
    }
}

open class NavController(val context: android.content.Context?) {
    private var nextId = 0
    private val stack: MutableState<List<NavBackStackEntry>> = mutableStateOf(emptyList())
    private val stackFlow = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private var graphValue: NavGraph? = null

    var graph: NavGraph
        get() = graphValue ?: error("NavController has no graph")
        set(g) {
            val first = graphValue == null
            graphValue = g
            if (first && stack.value.isEmpty()) open(g.startDestination, null)
        }

    val currentBackStack: StateFlow<List<NavBackStackEntry>> get() = stackFlow
    val currentBackStackEntry: NavBackStackEntry? get() = stack.value.lastOrNull()
    val previousBackStackEntry: NavBackStackEntry? get() = stack.value.let { if (it.size > 1) it[it.size - 2] else null }
    val currentBackStackEntryFlow: kotlinx.coroutines.flow.Flow<NavBackStackEntry>
        get() = kotlinx.coroutines.flow.flow { stackFlow.collect { s -> s.lastOrNull()?.let { emit(it) } } }
    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    private fun set(list: List<NavBackStackEntry>) {
        stack.value = list
        stackFlow.value = list
    }

    private fun open(route: Any, options: NavOptionsBuilder?) {
        // the renamed builder (Y1.K) the decompiled Java fills keeps popUpTo in its own fields
        (options as? Y1.K)?.let { k -> if (k.g != null) { options.popUpTo = k.g; options.inclusive = k.e } }
        val g = graphValue ?: error("NavController has no graph")
        var args: Map<String, String>? = null
        val d = g.destinations.firstOrNull { args = it.matches(route); args != null }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found")
        val bundle = Bundle()
        args?.forEach { (k, v) -> bundle.putString(k, v) }
        var list = stack.value
        options?.popUpTo?.let { target ->
            val i = list.indexOfLast { e -> e.route == target || e.destination.matches(target) != null }
            if (i >= 0) list = list.subList(0, if (options.inclusive) i else i + 1)
        }
        // The top entry keeps its old route and arguments, where the library updates them with the
        // new ones.
        if (options?.launchSingleTop == true && list.lastOrNull()?.destination === d) {
            set(list); return
        }
        set(list + Y1.k(d, route, bundle, nextId++))
    }

    fun navigate(route: Any) = open(route, null)
    fun navigate(route: String) = open(route, null)
    fun navigate(route: Any, builder: NavOptionsBuilder.() -> Unit) = open(route, Y1.K().apply(builder))
    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) = open(route, Y1.K().apply(builder))

    fun popBackStack(): Boolean {
        val list = stack.value
        // The last entry is never popped and false comes back, where the library pops it and
        // leaves the host empty.
        if (list.size <= 1) return false
        set(list.subList(0, list.size - 1))
        return true
    }

    fun popBackStack(route: Any, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val list = stack.value
        val i = list.indexOfLast { e -> e.route == route || e.destination.matches(route) != null }
        if (i < 0) return false
        set(list.subList(0, if (inclusive) i else i + 1))
        return true
    }

    fun navigateUp(): Boolean = popBackStack()
}

/** The renamed Y1.r stands between, so that every NavHostController is also the Java's Y1.r. */
open class NavHostController(context: android.content.Context?) : Y1.r(context)
