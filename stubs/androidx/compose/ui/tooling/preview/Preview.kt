// Stand-in for Compose's tooling Preview annotation: only read by an IDE.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Repeatable
annotation class Preview(
    val name: String = "", val group: String = "", val apiLevel: Int = -1, val widthDp: Int = -1, val heightDp: Int = -1,
    val locale: String = "", val fontScale: Float = 1f, val showSystemUi: Boolean = false, val showBackground: Boolean = false,
    val backgroundColor: Long = 0, val uiMode: Int = 0, val device: String = "", val wallpaper: Int = 0,
)

object Devices {
    const val DEFAULT = ""
    const val NEXUS_5 = "id:Nexus 5"
    const val PIXEL = "id:pixel"
    const val PIXEL_2 = "id:pixel_2"
    const val PIXEL_3 = "id:pixel_3"
    const val PIXEL_4 = "id:pixel_4"
}
