/*
 * Lists the useful links as menu rows with no subtitle or badge, spaced 16 dp apart in a column,
 * and each row's tap sends a view intent for its url.
 */
package com.zalletor.sga.simsParent.usefullinks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import com.zalletor.sga.simsParent.shared.MenuRowKt

/** One row per link, in list order; a tap opens the link's url in the browser. */
@Composable
fun HeadingWithImpButtonScreenTemplate(linksList: List<UsefulLink>, context: Context) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        linksList.forEach { link ->
            MenuRowKt.MenuRow(link.caption, null, null, {
                // When no installed app can open the url, the exception is caught and the tap does
                // nothing.
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
                } catch (e: ActivityNotFoundException) {
                }
            }, currentComposer, 0, 6)
        }
    }
}
