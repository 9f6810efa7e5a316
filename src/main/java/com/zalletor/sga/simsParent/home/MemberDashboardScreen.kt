package com.zalletor.sga.simsParent.home

import androidx.compose.runtime.Composable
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
import com.zalletor.sga.simsParent.logging.LogScreenOpened
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.SOSIdentities
import com.zalletor.sga.simsParent.models.mocks.MockHomeViewModel
import com.zalletor.sga.simsParent.shared.getImageId
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponent
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponent
import com.zalletor.sga.tabnavigation.MainActivity

/**
 * Default arguments cast LocalContext to MainActivity, so callers hosted elsewhere must pass
 * model, logger and lifecycleOwner explicitly, as the preview does.
 */
@Composable
fun MemberDashboardScreen(
    navController: NavController,
    params: MemberDashboardScreenParams,
    model: HomeViewModel = (LocalContext.current as MainActivity).identitiesViewModel,
    logger: Logger? = (LocalContext.current as MainActivity).logger,
    lifecycleOwner: LifecycleOwner? = (LocalContext.current as MainActivity),
) {
    logger?.let { LogScreenOpened(logger = it, lifecycleOwner = lifecycleOwner, screen = Screen.MemberDashboard) }

    // Keyed on Unit, so member selection runs once when this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        SelectMemberCoroutine(model, params)
    }

    val memberDashboardMenuValue = model.memberDashboardMenu?.collectAsState()
    val selectedSchoolInformation = model.selectedSchoolInformation?.collectAsState()

    val identitiesValue = model.identities?.collectAsState()
    // Nothing is drawn while identities is null or in a state other than Success, Failure or
    // Pending.
    when (val identities = identitiesValue?.value) {
        is Success<*> -> {
            val sosIdentities = identities.value as SOSIdentities
            // No break: content is emitted for every child whose id matches studentId, so
            // duplicate matches render more than once.
            for (user in sosIdentities.identities) {
                for (child in user.children) {
                    if (child.id == params.studentId) {
                        // Throws NoSuchElementException if the matching user has no product named
                        // "parent".
                        val parentProduct = user.products.first { it.name == "parent" }
                        val customisations = parentProduct.customisations
                        val theme = customisations.firstOrNull { it.name == "theme" }

                        when (val memberDashboardResult = memberDashboardMenuValue?.value) {
                            is Success<*> -> {
                                // A blank theme value is passed as null.
                                MemberDashboardContent(
                                    navController = navController,
                                    model = memberDashboardResult,
                                    schoolInformation = selectedSchoolInformation?.value,
                                    theme = Pair(
                                        getImageId(customisations),
                                        theme?.value?.ifBlank { null }
                                    )
                                )
                            }

                            is Failure -> NoDataComponent()
                            is Pending -> LoadingComponent()
                            else -> {}
                        }
                    }
                }
            }
        }

        is Failure -> NoDataComponent()
        is Pending -> LoadingComponent()
        else -> {}
    }
}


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
