/*
 * Maps menu repository results into typed menu results for the clubs screens. getMenu and
 * getClubOverviewMenu switchMap the repository's LiveData through ClubsMenuResultMapper, and the
 * two get... methods each turn one raw JSON result into Pending, Success or Failure. On Success
 * the JSON becomes either adapted club menu items or a ClubOverviewMenu. start and stop pass
 * straight to the repository.
 */
package com.zalletor.sga.clubs.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.home.MenuConverter
import com.zalletor.sga.home.MenuRepository

import org.json.JSONObject

class ClubsMenuService(
        private val menuRepository: MenuRepository,
        private val menuConverter: MenuConverter,
        private val clubsMenuAdapter: ClubsMenuAdapter,
        private val clubsOverviewJSONConverter: ClubsOverviewJSONConverter
) {

    /**
     * Any state other than Pending or Success maps to Failure here, as in the overview mapping
     * below.
     */
    fun getClubsMenuItems(result: IRepositoryResult<JSONObject>): IRepositoryResult<List<IMenuItem>> {
        return when (result) {
            is Pending -> Pending()
            is Success -> {
                // The Success value must be non-null, or !! throws. MenuConverter parses the JSON
                // and ClubsMenuAdapter then adapts the resulting items.
                Success(clubsMenuAdapter.adaptClubsMenu(menuConverter.convert(result.value!!).menuItems))
            }
            else -> Failure()
        }
    }

    fun getClubsOverviewMenuItems(result: IRepositoryResult<JSONObject>): IRepositoryResult<ClubOverviewMenu> {
        return when (result) {
            is Pending -> {
                Pending()
            }
            is Success -> {
                Success(clubsOverviewJSONConverter.convert(result.value!!))
            }
            else -> {
                Failure()
            }
        }
    }

    fun getClubOverviewMenu(identifier: String?): LiveData<IRepositoryResult<ClubOverviewMenu>> {
        // Each new repository emission replaces the source with the mapper's LiveData. The cast
        // only holds if the mapper, built with this mode value, emits overview menus.
        return Transformations.switchMap(
                menuRepository.getMenu(identifier)
        ) { result -> ClubsMenuResultMapper(this, 0).invoke(result) as LiveData<IRepositoryResult<ClubOverviewMenu>> }
    }

    fun getMenu(identifier: String?): LiveData<IRepositoryResult<List<IMenuItem>>> {
        return Transformations.switchMap(
                menuRepository.getMenu(identifier)
        ) { result -> ClubsMenuResultMapper(this, 1).invoke(result) as LiveData<IRepositoryResult<List<IMenuItem>>> }
    }

    /**
     * Callers pair this with stop so the repository does not keep running.
     */
    fun start(identifier: String?) {
        menuRepository.start(identifier)
    }

    fun stop() {
        menuRepository.stop()
    }
}
