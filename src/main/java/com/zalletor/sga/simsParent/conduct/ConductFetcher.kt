/*
 * Forwards both ids to sosRepository.fetchConduct, skipping the call when sosRepository is null.
 */
package com.zalletor.sga.simsParent.conduct

suspend fun ConductFetcher(
    viewModel: ConductViewModel,
    schoolId: String,
    studentId: String
){
    viewModel.sosRepository?.fetchConduct(schoolId, studentId)
}
