/*
 * Builds a HomeViewModel whose flows start with fixed sample data: two schools, one identity per
 * school, a member dashboard menu and the school list. The private and public values are built top
 * to bottom, and the overridden flows at the end wrap them in Success, so collectors get a result
 * straight away. The only exception is isSingleMember, which stays Pending. The optional
 * repository is only passed on to the superclass.
 */
package com.zalletor.sga.simsParent.models.mocks

import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.login.SchoolInformation
import com.zalletor.sga.simsParent.data.SOSRepository
import com.zalletor.sga.simsParent.home.HomeViewModel
import com.zalletor.sga.simsParent.models.Child
import com.zalletor.sga.simsParent.models.Component
import com.zalletor.sga.simsParent.models.Customisation
import com.zalletor.sga.simsParent.models.Feature
import com.zalletor.sga.simsParent.models.Identity
import com.zalletor.sga.simsParent.models.MemberDashboardMenu
import com.zalletor.sga.simsParent.models.MemberDashboardMenuItem
import com.zalletor.sga.simsParent.models.Product
import com.zalletor.sga.simsParent.models.SOSIdentities

import com.zalletor.sga.IRepositoryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow


/**
 * sosRepository defaults to null, so the mock can be built with no arguments; this class itself
 * never reads it.
 */
class MockHomeViewModel(sosRepository: SOSRepository? = null) : HomeViewModel(sosRepository) {

    /**
     * The schoolGuid of each school is what links it to an identity below, so these two guids must
     * stay different for the identities to stay apart.
     */
    private val schoolInformationValue = SchoolInformation("d85b98d6-d71e-4796-8b49-cba55ccb2ea8", "Green Abbey School", "")
    private val anotherSchoolInformationValue = SchoolInformation("d85b98d6-d71e-4796-8b49-cba55ccb2ea9", "Another School", "")

    /**
     * Uses the first school's guid. Of the nine products, only "parent" (17 components, 11
     * customisations) and "student" (2 components) have content. Three of the 34 features are set
     * to false, so screens can be shown with both states.
     */
    private val identity =
        Identity(
            schoolInformationValue.schoolGuid,
            "2eb9b262-8d27-4cf3-b0c1-541611d9ea9b",
            true,
            false,
            false,
            null,
            listOf(
                Product("admissions", listOf(), listOf()),
                Product("experimentalfeatures", listOf(), listOf()),
                Product("extracurricular", listOf(), listOf()),
                Product(
                    "parent",
                    listOf(
                        Component("achievements"),
                        Component("assessment"),
                        Component("attendancelessons"),
                        Component("attendancesessions"),
                        Component("behaviour"),
                        Component("datacollectionsheet"),
                        Component("halfterm"),
                        Component("holiday"),
                        Component("homework"),
                        Component("insetday"),
                        Component("paactivity"),
                        Component("publicholiday"),
                        Component("reports"),
                        Component("schooldiary"),
                        Component("sicknessreport"),
                        Component("term"),
                        Component("timetable")
                    ),
                    listOf(
                        Customisation("image1", ""),
                        Customisation("image2", ""),
                        Customisation("image3", ""),
                        Customisation("caption1", "Link1"),
                        Customisation("caption2", "Link2"),
                        Customisation("caption3", "Link3"),
                        Customisation("url1", "https://www.google.com"),
                        Customisation("url2", "https://www.google.com"),
                        Customisation("url3", "https://www.google.com"),
                        Customisation("custom-tile-caption", "CustomLink"),
                        Customisation("custom-tile-url", "https://www.google.com")
                    )
                ),
                Product("schooladmin", listOf(), listOf()),
                Product("sims-engagement", listOf(), listOf()),
                Product("sims-id-provisioning", listOf(), listOf()),
                Product("standalonehomework", listOf(), listOf()),
                Product("student", listOf(Component("assessment"), Component("timetable")), listOf())
            ),
            listOf(Child("b45dc0a4-67e3-41ff-98e8-82b5a7c7c91e", "Mabel", "21368126-da5c-40 a2-a9ca-ffe2e2c876db")),
            simsVersions = null,
            features = listOf(
                Feature("enable-healthcare-decisions-widget", false),
                Feature("enable-newsimsidurl", true),
                Feature("enable-parent-api-datacollection", true),
                Feature("enable-parent-api-timeline", true),
                Feature("enable-send-email-homework", true),
                Feature("enable-sicknessreport", true),
                Feature("enable-sims-id-admin", true),
                Feature("enable-student-api-timeline", true),
                Feature("show-britannica-feed", true),
                Feature("show-conduct-recorded-by-toggle", false),
                Feature("show-dashboard", true),
                Feature("show-DownloadInvites", true),
                Feature("show-ExportCSV", true),
                Feature("show-invite-users", true),
                Feature("show-manage-users-wizard", true),
                Feature("show-message-attachment", true),
                Feature("show-parent-activities", true),
                Feature("show-parent-assessment-configuration-section", true),
                Feature("show-parent-assessment-marksheet-history-and-grade-description", true),
                Feature("show-parent-calendarFilter", true),
                Feature("show-parent-conduct-lesson-information", true),
                Feature("show-parent-data-collection-sections", true),
                Feature("show-parent-reports-configuartion-section", true),
                Feature("show-sims-engagement", true),
                Feature("show-student-activities", true),
                Feature("show-student-assessment", true),
                Feature("show-student-attendance", true),
                Feature("show-student-calendarFilter", true),
                Feature("show-student-conduct", true),
                Feature("show-student-future-homework", true),
                Feature("show-student-reports", true),
                Feature("show-student-timetable", true),
                Feature("sims-id-client-sync-api", true),
                Feature("use-streamlined-sign-in", false)
            )
        )

