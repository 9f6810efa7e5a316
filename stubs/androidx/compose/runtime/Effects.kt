// Stand-in for Compose's effects and composition locals: LaunchedEffect runs its block on the main
// dispatcher while it stays in the composition, DisposableEffect pairs set-up and clean-up.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The coroutine of one LaunchedEffect: started when remembered, cancelled when forgotten. */
class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null
    override fun onRemembered() { job = scope.launch(block = block) }
    override fun onForgotten() { scope.cancel() }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    group { c -> val k = c.changed(key1); val v = c.rememberedValue(); if (k || v === Composer.Empty) c.updateRememberedValue(LaunchedEffectImpl(block)) }

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    group { c -> val k = c.changed(key1) or c.changed(key2); val v = c.rememberedValue(); if (k || v === Composer.Empty) c.updateRememberedValue(LaunchedEffectImpl(block)) }

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    group { c -> var k = false; for (x in keys) k = c.changed(x) or k; val v = c.rememberedValue(); if (k || v === Composer.Empty) c.updateRememberedValue(LaunchedEffectImpl(block)) }

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() = onDisposeEffect() }
}

interface DisposableEffectResult { fun dispose() }

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = DisposableEffectScope().effect() }
    override fun onForgotten() { result?.dispose(); result = null }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    group { c -> val k = c.changed(key1); val v = c.rememberedValue(); if (k || v === Composer.Empty) c.updateRememberedValue(DisposableEffectImpl(effect)) }

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    group { c -> val k = c.changed(key1) or c.changed(key2); val v = c.rememberedValue(); if (k || v === Composer.Empty) c.updateRememberedValue(DisposableEffectImpl(effect)) }

@Composable
fun SideEffect(effect: () -> Unit) = currentComposer.recordSideEffect(effect)

private class ScopeHolder : RememberObserver {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override fun onRemembered() {}
    override fun onForgotten() { scope.cancel() }
}

/**
 * This stub never calls getContext, so the scope always runs on Dispatchers.Main; Compose adds the
 * context that getContext returns to the scope.
 */
@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope =
    group { it.cache(false) { ScopeHolder() }.scope }

// ---- flows ----
@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

/**
 * This stub ignores the context argument and always collects the flow in the effect's own
 * coroutine; Compose collects inside that context when it is not empty.
 */
@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    return group { c ->
        val state = c.cache(false) { mutableStateOf(initial) }
        LaunchedEffect(flow) { flow.collect { state.value = it } }
        state
    }
}

@Composable
fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    group { c ->
        val state = c.cache(false) { mutableStateOf(initialValue) }
        LaunchedEffect(*keys) { ProduceStateScopeImpl(state, this).producer() }
        state
    }

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

private class ProduceStateScopeImpl<T>(state: MutableState<T>, scope: CoroutineScope) :
    ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by scope

/** Re-reads block after every state change and every composition pass; emits when the value differs. */
fun <T> snapshotFlow(block: () -> T): Flow<T> =
    Composition.changes.map { block() }.distinctUntilChanged()

// ---- composition locals ----
abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    // The factory runs again on each read that has no provider, so each read may get a new object;
    // Compose computes the default once, lazily.
    internal fun defaultValue(): T = defaultFactory()
    val current: T
        @Composable get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    /**
     * Unlike Compose, where providesDefault yields to a value already provided higher up, this
     * stub always overrides it, just as provides does.
     */
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val c = currentComposer
    c.startProviders(values)
    try { content() } finally { c.endProviders() }
}
