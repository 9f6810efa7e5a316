/*
 * Renders one student's dashboard. On first composition it asks the view model to select the
 * member given in the params. It then follows three view model states: identities, the dashboard
 * menu and the selected school's information. Once identities succeed, it looks for the child
 * whose id equals the student id. For that child it takes the theme and image from the parent's
 * product customisations and shows the dashboard content, or a loading or no-data view while the
 * menu is pending or has failed.
 */
package com.zalletor.sga.simsParent.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.zalletor.sga.Failure
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.logging.LogScreenOpenedKt
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.SOSIdentities
import com.zalletor.sga.simsParent.models.mocks.MockHomeViewModel
import com.zalletor.sga.simsParent.shared.UtilsKt
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponentKt
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponentKt
import com.zalletor.sga.tabnavigation.MainActivity

@Composable
fun MemberDashboardScreen(
    navController: NavController,
    params: MemberDashboardScreenParams,
    model: HomeViewModel = (LocalContext.current as MainActivity).identitiesViewModel,
    logger: Logger? = (LocalContext.current as MainActivity).logger,
    lifecycleOwner: LifecycleOwner? = (LocalContext.current as MainActivity),
) {
    // Logging happens only when a logger is given, as in the app but not in the preview.
    logger?.let { LogScreenOpenedKt.LogScreenOpened(it, lifecycleOwner, Screen.MemberDashboard.INSTANCE, currentComposer, 0) }

    // With Unit as the key this runs once per entry into composition, so new params passed during
    // recomposition will not trigger another selectMember call.
    LaunchedEffect(Unit) {
        model.selectMember(params)
    }

    val memberDashboardMenuValue = model.memberDashboardMenu?.collectAsState()
    val selectedSchoolInformation = model.selectedSchoolInformation?.collectAsState()

    val identitiesValue = model.identities?.collectAsState()
    // If there are no identities, model.identities yields null, the value lands in the else branch
    // and nothing is drawn. Any other Success, Failure or Pending value picks one of the branches
    // below.
    when (val identities = identitiesValue?.value) {
        is Success<*> -> {
            val sosIdentities = identities.value as SOSIdentities
            // Every identity's children are scanned, so a student id found under two identities
            // draws the content twice, and an id found under none draws nothing.
            for (user in sosIdentities.identities) {
                for (child in user.children) {
                    if (child.id == params.studentId) {
                        // first throws when this identity has no product named "parent", so this
                        // lookup requires one.
                        val parentProduct = user.products.first { it.name == "parent" }
                        val customisations = parentProduct.customisations
                        val theme = customisations.firstOrNull { it.name == "theme" }

                        // The menu state is only checked once a matching child exists, so a
                        // pending menu shows the loader in place of the dashboard.
                        when (val memberDashboardResult = memberDashboardMenuValue?.value) {
                            is Success<*> -> {
                                MemberDashboardContent(
                                    navController = navController,
                                    menu = memberDashboardResult,
                                    schoolInformation = selectedSchoolInformation?.value,
                                    imageWithColor = Pair(
                                        UtilsKt.getImageId(customisations),
                                        theme?.value?.ifBlank { null }
                                    )
                                )
                            }

                            is Failure -> NoDataComponentKt.NoDataComponent(currentComposer, 0)
                            is Pending -> LoadingComponentKt.LoadingComponent(currentComposer, 0)
                            else -> {}
                        }
                    }
                }
            }
        }

        is Failure -> NoDataComponentKt.NoDataComponent(currentComposer, 0)
        is Pending -> LoadingComponentKt.LoadingComponent(currentComposer, 0)
        else -> {}
    }
}


/**
 * The preview builds the screen from a mock view model and takes the school and student ids from
 * that mock's menu value. With no logger or lifecycle owner, it skips screen logging.
 */
@Preview(
    showBackground = true,
    name = "MemberDashboardScreen: Light, English",
    locale = "en",
    showSystemUi = true,
)
@Composable
fun MemberDashboardScreenPreview() {
    MemberDashboardScreen(
        rememberNavController(),
        params = MemberDashboardScreenParams(
            MockHomeViewModel(null).memberDashboardMenuValue.schoolId,
            MockHomeViewModel(null).memberDashboardMenuValue.child.id
        ),
        model = MockHomeViewModel(null),
        logger = null,
        lifecycleOwner = null,
    )
}
