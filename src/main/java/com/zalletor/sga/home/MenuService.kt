/*
 * Merges the menu JSON, the banner advert items and the schools into one LiveData of menu items.
 * getMenu registers all three sources on a MediatorLiveData, and each change re-runs
 * combineMenuItems with the latest value of every source. combineMenuItems waits while the menu or
 * schools are Pending, then picks the multi-member or single-member adapter from the menu JSON,
 * leaving out the schools if their call failed. start and stop only forward to the menu and advert
 * repositories.
 */
package com.zalletor.sga.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.schools.School
import com.zalletor.sga.schools.SchoolRepository

import org.json.JSONObject

/**
 * Combines the menu, the banner adverts and the schools into the list of menu items.
 */
class MenuService(
    private val menuRepository: MenuRepository,
    private val advertRepository: AdvertRepository,
    private val schoolRepository: SchoolRepository,
    @Suppress("deprecation")
    private val memberAdapter: MemberMenuAdapter,
    private val multiMemberAdapter: MultiMemberMenuAdapter,
    private val menuConverter: MenuConverter
) {
    /**
     * Adverts arrive as the LiveData itself and only its current value is read, so a null advert
     * value never holds the result back the way a Pending menu or schools result does.
     */
    private fun combineMenuItems(
        menuIdentifier: String?,
        menuResult: IRepositoryResult<JSONObject>?,
        advertItem: LiveData<List<IMenuItem>?>,
        schoolsResult: IRepositoryResult<List<School>>?
    ) : IRepositoryResult<List<IMenuItem>> {

        // We need the menu and school results to be finished before we can carry on
        if (menuResult is Pending || schoolsResult is Pending) {
            return Pending()
        }

        if (menuResult is Success && schoolsResult is Success) {
            val schools = (schoolsResult as Success<List<School>>).value
            val json = (menuResult as Success<JSONObject?>).value

            // The multi-member adapter takes the raw JSON directly. The single-member path first
            // converts it to a menu and also passes menuIdentifier on to the adapter.
            return if (menuConverter.isMultiMember(json!!)) {
                val _items = multiMemberAdapter.adapt(json, advertItem.value, schools)
                Success(_items)
            } else {
                val menu = menuConverter.convert(json, schools)
                val items = memberAdapter.adapt(
                    menu.menuItems,
                    advertItem.value,
                    menuIdentifier
                )
                Success(items)
            }
        }

        // The menu result is there but the schools call failed,
        // so convert the menu items without the schools
        if (menuResult is Success && schoolsResult is Failure) {
            val json = (menuResult as Success<JSONObject?>).value

            return if (menuConverter.isMultiMember(json!!)) {
                val _items = multiMemberAdapter.adapt(json, advertItem.value)
                Success(_items)
            } else {
                val menu = menuConverter.convert(json)
                val items = memberAdapter.adapt(
                    menu.menuItems,
                    advertItem.value,
                    menuIdentifier
                )
                Success(items)
            }
        }
        // A failed menu result is passed on as a failure.
        if (menuResult is Failure) {
            @Suppress("UNCHECKED_CAST")
            return menuResult as IRepositoryResult<List<IMenuItem>>
        }
        // Other combinations not matched above reach this throw.
        throw Exception("Not implemented")
    }

    fun getMenu(menuIdentifier: String?) : LiveData<IRepositoryResult<List<IMenuItem>>> {
        val mediator = MediatorLiveData<IRepositoryResult<List<IMenuItem>>>()
        // This call cancels any earlier menu poll and starts a new one for this identifier. It
        // also sets the cached menu, or Pending, straight away.
        val menuCallResult = menuRepository.getMenu(menuIdentifier)
        val adverts = advertRepository.getBannerAddItem()
        val schools: LiveData<IRepositoryResult<List<School>>> = schoolRepository.get()
        // All three callbacks run the same combine step, so the result does not depend on which
        // source reports first.
        mediator.addSource(menuCallResult) {
            mediator.value = combineMenuItems(menuIdentifier, menuCallResult.value, adverts, schools.value)
        }
        mediator.addSource(adverts) {
            mediator.value = combineMenuItems(menuIdentifier, menuCallResult.value, adverts, schools.value)
        }
        mediator.addSource(schools) {
            mediator.value = combineMenuItems(menuIdentifier, menuCallResult.value, adverts, schools.value)
        }

        return mediator
    }

    /**
     * The repository only starts a menu fetch when it has no poll running. Calling this after
     * getMenu therefore does not restart polling.
     */
    fun start(menuIdentifier: String?) {
        menuRepository.start(menuIdentifier)
        advertRepository.start()
    }

    /**
     * The mediator keeps its sources after stop, so a later start or a cache update still reaches
     * observers.
     */
    fun stop() {
        menuRepository.stop()
        advertRepository.stop()
    }
}
