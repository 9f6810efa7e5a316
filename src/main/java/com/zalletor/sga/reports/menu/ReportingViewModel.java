/*
 * Wraps a ReportingMenuService in an Android ViewModel, passing each menu request, start and stop
 * call straight through to that service, which it keeps for its whole life.
 */
package com.zalletor.sga.reports.menu;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

public final class ReportingViewModel extends ViewModel {
    public static final int $stable = 8;
    private final ReportingMenuService reportingMenuService;

    public ReportingViewModel( ReportingMenuService reportingMenuService) {
        super();
        this.reportingMenuService =reportingMenuService;
    }

    /**
     * Returns the service's LiveData for the given menu name unchanged.
     */
    public androidx.lifecycle.LiveData<com.zalletor.sga.IRepositoryResult<java.util.List<com.zalletor.sga.home.IMenuItem>>> getMenu(String menuName) {
        return this.reportingMenuService.getMenu(menuName);
    }
    public void start(String menuName) {
        this.reportingMenuService.start(menuName);
    }
    public void stop() {
        this.reportingMenuService.stop();
    }
}
