// Stand-in for Compose's runtime (Composer, slot table, recomposer): one plain renderer. Groups keep
// remembered values between passes; any state change recomposes the whole content from its root and
// the emitted nodes are turned into plain Android views (see androidx.compose.ui.platform.ComposeView).
// The renamed composers the decompiled Java casts to (runtime.ComposerImpl, O.ComposerImpl, O.p_2)
// are subclasses of this one.
package androidx.compose.runtime

import androidx.compose.ui.node.UiNode

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

/** A remembered value told when it enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** One group of the slot table: its remembered values and its child groups. */
class SlotGroup(@JvmField val key: Int, @JvmField val dataKey: Any?) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField val children = ArrayList<SlotGroup>()

    fun dispose() {
        for (s in slots) if (s is RememberObserver) s.onForgotten()
        for (c in children) c.dispose()
        slots.clear()
        children.clear()
    }
}

private class Frame(val group: SlotGroup, val inserting: Boolean) {
    var slot = 0
    var child = 0
}


abstract class Composer : O.Composer, runtime.Composer, runtime.ComposerHandle {
    @JvmField var inserting: Boolean = false
    @JvmField var compoundKeyHash: Int = 0

    @JvmField internal var composition: Composition? = null
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<UiNode>()
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()
    internal val entered = ArrayList<RememberObserver>()

    // ---- passes ----
    internal fun beginPass(root: SlotGroup, rootNode: UiNode) {
        frames.clear(); nodes.clear(); entered.clear()
        frames.add(Frame(root, root.slots.isEmpty() && root.children.isEmpty()))
        nodes.add(rootNode)
        inserting = false
    }

    internal fun endPass() {
        val f = frames.removeAt(frames.size - 1)
        trim(f)
        frames.clear()
        val e = ArrayList(entered)
        entered.clear()
        for (o in e) o.onRemembered()
    }

    val currentNode: UiNode get() = nodes[nodes.size - 1]

    // ---- groups ----
    fun startGroup(key: Int, dataKey: Any? = null) {
        val f = frames[frames.size - 1]
        val kids = f.group.children
        var found = -1
        for (i in f.child until kids.size) {
            if (kids[i].key == key && kids[i].dataKey == dataKey) { found = i; break }
        }
        val g: SlotGroup
        val ins: Boolean
        if (found >= 0) {
            g = kids[found]
            // groups skipped over on the way have left the composition
            for (i in f.child until found) kids[f.child].let { kids.removeAt(f.child); it.dispose() }
            ins = false
        } else {
            g = SlotGroup(key, dataKey)
            kids.add(f.child, g)
            ins = true
        }
        f.child++
        frames.add(Frame(g, ins))
        inserting = ins
        compoundKeyHash = (compoundKeyHash * 31) xor key
    }

    fun endGroup() {
        if (frames.size <= 1) return
        val f = frames.removeAt(frames.size - 1)
        trim(f)
        inserting = frames[frames.size - 1].inserting
        compoundKeyHash = (compoundKeyHash xor f.group.key) / 31
    }

    private fun trim(f: Frame) {
        val g = f.group
        while (g.children.size > f.child) g.children.removeAt(g.children.size - 1).dispose()
        while (g.slots.size > f.slot) {
            val s = g.slots.removeAt(g.slots.size - 1)
            if (s is RememberObserver) s.onForgotten()
        }
    }

    /** Keeps everything left in the current group as it is (used only when skipping, which never happens here). */
    fun skipToGroupEnd() {
        val f = frames[frames.size - 1]
        f.slot = f.group.slots.size
        f.child = f.group.children.size
    }

    fun skipCurrentGroup() = skipToGroupEnd()

    open val skipping: Boolean get() = false
    val defaultsInvalid: Boolean get() = true

