/*
 * Turns menu JSON from the repository into dinners menu items. getMenu maps the repository's live
 * result for an identifier through getDinnersMenuItems, so each result is converted when it is
 * emitted. start and stop forward to the repository.
 */
package com.zalletor.sga.dinners.menu

import androidx.lifecycle.T_2
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.home.MenuConverter
import com.zalletor.sga.home.MenuRepository
import org.json.JSONObject

class DinnersMenuService(
    private val menuRepository: MenuRepository,
    private val menuConverter: MenuConverter,
    private val dinnersMenuAdapter: com.zalletor.sga.dinners.menu.DinnersMenuAdapter
) {
    /**
     * Pending passes through, and Success is converted and then adapted. Any other result type
     * gives Failure.
     */
    fun getDinnersMenuItems(menuJson: IRepositoryResult<JSONObject>): IRepositoryResult<List<IMenuItem>> {
        return when (menuJson) {
            is Pending -> Pending()
            is Success -> Success(dinnersMenuAdapter.adaptDinnersMenu(menuConverter.convert(menuJson.value!!).menuItems))
            else -> Failure()
        }
    }

    fun getMenu(identifier: String?) =
        androidx.lifecycle.Transformations.map(menuRepository.getMenu(identifier)) { getDinnersMenuItems(it) }

    fun start(identifier: String?) {
        menuRepository.start(identifier)
    }

    fun stop() {
        menuRepository.stop()
    }
}
