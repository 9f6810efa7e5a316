/*
 * Runnable that changes a MenuRepository's loading flag when it runs, so another thread can post
 * the change to the main looper. Variant 0 calls startLoading, which sets the flag to true, and
 * any other variant calls stopLoading, which sets it to false.
 */
package com.zalletor.sga.home;

public final class LoadingStateRunnable implements Runnable {
    public final MenuRepository repository;
    public final int variant;

    public LoadingStateRunnable(MenuRepository menuRepository, int variant) {
        this.variant = variant;
        this.repository = menuRepository;
    }

    // implements Runnable
    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                PupilPremiumSetUp$pupilPremiumSetUp$1$PupilPremiumAlreadyAnsweredJsonTask.startLoading(this.repository);
                return;
            default:
                PupilPremiumSetUp$pupilPremiumSetUp$1$PupilPremiumAlreadyAnsweredJsonTask.stopLoading(this.repository);
                return;
        }
    }


}
