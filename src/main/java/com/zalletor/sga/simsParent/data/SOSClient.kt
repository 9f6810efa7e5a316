/*
 * Declares the HTTP GET calls for timetables, school details, user identities, conduct pages,
 * report lists and single reports, which Retrofit turns into an implementation through
 * retrofit.create, as ConductRepository does. Every URL is absolute, so Retrofit ignores its base
 * URL here and builds the host from the path placeholder, whose default value picks the service.
 */
package com.zalletor.sga.simsParent.data

import okhttp3.ResponseBody

import com.zalletor.sga.login.SchoolInformation
import com.zalletor.sga.simsParent.conduct.Conduct
import com.zalletor.sga.simsParent.models.SOSIdentities
import com.zalletor.sga.simsParent.report.Report
import com.zalletor.sga.simsParent.timetable.TimetableDay

import retrofit2.http.GET
import retrofit2.http.Path

interface SOSClient {
    @GET("https://{path}.service.example/api/v1/Timetable/Student/{schoolId}/{studentId}")
    suspend fun getTimetable(
        @Path("path") path: String = "simstimetable",
        @Path("schoolId") schoolId: String,
        @Path("studentId") studentId: String
    ): List<TimetableDay>

    @GET("https://{path}.service.example/api/v2/SchoolDetails/SchoolDetails/{schoolId}")
    suspend fun getSchoolDetails(
        @Path("path") path: String = "simsschooldetails",
        @Path("schoolId") schoolId: String
    ): SchoolInformation

    @GET("https://{path}.service.example/api/v3/UserProfile/Identities")
    suspend fun getIdentities(
        @Path("path") path: String = "simsuserprofile",
    ): SOSIdentities

    /**
     * ConductRepository passes 30 items per page and a page counter starting at 0, and stops
     * paging on an empty list or when the last Conduct holds fewer than 30 items.
     */
    @GET("https://{path}.service.example/api/v1/ParentConduct/GetStudentConduct/{schoolId}/{studentId}/{itemsPerPage}/{pageNumber}")
    suspend fun getConduct(
        @Path("path") path: String = "parentservice",
        @Path("schoolId") schoolId: String,
        @Path("studentId") studentId: String,
        @Path("itemsPerPage") itemsPerPage: Int?,
        @Path("pageNumber") pageNumber: Int?
    ): List<Conduct>

    @GET("https://{path}.service.example/api/v1/reports/GetDocuments/{schoolId}/{studentId}")
    suspend fun getReports(
        @Path("path") path: String = "simsreports",
        @Path("schoolId") schoolId: String,
        @Path("studentId") studentId: String
    ): List<Report>

    /**
     * Unlike the other calls, this returns the unparsed ResponseBody, which the caller must read
     * and close.
     */
    @GET("https://{path}.service.example/api/v1/reports/GetDocument/{schoolId}/{studentId}/{reportId}")
    suspend fun getReport(
        @Path("path") path: String = "simsreports",
        @Path("schoolId") schoolId: String,
        @Path("studentId") studentId: String,
        @Path("reportId") reportId: String
    ): ResponseBody
}
