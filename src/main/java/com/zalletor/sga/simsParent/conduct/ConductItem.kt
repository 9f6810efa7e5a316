package com.zalletor.sga.simsParent.conduct

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zalletor.sga.simsParent.shared.BadgeDetails
import com.zalletor.sga.simsParent.shared.BadgeStyle
import com.zalletor.sga.simsParent.shared.MenuRowKt
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** One conduct entry as a menu row: its type, its date and a points badge. */
@Composable
fun ConductItem(listItem: StudentConductItem, modifier: Modifier) {
    MenuRowKt.MenuRow(listItem.type, conductDate(listItem), conductBadge(listItem), null, currentComposer, 0, 8)
}

/** Like ConductItem, and a tap calls onClick. */
@Composable
fun StudentConductListItem(student: StudentConductItem, onClick: () -> Unit) {
    MenuRowKt.MenuRow(student.type, conductDate(student), conductBadge(student), { onClick() }, currentComposer, 0, 0)
}

private fun conductDate(item: StudentConductItem): String = item.eventDate.toInstant().atZone(ZoneId.systemDefault())
    .toLocalDate().format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault()))

@Composable
private fun conductBadge(item: StudentConductItem): BadgeDetails {
    // Achievements get the positive badge, every other type the negative one.
    val style = if (item.conductType == ConductType.ACHIEVEMENT.value) BadgeStyle.Positive.INSTANCE else BadgeStyle.Negative.INSTANCE
    return BadgeDetails(style, LocalContext.current.resources.getQuantityString(2131689486, item.points, item.points))
}
