// Stand-in for Compose's snapshot state: a plain holder whose change recomposes the live compositions.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

open class SnapshotMutableStateImpl<T>(value: T, @JvmField val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    @Volatile private var v: T = value
    override var value: T
        get() = v
        set(n) {
            if (policy.equivalent(v, n)) return
            v = n
            Composition.invalidateAll()
        }
    override fun toString() = "MutableState(value=$v)"
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

fun mutableIntStateOf(value: Int): MutableState<Int> = mutableStateOf(value)
fun mutableLongStateOf(value: Long): MutableState<Long> = mutableStateOf(value)
fun mutableFloatStateOf(value: Float): MutableState<Float> = mutableStateOf(value)

/**
 * This stub returns a plain list, so adding or removing items recomposes nothing, unlike Compose's
 * SnapshotStateList, whose changes trigger recomposition.
 */
fun <T> mutableStateListOf(vararg elements: T): MutableList<T> = elements.toMutableList()

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }

private class DerivedState<T>(private val calc: () -> T) : State<T> {
    override val value: T get() = calc()
}

/**
 * The calculation runs again on every read with nothing cached, whereas Compose caches the result
 * until a state it read changes.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation)

// ---- remember ----
@Composable
fun <T> remember(calculation: () -> T): T = group { it.cache(false, calculation) }

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = group { it.cache(it.changed(key1), calculation) }

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    group { val a = it.changed(key1); val b = it.changed(key2); it.cache(a || b, calculation) }

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    group { val a = it.changed(key1); val b = it.changed(key2); val c = it.changed(key3); it.cache(a || b || c, calculation) }

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    group { var inv = false; for (k in keys) inv = it.changed(k) or inv; it.cache(inv, calculation) }

/**
 * This only remembers, like remember; nothing survives a configuration change or process death,
 * which Compose restores through its saved state registry.
 */
@Composable
fun <T> rememberSaveable(vararg inputs: Any?, init: () -> T): T =
    group { var inv = false; for (k in inputs) inv = it.changed(k) or inv; it.cache(inv, init) }

private class UpdatedState<T>(override var value: T) : State<T>

/** The latest value, read by long-lived effects; set during the pass, so it needs no recomposition. */
@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> =
    group { val s = it.cache(false) { UpdatedState(newValue) }; s.value = newValue; s }

@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val c = currentComposer
    c.startGroup(callSiteKey(), keys.toList())
    try { return block() } finally { c.endGroup() }
}

@Composable
fun currentRecomposeScope(): RecomposeScope = currentComposer.composition!!
