package com.zalletor.sga.simsParent.data

import B7.Retrofit

import com.zalletor.sga.AsyncPayload
import com.zalletor.sga.Failure
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.conduct.ConductItems

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ConductRepository(val retrofit: Retrofit) {
    private val sosClient: SOSClient = retrofit.create(SOSClient::class.java)

    // Conduct items loaded so far, together with their loading state.
    private val _conductItems = MutableStateFlow<AsyncPayload<List<ConductItems>>>(Pending())
    val conductItems: StateFlow<AsyncPayload<List<ConductItems>>> = _conductItems

    private var currentPage = 0
    private val maxItemsPerPage = 30
    private var noDataLeftToFetch = false

    private fun flagConductCallAsLoading() {
        _conductItems.value = Pending()
    }

    suspend fun fetchConduct(schoolId: String, studentId: String) {
        try {
            if (noDataLeftToFetch) return

            // Items already loaded, or none if the last load did not succeed
            val existingItems = (_conductItems.value as? Success<List<ConductItems>>)?.value ?: emptyList()

            // This must run after existingItems is read, because it overwrites the Success that
            // holds them.
            flagConductCallAsLoading()
            val newConducts = sosClient.getConduct(
                schoolId = schoolId,
                studentId = studentId,
                itemsPerPage = maxItemsPerPage,
                pageNumber = currentPage
            )

            if (newConducts.isEmpty()) {
                _conductItems.value = Success(existingItems)
                noDataLeftToFetch = true
                return
            }

            // Extract the ConductItems from every Conduct in the page
            val latestConductItems = newConducts.flatMap { it.studentConductItems }

            // Append the new items to the ones already loaded
            val combinedList = existingItems + latestConductItems

            _conductItems.value = Success(combinedList)

            // Only the last Conduct's item count is checked. Fewer than 30 items ends paging, and
            // a full page moves on to the next page number.
            if (newConducts.last().studentConductItems.size < maxItemsPerPage) {
                noDataLeftToFetch = true
            } else {
                currentPage++
            }
        } catch (e: Exception) {
            // currentPage is left unchanged, so the next call asks for the same page again.
            _conductItems.value = Failure()
        }
    }

    /**
     * Replacing the state with Pending drops the loaded items, so the next fetch starts an empty
     * list from page 0.
     */
    fun resetPagination() {
        currentPage = 0
        noDataLeftToFetch = false
        // Reset the state to a pending load
        flagConductCallAsLoading()
    }
}
