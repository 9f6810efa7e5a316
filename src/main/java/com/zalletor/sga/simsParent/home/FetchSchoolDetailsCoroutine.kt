/*
 * Passes the school ids to the repository's details fetch; without a repository nothing happens.
 */
package com.zalletor.sga.simsParent.home

suspend fun FetchSchoolDetailsCoroutine(model: HomeViewModel, schoolIds: List<String>) {
    model.sosRepository?.fetchSchoolDetails(schoolIds)
}