    fun startRestartGroup(key: Int): Composer { startGroup(key); return this }
    /** The restart scope; the stand-in recomposes from the root, so there is none. */
    fun endRestartGroup(): runtime.ScopeUpdateScope? { endGroup(); return null }
    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun endReplaceableGroup() = endGroup()
    fun startReplaceGroup(key: Int) = startGroup(key)
    fun endReplaceGroup() = endGroup()
    fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey)
    fun endMovableGroup() = endGroup()
    fun startDefaults() = startGroup(-127)
    fun endDefaults() = endGroup()
    fun endToMarker() {}

    // ---- slots ----
    fun rememberedValue(): Any? {
        val f = frames[frames.size - 1]
        val slots = f.group.slots
        if (f.slot >= slots.size) slots.add(Empty)
        return slots[f.slot++]
    }

    fun updateRememberedValue(value: Any?) {
        val f = frames[frames.size - 1]
        val slots = f.group.slots
        val i = f.slot - 1
        if (i < 0) { slots.add(0, value); f.slot = 1 } else {
            val old = slots[i]
            if (old === value) return
            if (old is RememberObserver) old.onForgotten()
            slots[i] = value
        }
        if (value is RememberObserver) entered.add(value)
    }

    fun updateValue(value: Any?) = updateRememberedValue(value)

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old == value && old !== Empty) return false
        updateRememberedValue(value)
        return true
    }

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === value) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)

    /** Remembers the value calculation gives at this point of the current group. */
    fun <T> cache(invalid: Boolean, calculation: () -> T): T {
        val v = rememberedValue()
        if (invalid || v === Empty) {
            val n = calculation()
            updateRememberedValue(n)
            @Suppress("UNCHECKED_CAST") return n
        }
        @Suppress("UNCHECKED_CAST") return v as T
    }

    // ---- nodes ----
    fun startNode() { startGroup(125) }
    fun startReusableNode() { startGroup(125) }

    fun createNode(factory: Any?) {
        val n = if (factory is NodeFactory) factory.create() else UiNode("layout")
        currentNode.children.add(n)
        nodes.add(n)
    }

    fun useNode() = createNode(null)

    fun endNode() {
        if (nodes.size > 1) nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    fun end(isNode: Boolean) = if (isNode) endNode() else endGroup()

    /** Emits a finished leaf node (text, image, spacer...) into the current node. */
    fun emit(node: UiNode) { currentNode.children.add(node) }

    /** Runs content with node as the current node. */
    fun <T> inNode(node: UiNode, content: () -> T): T {
        currentNode.children.add(node)
        nodes.add(node)
        try { return content() } finally { nodes.removeAt(nodes.size - 1) }
    }

    fun <V, T> apply(value: V, block: (T, V) -> Unit) {
        @Suppress("UNCHECKED_CAST") block(currentNode as T, value)
    }

    // ---- composition locals ----
    fun <T> consume(local: CompositionLocal<T>): T {
        for (i in locals.indices.reversed()) {
            val m = locals[i]
            if (m.containsKey(local)) @Suppress("UNCHECKED_CAST") return m[local] as T
        }
        return local.defaultValue()
    }

    fun startProviders(values: Array<out ProvidedValue<*>>) {
        startGroup(201)
        locals.add(values.associate { it.local to it.value })
    }

    fun endProviders() {
        locals.removeAt(locals.size - 1)
        endGroup()
    }

    fun currentCompositionLocalScope(): runtime.CompositionLocalMap = runtime.CompositionLocalMap()

    fun recordSideEffect(effect: () -> Unit) { composition?.sideEffects?.add(effect) }

    val recomposeScope: RecomposeScope? get() = composition
    fun invalidate() { composition?.invalidate() }

    companion object {
        @JvmField val Empty: Any = O.k.a
    }
}


/** Makes a node for createNode. */
interface NodeFactory { fun create(): UiNode }

interface RecomposeScope { fun invalidate() }

interface CompositionLocalMap

/** The composer of the composition now running, for the Kotlin composables (no compiler plugin). */
val currentComposer: Composer
    get() = Composition.current ?: error("Composable called outside a composition")

/** Stable key of the app code's call site, so that groups keep their identity across passes. */
fun callSiteKey(): Int {
    return StackWalker.getInstance().walk { s ->
        s.filter { f -> val c = f.className; c.startsWith("com.zalletor.") || c.startsWith("app.") }
            .findFirst().map { f -> (f.className + "#" + f.methodName + ":" + f.lineNumber).hashCode() }.orElse(0)
    }
}

/** Runs content in a group keyed by the caller's call site. */
inline fun <T> group(key: Int = callSiteKey(), content: (Composer) -> T): T {
    val c = currentComposer
    c.startGroup(key)
    try { return content(c) } finally { c.endGroup() }
}
