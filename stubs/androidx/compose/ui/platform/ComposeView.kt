// Stand-in for Compose UI's ComposeView and AndroidComposeView: hosts one composition and turns the
// nodes it emits into plain Android views (LinearLayout, FrameLayout, TextView, ImageView, ScrollView),
// rebuilt after every pass, so screens show and can be clicked under Robolectric.
package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.UiElement
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.node.UiNode
import androidx.lifecycle.LifecycleOwner

open class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var composition: Composition? = null

    /** The node tree of the last pass, for tests and logs. */
    var lastTree: UiNode? = null
        private set

    /** The compiled form of the content (composer, changed), as the decompiled Java passes it. */
    fun setContent(content: (androidx.compose.runtime.Composer, Int) -> Any?) {
        val body: () -> Unit = { content(androidx.compose.runtime.currentComposer, 0) }
        setContent(body)
    }

    fun setContent(content: @Composable () -> Unit) {
        composition?.dispose()
        val c = Composition { root -> show(root) }
        composition = c
        val ctx = context
        c.setContent {
            CompositionLocalProvider(
                LocalContext provides ctx,
                LocalView provides this,
                LocalLifecycleOwner provides (findOwner(ctx)),
                LocalDensity provides DensityImpl(ctx.resources.displayMetrics.density),
                LocalConfiguration provides ctx.resources.configuration,
                LocalUriHandler provides A0.n0_2(ctx),
            ) { content() }
        }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    val hasComposition: Boolean get() = composition != null

    private fun findOwner(ctx: Context): LifecycleOwner? {
        var c: Context? = ctx
        while (c != null) {
            if (c is LifecycleOwner) return c
            c = (c as? android.content.ContextWrapper)?.baseContext
        }
        return null
    }

    /**
     * Every pass throws away the whole view tree and builds new views from the root, so view state
     * such as scroll position or focus does not survive a recomposition, unlike Compose, which
     * updates the nodes it keeps.
     */
    private fun show(root: UiNode) {
        lastTree = root
        removeAllViews()
        val v = build(root, null)
        addView(v, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun px(dp: Float): Int = (dp * resources.displayMetrics.density + .5f).toInt()

    private fun argb(c: Long): Int = c.toInt()

    /** inherited is the click of the nearest clickable ancestor: its texts and images take it too, as Compose merges them. */
    private fun build(n: UiNode, inherited: (() -> Unit)?): View {
        val ctx = context
        val m = n.modifier.elements()
        var view: View = when (n.kind) {
            "text" -> TextView(ctx).apply {
                text = n.text ?: ""
                if (n.color != 16L) setTextColor(argb(n.color))
                if (!n.fontSize.isNaN()) textSize = n.fontSize
                if (n.bold) setTypeface(typeface, Typeface.BOLD)
                if (n.maxLines != Int.MAX_VALUE) maxLines = n.maxLines
            }
            "image" -> ImageView(ctx).apply {
                when (val i = n.image) {
                    is Int -> if (i != 0) try { setImageResource(i) } catch (e: Exception) {}
                    is ImageBitmap -> setImageBitmap(i.bitmap)
                    is android.graphics.Bitmap -> setImageBitmap(i)
                    is android.graphics.drawable.Drawable -> setImageDrawable(i)
                }
            }
            "view" -> n.view!!(ctx).also { n.update?.invoke(it) }
            "spacer" -> View(ctx)
            else -> when (n.layout) {
                "column" -> LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
                "row" -> LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
                else -> FrameLayout(ctx)
            }
        }
        val own = n.modifier.elements().lastOrNull { it is UiElement.Click && it.enabled }?.let { (it as UiElement.Click).onClick }
            ?: n.onClick?.takeIf { n.enabled }
        val click = own ?: inherited
        if (view is ViewGroup && n.kind != "view") {
            for (c in n.children) {
                val cv = build(c, click)
                val lp = (cv.getTag(PARAMS) as? ViewGroup.LayoutParams)
                if (lp != null) view.addView(cv, adapt(view, lp, n)) else view.addView(cv)
            }
            when (val a = n.alignment) {
                is Alignment.Horizontal -> if (view is LinearLayout) view.gravity = a.gravity
                is Alignment.Vertical -> if (view is LinearLayout) view.gravity = a.gravity
                is Alignment -> if (view is LinearLayout) view.gravity = a.gravity
            }
        }
        n.contentDescription?.let { view.contentDescription = it }
        if (n.background != 16L) view.setBackgroundColor(argb(n.background))
        // modifiers, outermost first
        var w: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var h: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var weight = 0f
        var pl = 0; var pt = 0; var pr = 0; var pb = 0
        var scroll: Boolean? = null
        // Modifiers are folded into one view rather than chained as in Compose: every Padding is
        // summed and set on the view whatever its place in the chain, a later Size overrides an
        // earlier one where Compose lets the outer one win, only the first Background shows and a
        // Border replaces it, and kinds not listed here have no effect.
        for (e in m) when (e) {
            is UiElement.Padding -> { pl += px(e.start); pt += px(e.top); pr += px(e.end); pb += px(e.bottom) }
            is UiElement.Size -> { e.width?.let { w = px(it) }; e.height?.let { h = px(it) } }
            is UiElement.Fill -> { if (e.width != null) w = ViewGroup.LayoutParams.MATCH_PARENT; if (e.height != null) h = ViewGroup.LayoutParams.MATCH_PARENT }
            is UiElement.Weight -> weight = e.weight
            is UiElement.Background -> if (e.color != 16L) {
                if (view.background == null) view.setBackgroundColor(argb(e.color))
            }
            is UiElement.Border -> view.background = GradientDrawable().apply { setStroke(px(e.width), argb(e.color)) }
            is UiElement.Click -> if (e.enabled) {
                val f = e.onClick
                view.setOnClickListener { f() }
                e.label?.let { if (view.contentDescription == null) view.contentDescription = it }
            }
            is UiElement.Scroll -> scroll = e.vertical
            is UiElement.Tag -> view.tag = e.tag
            is UiElement.Description -> view.contentDescription = e.text
            is UiElement.Alpha -> view.alpha = e.alpha
            else -> {}
        }
        n.onClick?.let { f -> if (n.enabled) view.setOnClickListener { f() } else view.isEnabled = false }
        if (own == null && inherited != null && (n.kind == "text" || n.kind == "image")) view.setOnClickListener { inherited() }
        view.setPadding(pl, pt, pr, pb)
        if (scroll != null) {
            val s: FrameLayout = if (scroll == true) ScrollView(ctx) else HorizontalScrollView(ctx)
            s.addView(view)
            view = s
        }
        view.setTag(PARAMS, LinearLayout.LayoutParams(w, h, weight))
        return view
    }

    private fun adapt(parent: ViewGroup, lp: ViewGroup.LayoutParams, parentNode: UiNode): ViewGroup.LayoutParams {
        val l = lp as LinearLayout.LayoutParams
        return when (parent) {
            is LinearLayout -> {
                if (l.weight > 0f) {
                    if (parent.orientation == LinearLayout.HORIZONTAL) l.width = 0 else l.height = 0
                }
                l
            }
            is FrameLayout -> FrameLayout.LayoutParams(l.width, l.height).apply {
                (parentNode.alignment as? Alignment)?.let { gravity = it.gravity }
            }
            else -> l
        }
    }

    companion object {
        private val PARAMS = "compose.params".hashCode() and 0x00ffffff or 0x7e000000
    }
}

private class DensityImpl(override val density: Float) : androidx.compose.ui.unit.Density
