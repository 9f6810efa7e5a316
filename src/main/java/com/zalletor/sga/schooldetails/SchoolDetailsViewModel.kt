/*
 * Builds the school details list from two sources. schoolDetails joins the repository's school
 * list and the map coordinates in a MediatorLiveData, and each time either one emits, combineItems
 * turns the latest pair into rows. Each school kept gives one header row and then one detail row.
 * combineItems settles the overall state from both sources, checking Pending first and then the
 * schools' outcome, and matches coordinates to schools by school id.
 */
package com.zalletor.sga.schooldetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.components.schoolHeader.SchoolHeader
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.schools.School
import com.zalletor.sga.schools.SchoolRepository

/**
 * Combines the school list with the schools' map coordinates into header and detail rows.
 */
class SchoolDetailsViewModel(private val schoolRepository: SchoolRepository, private val mapRepo: MapRepository) : ViewModel() {

    /**
     * A null identifier shows every school; otherwise only the school with that id. Either source
     * emitting rebuilds the list.
     */
    fun schoolDetails(identifier: String?): LiveData<IRepositoryResult<*>> {
        val result = MediatorLiveData<IRepositoryResult<*>>()
        val schools = schoolRepository.get()
        val latLongs = mapRepo.getLatLong()
        // Both sources share this one observer, which publishes nothing until each source has
        // emitted at least once, so a half-built list never reaches the screen.
        val update = Observer<Any?> {
            val first = schools.value
            val second = latLongs.value
            if (first != null && second != null) {
                result.value = combineItems(first, second as IRepositoryResult<*>, identifier)
            }
        }
        result.addSource(schools, update)
        result.addSource(latLongs, update)
        return result
    }

    /**
     * Pending while either source is pending; Failure when the schools fail. Failed coordinates
     * only leave the maps out.
     */
    @JvmOverloads
    fun combineItems(schools: IRepositoryResult<*>, latLongs: IRepositoryResult<*>, identifier: String? = null): IRepositoryResult<*> {
        // Pending is checked before Failure, so failed schools with coordinates still loading show
        // as Pending.
        if (schools is Pending<*> || latLongs is Pending<*>) return Pending<Any>()
        if (schools !is Success<*>) return Failure<Any>()
        // Anything but a Success list of coordinates becomes an empty list, so every school still
        // gets its detail row, with a null map position.
        val coordinates = (latLongs as? Success<*>)?.value as? List<*> ?: emptyList<Any>()
        val items = ArrayList<IMenuItem>()
        for (school in schools.value as List<*>) {
            school as School
            if (identifier != null && identifier != school.id.toString()) continue
            val branding = school.branding
            items.add(SchoolHeader.getModel(school.id, school.name, branding?.colourHex, branding?.bannerImageId, branding?.logoImageId))
            // The first coordinate entry with this school's id is used; with no match, the
            // detail's LatLong stays null.
            val latLong = coordinates.map { it as SchoolLatLongDto }.find { it.schoolId == school.id }?.latLong
            items.add(SchoolDetail(school.name, school.id, school.contactDetails?.email, school.contactDetails?.phoneNumber,
                school.address, school.contactDetails?.websiteUrl, school.missionStatement,
                school.socialMediaLinks?.facebook, school.socialMediaLinks?.twitter,
                latLong?.let { LatLong(it.latitude, it.longitude) }))
        }
        return Success(items)
    }
}
