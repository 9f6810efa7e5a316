/*
 * Holds the loading state of identities, school details, timetables, report lists and a single
 * report download as AsyncResult state flows, each starting as Pending. Every fetch method calls
 * the SOSClient that Retrofit builds and publishes Success with the response, or Failure on any
 * exception, so callers observe the read-only flows instead of return values. School information
 * is filled both by fetchIdentities, one school at a time, and by fetchSchoolDetails, which
 * replaces it wholesale. restoreDefaults returns four flows to Pending, while the downloaded
 * report is cleared only through resetReportDownloaded.
 */
package com.zalletor.sga.simsParent.data

import com.zalletor.sga.Failure
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.login.SchoolInformation
import com.zalletor.sga.simsParent.models.Identity
import com.zalletor.sga.simsParent.models.SOSIdentities
import com.zalletor.sga.simsParent.report.Report
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import B7.Retrofit
import java.io.InputStream

class SOSRepository(val retrofit: Retrofit) {
    private val sosClient: SOSClient = retrofit.create(SOSClient::class.java)

    private val _identities = MutableStateFlow<AsyncResult<SOSIdentities>>(Pending())
    val identities: StateFlow<AsyncResult<SOSIdentities>> = _identities

    private val _schoolsInformation = MutableStateFlow<AsyncResult<List<SchoolInformation>>>(Pending())
    val schoolsInformation: StateFlow<AsyncResult<List<SchoolInformation>>> = _schoolsInformation

    private val _timetable = MutableStateFlow<AsyncResult<List<TimetableRecord>>>(Pending())
    val timetable: StateFlow<AsyncResult<List<TimetableRecord>>> = _timetable

    private val _reports = MutableStateFlow<AsyncResult<List<Report>>>(Pending())
    val reports: StateFlow<AsyncResult<List<Report>>> = _reports

    private val _fetchedReport = MutableStateFlow<AsyncResult<InputStream>>(Pending())
    val fetchedReport: StateFlow<AsyncResult<InputStream>> = _fetchedReport

    suspend fun fetchIdentities() {
        try {
            val resp = sosClient.getIdentities()

            // fetch the school name for each identity's school guid
            for(i in resp.identities) {
                // School lookups run one after another before identities are published, so
                // schoolsInformation is filled by the time identities become Success; a failed
                // lookup is caught inside fetchSchoolName and does not fail the identities.
                fetchSchoolName(i.schoolGuid)
            }

            _identities.value = Success(resp)
        } catch(e: Exception) {
            _identities.value = Failure()
        }

    }

    private suspend fun fetchSchoolName(schoolGuid: String) {
        try {
            val schoolInfo = sosClient.getSchoolDetails(schoolId = schoolGuid)

            // Appends to the current list only when it is already Success; after Pending or
            // Failure a new one-item list starts, so with schools A and B, A failing and then B
            // succeeding leaves Success([B]).
            val prev = _schoolsInformation.value
            if(prev is Success) {
                _schoolsInformation.value = Success(prev.value.toMutableList().also { it.add(schoolInfo) })
            } else {
                _schoolsInformation.value = Success(listOf(schoolInfo))
                
            }

        } catch(e: Exception) {
            _schoolsInformation.value = Failure()
        }

    }

    suspend fun fetchTimetable(householdGuid: String, studentGuid: String) {
        _timetable.value = Pending()
        try {
            // The household guid is passed as the client's schoolId argument.
            val resp = sosClient.getTimetable(schoolId = householdGuid, studentId = studentGuid)
            _timetable.value = Success(resp)
        } catch(e: Exception) {
            _timetable.value = Failure()
        }

    }

    suspend fun fetchSchoolDetails(providers: List<Identity>) {
        _schoolsInformation.value = Pending()

        try {
            // fetch each
            val infos = mutableListOf<SchoolInformation>()
            // One failed lookup discards the schools already fetched and publishes Failure, while
            // an empty providers list publishes Success with an empty list.
            for(p in providers) {
                val info = sosClient.getSchoolDetails(schoolId = p.schoolGuid)
                infos.add(info)
            }

            _schoolsInformation.value = Success(infos)
        } catch(e: Exception) {
            _schoolsInformation.value = Failure()
        }

    }

    suspend fun fetchReports(householdGuid: String, studentGuid: String) {
        _reports.value = Pending()
        try {
            val resp = sosClient.getReports(schoolId = householdGuid, studentId = studentGuid)
            _reports.value = Success(resp)
        } catch(e: Exception) {
            _reports.value = Failure()

        }
    }

    suspend fun fetchReport(reportGuid: String, studentGuid: String, householdGuid: String) {
        // This fetch does not set Pending first; resetReportDownloaded does that, and
        // restoreDefaults leaves this flow unchanged.
        try {
            val resp = sosClient.getReport(reportId = reportGuid, studentId = studentGuid, schoolId =  householdGuid)
            _fetchedReport.value = Success(resp.byteStream())
        }catch(e: Exception) {
            _fetchedReport.value = Failure()
        }
    }

    fun resetReportDownloaded() {
        _fetchedReport.value = Pending()
    }

    fun restoreDefaults() {
        _identities.value = Pending()
        _schoolsInformation.value = Pending()
        _timetable.value = Pending()
        _reports.value = Pending()
    }
}
