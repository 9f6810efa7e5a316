/*
 * Turns the repository's identity and school streams into state for the parent home screen.
 * Construction resets the repository to its defaults, getIdentities starts a fetch whose results
 * arrive through identities, and fetchAllData keeps collecting those results to republish
 * per-school information. selectMember needs identities to hold a Success and schoolsInformation
 * to hold a value, since it casts and unwraps both; it then builds the chosen child's dashboard
 * menu and useful links. The three StateFlows declared here start Pending and are overwritten on
 * each selection.
 */
package com.zalletor.sga.simsParent.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.login.SchoolInformation
import com.zalletor.sga.simsParent.data.SOSRepository
import com.zalletor.sga.simsParent.models.MemberDashboardMenu
import com.zalletor.sga.simsParent.models.MemberDashboardMenuItem
import com.zalletor.sga.simsParent.models.SOSIdentities
import com.zalletor.sga.simsParent.usefullinks.UsefulLink

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * With a null repository every repository-derived flow is null and the fetch calls do nothing.
 */
open class HomeViewModel(val sosRepository: SOSRepository?) : ViewModel() {

    init {
        sosRepository?.restoreDefaults()
    }

    open val identities = sosRepository?.identities
    open val schoolsInformation = sosRepository?.schoolsInformation

    // True only when there is exactly one identity holding exactly one child.
    open val isSingleMember: Flow<IRepositoryResult<Boolean>>? = sosRepository?.identities?.map {
        when(it) {
            is Success -> {
                val list = it.value?.identities
                // For example, one identity with two children gives Success(false), and a null or
                // empty identity list also gives false.
                Success(list != null && list.size == 1 && list.first().children.size == 1)
            }
            is Pending -> {
                Pending()
            }
            else -> {
                // Any other result is mapped to a newly created Failure() rather than passed
                // through.
                Failure()
            }
        }
    }

    fun getIdentities() {
        viewModelScope.launch {
            // fetchIdentities also fetches each identity's school information.
            sosRepository?.fetchIdentities()
        }
    }

    /**
     * Set only by selectMember, so reading it before the first selection throws.
     */
    private lateinit var selectedMember: MemberDashboardScreenParams

    open val selectedSchoolInformation: MutableStateFlow<IRepositoryResult<SchoolInformation>> = MutableStateFlow(Pending())
    open val memberDashboardMenu: MutableStateFlow<IRepositoryResult<MemberDashboardMenu>> = MutableStateFlow(Pending())
    open val usefulLinks: MutableStateFlow<IRepositoryResult<List<UsefulLink>>> = MutableStateFlow(Pending())

    private fun generateMenu(schoolGuid: String?, studentId: String?) {
        // The cast throws unless identities currently holds a Success.
        val identities = (identities?.value as Success<SOSIdentities>).value.identities
        // get the specific schools part of identities
        val schoolIdentity = identities.first { it.schoolGuid == schoolGuid }

        // The first calls throw NoSuchElementException if no identity matches schoolGuid or the
        // school has no product named parent.
        val productCustomisations = schoolIdentity.products.first { it.name == "parent" }.customisations
        val components = schoolIdentity.products.first { it.name == "parent" }.components

        val menuItems: ArrayList<MemberDashboardMenuItem> = arrayListOf()

        if (components.firstOrNull { it.name == "timetable" } != null) {
            menuItems.add(MemberDashboardMenuItem("Timetable", "timetable"))
        }
        if (components.firstOrNull { it.name == "reports" } != null) {
            menuItems.add(MemberDashboardMenuItem("Reports", "reports"))
        }
        // A school with both achievements and behaviour components still gets a single Conduct
        // entry.
        if (components.firstOrNull { it.name == "achievements" || it.name == "behaviour" } != null) {
            menuItems.add(MemberDashboardMenuItem("Conduct", "achievement/behaviour"))
        }
        if (components.firstOrNull { it.name == "attendancesessions" } != null) {
            menuItems.add(MemberDashboardMenuItem("Attendance", "attendancesessions"))
        }
        if (components.firstOrNull { it.name == "datacollectionsheet" } != null) {
            menuItems.add(MemberDashboardMenuItem("Data Collection", "datacollectionsheet"))
        }

        // Useful links are published before the menu, and the menu gets a Useful Links entry only
        // when the list is non-empty.
        val links = MenuHelper.Companion(null).findUsefulLinks(productCustomisations)
        usefulLinks.value = Success(links)

        if (links.isNotEmpty()) {
            menuItems.add(MemberDashboardMenuItem("Useful Links", "usefulLinks"))
        }

        // The child is looked up by studentId and must exist in this school's children, or first
        // throws.
        memberDashboardMenu.value = Success(MemberDashboardMenu(
            child = schoolIdentity.children.first { it.id == studentId },
            schoolId = schoolIdentity.schoolGuid,
            menuItems
        ))
    }


    /**
     * Collects the successfully loaded identities and fetches a snapshot of each identity's
     * school, publishing the collected schools through [schoolsInformation].
     */
    fun fetchAllData() {
        // collect does not return while the flow is active, so this coroutine runs until
        // viewModelScope is cancelled, and each call adds another collector.
        viewModelScope.launch {
            // Only Success results whose value is SOSIdentities get through; Pending and Failure
            // emissions are skipped.
            identities?.let { livedata ->
                livedata.filterIsInstance<Success<*>>().map { successFay ->
                    successFay.value
                }.filterIsInstance<SOSIdentities>()
                    .map { it.identities }
                    .collect { identities ->
                        val schools = ArrayList<SchoolInformation>()
                        identities.forEachIndexed { index, identity ->
                            var resolvedResult: IRepositoryResult<SchoolInformation>? = null
                            if (identity.schoolGuid != null) {
                                resolvedResult = sosRepository?.let { MenuHelper.Companion(null).mapToSelectedMember(it.schoolsInformation.value, identity.schoolGuid) }
                            }
                            if (resolvedResult is Success) {
                                schools.add(resolvedResult.value!!)
                            }
                            // The list built so far is published after any non-Success lookup and
                            // again at the last identity. With three identities where the second
                            // is Pending, [first] is published at index 1, then [first, third] at
                            // index 2 if the third succeeds. An identity with a null schoolGuid
                            // triggers no publish unless it is last, and an empty list publishes
                            // nothing. If schoolsInformation is not a MutableStateFlow, the as?
                            // cast yields null and nothing is written.
                            if (resolvedResult is Failure || resolvedResult is Pending || index == identities.lastIndex) {
                                (schoolsInformation as? MutableStateFlow<IRepositoryResult<List<SchoolInformation>>>)?.value = Success(schools.toList())
                            }
                        }
                    }
            }
        }
    }

    fun selectMember(args: MemberDashboardScreenParams) {
        // Stored first because the next two lines read it.
        this.selectedMember = args
        // The !! throws if the repository or its current schools value is null.
        selectedSchoolInformation.value = MenuHelper.Companion(null).mapToSelectedMember(sosRepository?.schoolsInformation?.value!!, selectedMember.schoolId)
        generateMenu(selectedMember.schoolId, selectedMember.studentId)
    }


}
