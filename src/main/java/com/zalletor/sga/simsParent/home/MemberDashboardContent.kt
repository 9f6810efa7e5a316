/*
 * Renders the member dashboard: a school header with a soft bottom shadow, then a body chosen by
 * the state of the menu result. On success the body is a scrollable, alphabetically sorted list of
 * tappable menu rows, while pending it is a loading indicator, and on failure it is a no-data
 * message. Only a successful school-information result feeds the headers; any other value passes
 * null to them. Each row's tap hands the whole menu and the item's display name to the shared
 * navigation helper. Previews cover the success, failure and pending states with mock data.
 */
package com.zalletor.sga.simsParent.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.login.SchoolInformation
import com.zalletor.sga.simsParent.models.MemberDashboardMenu
import com.zalletor.sga.simsParent.navigation.NavigateToKt
import Y1.r
import com.zalletor.sga.simsParent.models.mocks.MockHomeViewModel
import com.zalletor.sga.simsParent.shared.ChildHeaderKt
import com.zalletor.sga.simsParent.shared.SchoolHeader
import com.zalletor.sga.simsParent.shared.MenuRowKt
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponentKt
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponentKt
import com.zalletor.sga.theme.ColorKt

@Composable
fun MemberDashboardContent(
    navController: NavController?,
    menu: IRepositoryResult<MemberDashboardMenu>?,
    schoolInformation: IRepositoryResult<SchoolInformation>?,
    imageWithColor: Pair<String, String?>
) {
    // This header is drawn for every menu state; on success MemberDashboardMenu draws its own
    // SchoolHeader as well.
    Column(
        Modifier.fillMaxSize()
            .background(color = Color(ColorKt.getConsolidated_PageBackgroundColor()), shape = RectangleShape)
    ) {
        SchoolHeader(
            (schoolInformation as? Success<SchoolInformation>)?.value,
            imageWithColor
        )
    }

    BottomShadow(.15f, 1.dp)

    // A null menu, or any result type other than these three, matches no branch and renders no
    // body.
    when (menu) {
        is Success<MemberDashboardMenu> -> {
            MemberDashboardMenu(navController, menu.value, (schoolInformation as? Success<SchoolInformation>)?.value, imageWithColor)
        }

        is Pending<MemberDashboardMenu> -> {
            LoadingComponentKt.LoadingComponent(currentComposer, 0)
        }

        is Failure<MemberDashboardMenu> -> {
            NoDataComponentKt.NoDataComponent(currentComposer, 0)
        }
    }
}

/**
 * The width parameter is used as the alpha of the top colour: the strip fades from black at that
 * opacity to transparent over height, so BottomShadow(.15f, 1.dp) gives a 1 dp strip starting at
 * 15% black.
 */
@Composable
fun BottomShadow(width: Float = .1f, height: Dp = 8.dp) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Black.copy(alpha = width),
                        Color.Transparent
                    )
                )
            )
    )
}

@Composable
fun MemberDashboardMenu(
    navController: NavController?,
    memberDashboardMenu: MemberDashboardMenu,
    schoolInformation: SchoolInformation?,
    imageWithColor: Pair<String, String?>
) {
    // Scroll comes before padding in the chain, so the 30 dp bottom padding sits inside the
    // scrolling content and the last row can scroll clear of the bottom edge.
    Column(
        modifier = Modifier
            .background(Color(ColorKt.getConsolidated_PageBackgroundColor()), RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 30.dp)
    ) {
        SchoolHeader(schoolInformation, imageWithColor)

        ChildHeaderKt.ChildHeader(false, memberDashboardMenu.child.name, currentComposer, 0)

        // The same 16 dp value sets the gap under the child header, the horizontal inset of each
        // row and the gap after each row.
        val spacing = 16.dp
        Spacer(modifier = Modifier.height(spacing))

        // Read once here during composition, because LocalContext cannot be read inside the click
        // lambda.
        val context = LocalContext.current

        // sortedBy returns a new list ordered by display name, so the rows are alphabetical
        // whatever order menuItems holds; items with equal names keep their original order.
        memberDashboardMenu.menuItems.sortedBy {
            it.displayName
        }.forEach {
            Row(
                modifier = Modifier.padding(horizontal = spacing)
            ) {
                MenuRowKt.MenuRow(
                    it.displayName, null, null, {
                    // Navigation receives the whole menu plus the tapped item's name; navController
                    // may be null here.
                    NavigateToKt.navigateTo(navController as r?, memberDashboardMenu, it.displayName, context)
                }, currentComposer, 0, 6)
            }

            Spacer(modifier = Modifier.height(spacing))
        }
    }
}

@Preview
@Composable
fun MemberDashboardContentPreview() {
    MemberDashboardContent(
        navController = rememberNavController(),
        menu = Success(MockHomeViewModel(null).memberDashboardMenuValue),
        schoolInformation = Success(MockHomeViewModel(null).schoolsInformationValue.first()),
        imageWithColor = Pair("", "")
    )
}

@Preview
@Composable
fun MemberDashboardContentFailurePreview() {
    MemberDashboardContent(
        navController = rememberNavController(),
        menu = Failure(),
        schoolInformation = Success(MockHomeViewModel(null).schoolsInformationValue.first()),
        imageWithColor = Pair("", "")
    )
}

@Preview
@Composable
fun MemberDashboardContentPendingPreview() {
    MemberDashboardContent(
        navController = rememberNavController(),
        menu = Pending(),
        schoolInformation = null,
        imageWithColor = Pair("", "")
    )
}

/**
 * A top-level state holder: one instance exists for the process, and composables that read its
 * value recompose when it is reassigned.
 */
var child: MutableState<String> = mutableStateOf("")
