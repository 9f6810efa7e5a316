/*
 * Shows the details of one conduct item that arrives as JSON in the screen arguments. Gson decodes
 * the JSON on each composition, and the screen opening is logged when a logger is present. The
 * item is passed to ConductCardContent twice, inside a vertically scrolling column of two
 * full-width cyan cards: once with 0 and once with 1 as the second argument.
 */
package com.zalletor.sga.simsParent.conduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner as w_2
import com.google.gson.Gson
import com.zalletor.sga.simsParent.logging.LogScreenOpenedKt
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.mocks.MockConductViewModel
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.theme.ColorKt

/**
 * The defaults cast the current context to MainActivity, so the host must be a MainActivity unless
 * both the logger and the activity are passed in.
 */
@Composable
fun ConductDetailScreen (
    args: ConductDetailsScreenParams,
    logger: Logger? = (LocalContext.current as MainActivity).logger,
    activity: w_2? = LocalContext.current as MainActivity
) {
    // Not remembered, so this decoding repeats on every recomposition; the text must have the
    // shape Gson expects for StudentConductItem.
    val conduct = Gson().fromJson(args.conductDetailJson, StudentConductItem::class.java)

    // A null logger skips screen logging entirely.
    if (logger != null) {
        LogScreenOpenedKt.LogScreenOpened(logger, activity, Screen.ConductDetail.INSTANCE, currentComposer, 0)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(Color(ColorKt.getConsolidated_PageBackgroundColor()))
            .verticalScroll(rememberScrollState())
            .padding(16.dp, 24.dp)
    ){

        Card(
            colors = CardDefaults.cardColors(
                containerColor = Color.Cyan
            ),
            modifier = Modifier.fillMaxWidth()
        ) {

            // The card's ColumnScope is passed as the receiver of the returned content.
            ConductCardContent(conduct, 0).invoke(this, currentComposer, 0)

        }

        Card(
            colors = CardDefaults.cardColors(
                containerColor = Color.Cyan
            ),
            modifier = Modifier.fillMaxWidth()
        ) {

            ConductCardContent(conduct, 1).invoke(this, currentComposer, 0)

        }

    }

}

@Preview
@Composable
fun ConductDetailScreenPreview() {
    val mockConductViewModel = MockConductViewModel(null)
    // The mock list must not be empty, because last() throws on an empty list; encoding the item
    // to JSON sends it through the same decoding path a real call uses.
    val conduct = mockConductViewModel.getConductValue().last()
    val conductJson = Gson().toJson(conduct)
    ConductDetailScreen(args = ConductDetailsScreenParams(conductJson))
}
