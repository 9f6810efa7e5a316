package com.zalletor.sga.simsParent.conduct

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.data.ConductRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Pages through a student's conduct. With a null repository the flow is null and the loaders do
 * nothing.
 */
open class ConductViewModel(@JvmField val sosRepository: ConductRepository?) : ViewModel() {

    open val conduct: StateFlow<IRepositoryResult<List<StudentConductItem>>>? = sosRepository?.conductItems

    /** Loads the next page; the repository appends it to the items already loaded. */
    fun getConduct(schoolId: String, studentId: String) {
        viewModelScope.launch { sosRepository?.fetchConduct(schoolId, studentId) }
    }

    /** Starts again from the first page. */
    fun getInitialConduct(schoolId: String, studentId: String) {
        sosRepository?.resetPagination()
        getConduct(schoolId, studentId)
    }

    private var summaryOf: Pair<String, String>? = null
    private var summaryLoad: Job? = null

    /**
     * Drops what was loaded for another child (or what failed) and loads page one: the summary
     * still holds the last child's list when it first asks, so it would not ask again. Back on
     * the same child's summary the list stays.
     */
    fun startListeningToConductSummary(schoolId: String, studentId: String) {
        if (summaryOf == schoolId to studentId && conduct?.value is Success) return
        summaryOf = schoolId to studentId
        sosRepository?.resetPagination()
        summaryLoad = viewModelScope.launch { sosRepository?.fetchConduct(schoolId, studentId) }
    }

    /** While the load that opening the summary started runs, it answers this one. */
    suspend fun getStudentConductList(schoolId: String, studentId: String) {
        if (summaryLoad?.isActive == true) return
        sosRepository?.fetchConduct(schoolId, studentId)
    }
}