    /**
     * Must stay below identity, because Kotlin runs property initializers in declaration order and
     * identity would not yet be set here. The copy keeps every product and feature and changes
     * only the school guid and the children. Both children copy the first child with a new name,
     * so the two differ only by name.
     */
    private val anotherIdentity = identity.copy(
        schoolGuid = anotherSchoolInformationValue.schoolGuid,
        children = listOf(
            identity.children.first().copy(name = "Some Name"),
            identity.children.first().copy(name = "Another Name")
        )
    )

    /**
     * identity comes first and anotherIdentity second, matching the order of
     * schoolsInformationValue below.
     */
    val identitiesValue = SOSIdentities(listOf(identity, anotherIdentity), "fd")
    val schoolsInformationValue: List<SchoolInformation> = listOf(schoolInformationValue, anotherSchoolInformationValue)
    /**
     * The child repeats the literal values of identity's child, and the guid string is the same
     * literal as schoolInformationValue's guid, so the menu belongs to the first school. Its four
     * items pair a label with a path; "achievements/behaviour" joins two of the parent component
     * names.
     */
    val memberDashboardMenuValue =
        MemberDashboardMenu(
            Child("b45dc0a4-67e3-41ff-98e8-82b5a7c7c91e", "Mabel", "21368126-da5c-40 a2-a9ca-ffe2e2c876db"),
            "d85b98d6-d71e-4796-8b49-cba55ccb2ea8",
            listOf(
                MemberDashboardMenuItem("Attendance", "attendance"),
                MemberDashboardMenuItem("Conduct", "achievements/behaviour"),
                MemberDashboardMenuItem("Timetable", "timetable"),
                MemberDashboardMenuItem("Data Collection", "datacollectionsheet")
            )
        )

    /**
     * These overrides read the values above, so they must stay below them. HomeViewModel's
     * constructor runs before these initializers, so any use of these properties during that
     * construction would find them unset. identities is typed as a read-only StateFlow, so holders
     * of this type cannot replace its Success value.
     */
    override val identities: StateFlow<IRepositoryResult<SOSIdentities>> = MutableStateFlow(Success(identitiesValue))
    /**
     * Typed as MutableStateFlow, so code holding the mock can emit a new menu result.
     */
    override val memberDashboardMenu: MutableStateFlow<IRepositoryResult<MemberDashboardMenu>> = MutableStateFlow(Success(memberDashboardMenuValue))
    override val schoolsInformation: StateFlow<IRepositoryResult<List<SchoolInformation>>> = MutableStateFlow(Success(schoolsInformationValue))
    /**
     * Starts on the first school, which matches the first identity and the menu's guid. Because it
     * is mutable, tests can switch it to the second school.
     */
    override val selectedSchoolInformation: MutableStateFlow<IRepositoryResult<SchoolInformation>> = MutableStateFlow(Success(schoolInformationValue))
    /**
     * Starts Pending, and nothing in this class emits to it, so collectors keep seeing Pending
     * until a caller emits a value.
     */
    override val isSingleMember: Flow<IRepositoryResult<Boolean>> = MutableStateFlow(Pending())
}
