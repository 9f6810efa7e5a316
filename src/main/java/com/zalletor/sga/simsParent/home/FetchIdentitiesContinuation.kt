/*
 * Asks the view model's repository, if one is set, to fetch identities.
 */
package com.zalletor.sga.simsParent.home

private suspend fun fetchIdentities(viewModel: HomeViewModel) {
    viewModel.sosRepository?.fetchIdentities()
}
