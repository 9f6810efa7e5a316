/*
 * Asks the repository to load identities, then watches its identities flow: each successful result
 * becomes one flat list of every school id of every child of every identity, and that list goes to
 * the school-details fetch. Pending or failed results are skipped.
 */
package com.zalletor.sga.simsParent.home

import androidx.lifecycle.viewModelScope
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.models.SOSIdentities
import com.zalletor.sga.simsParent.models.SchoolInformation
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

suspend fun FetchAllDataCoroutine(model: HomeViewModel) {
    // Trigger the repository to fetch identities and populate the flow
    model.sosRepository?.fetchIdentities()

    // The collection is launched in the view model scope and not awaited, so this function returns
    // at once and the watch lasts until that scope is cancelled.
    model.sosRepository?.identities?.let { identitiesFlow ->
        identitiesFlow
            .filterIsInstance<Success<SOSIdentities>>()
            .map { successResult ->
                successResult.value.identities.mapNotNull { user ->
                    user.children.flatMap { child ->
                        child.schools.map { it.id }
                    }
                }.flatten()
            }
            .onEach { FetchSchoolDetailsCoroutine(model, it) }
            .launchIn(model.viewModelScope)
    }

    model.schoolsInformation?.let {
        it.filterIsInstance<Success<Map<String, SchoolInformation?>>>()
            .map { it.value }
    }
}
