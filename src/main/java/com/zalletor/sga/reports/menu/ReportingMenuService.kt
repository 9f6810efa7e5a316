/*
 * Turns the repository's raw JSON menu results into localised reporting menu items. getMenu maps
 * each LiveData emission from MenuRepository through getReportingMenuItems, and start and stop
 * pass straight to the repository. On Success the JSON is converted and passed through the
 * reporting adapter, then each MenuItem has its title and detail rewritten.
 */
package com.zalletor.sga.reports.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.home.MenuConverter
import com.zalletor.sga.home.MenuItem
import com.zalletor.sga.home.MenuRepository
import org.json.JSONObject

class ReportingMenuService(
    private val menuRepository: MenuRepository,
    private val menuConverter: MenuConverter,
    private val reportingMenuAdapter: ReportingMenuAdapter,
    private val reportingLocalisation: ReportingLocalisation,
) {
    fun getMenu(withMemberId: String?): LiveData<IRepositoryResult<List<IMenuItem>>> {
        // The mapping runs again for every emission, so each new repository result is converted
        // from scratch.
        return menuRepository.getMenu(withMemberId).map { getReportingMenuItems(
            repositoryResult = it) }
    }

    fun start(withMemberId: String?) {
        menuRepository.start(withMemberId)
    }

    fun stop() {
        menuRepository.stop()
    }

    @Throws(Exception::class)
    fun getReportingMenuItems(
        repositoryResult: IRepositoryResult<JSONObject>
    ): IRepositoryResult<List<IMenuItem>> {
        // Any result other than Pending or Success gives Failure.
        return when (repositoryResult) {
            is Pending -> {
                Pending()
            }
            is Success -> {
                // A Success holding a null value throws here. Items are changed in place, and
                // items that are not MenuItem pass through unchanged.
                Success(reportingMenuAdapter.adaptReportingMenu(menu =
                menuConverter.convert(repositoryResult.value!!).menuItems
                ).map { menuItem ->
                    if (menuItem is MenuItem) {
                        menuItem.title = reportingLocalisation.title(menuItem.title)
                        menuItem.detail = reportingLocalisation.detail(menuItem.detail)
                    }

                    menuItem
                })
            }
            else -> Failure()
        }
    }
}
