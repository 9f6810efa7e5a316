// Stand-in for Compose foundation's lazy lists: every item is composed (nothing is lazy) into a
// vertical or horizontal layout node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiElement
import androidx.compose.ui.unit.Dp

interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = then(UiElement.Fill(fraction, null))
    fun Modifier.animateItem(): Modifier = this
}

/** Also the renamed C.c_2 the decompiled item contents cast their receiver to. */
object LazyItemScopeInstance : LazyItemScope, C.c_2

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null },
              itemContent: @Composable LazyItemScope.(index: Int) -> Unit)
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null,
                                   crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }

inline fun <T> LazyListScope.items(items: Array<T>, noinline key: ((item: T) -> Any)? = null,
                                   crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null,
                                          crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null) { itemContent(it, items[it]) }

class LazyListState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        internal set
    val firstVisibleItemScrollOffset: Int get() = 0
    val isScrollInProgress: Boolean get() = false
    /** Every item is composed, so every item counts as visible. */
    var totalItemsCount: Int = 0
        internal set
    val layoutInfo: LazyListLayoutInfo get() = LazyListLayoutInfo(totalItemsCount)
    /**
     * Always false in this stub, while Compose reports true while more items lie past the end.
     */
    val canScrollForward: Boolean get() = false
    /**
     * These only record the index here, with no scrolling or bounds check as Compose does.
     */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
}

data class LazyListItemInfo(val index: Int)

class LazyListLayoutInfo(val totalItemsCount: Int) {
    val visibleItemsInfo: List<LazyListItemInfo> get() = List(totalItemsCount) { LazyListItemInfo(it) }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex) }

/** Also the renamed C.j the decompiled list contents cast their receiver to. */
private class ListScope : LazyListScope, C.j {
    val entries = ArrayList<Pair<Any?, @Composable () -> Unit>>()
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        entries.add(key to { LazyItemScopeInstance.content() })
    }
    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?,
                       itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) entries.add(key?.invoke(i) to { LazyItemScopeInstance.itemContent(i) })
    }
}

private fun lazyList(layout: String, modifier: Modifier, state: LazyListState, spacing: Dp, alignment: Any?,
                     contentPadding: PaddingValues, content: LazyListScope.() -> Unit) {
    // The list builder runs at once and every item is composed, unlike Compose, which composes
    // only the visible items.
    val scope = ListScope().apply(content)
    state.totalItemsCount = scope.entries.size
    val m = modifier.then(UiElement.Scroll(layout == "column")).then(
        UiElement.Padding(contentPadding.start.value, contentPadding.top.value, contentPadding.end.value, contentPadding.bottom.value))
    layoutNode(layout, m, spacing, alignment) {
        val c = currentComposer
        scope.entries.forEachIndexed { i, (key, item) ->
            c.startGroup(-1000, key ?: i)
            try { item() } finally { c.endGroup() }
        }
    }
}

/**
 * reverseLayout and userScrollEnabled are ignored in this stub.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = lazyList("column", modifier, state, verticalArrangement.spacing, horizontalAlignment, contentPadding, content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = lazyList("row", modifier, state, horizontalArrangement.spacing, verticalAlignment, contentPadding, content)
