/*
 * Rebuilds the combined personal details menu whenever one of two LiveData sources changes.
 * PersonalDetailsViewModel registers one instance per source on a MediatorLiveData, and each call
 * reads the latest value of both sources, merges them through combineMenuItems and publishes the
 * result on the mediator. The mediator, the view model and both sources are shared by the two
 * instances.
 */
package com.zalletor.sga.personaldetails;

import S5.x_2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalletor.sga.IRepositoryResult;

import f6.c_2;

import g6.j;
import g6.k;

public final class MenuItemsUpdater extends k implements c_2 {
    // 0 reacts to personal details changes, any other value to school changes
    public final int variant;

    public final MediatorLiveData mediator;

    public final PersonalDetailsViewModel viewModel;

    public final MutableLiveData personalDetailsSource;

    public final MutableLiveData schoolsSource;

    public MenuItemsUpdater(MediatorLiveData mediatorLiveData, PersonalDetailsViewModel personalDetailsViewModel, MutableLiveData personalDetailsSource, MutableLiveData schoolsSource, int variant) {
        super(1);
        this.variant = variant;
        this.mediator = mediatorLiveData;
        this.viewModel = personalDetailsViewModel;
        this.personalDetailsSource = personalDetailsSource;
        this.schoolsSource = schoolsSource;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both variants run the same steps and ignore the changed value in obj; they read both
        // sources back instead, so the result reflects the latest value of each.
        switch (this.variant) {
            case 0: {
                Object personalDetailsValue = this.personalDetailsSource.getValue();
                j.c(personalDetailsValue);
                IRepositoryResult personalDetails = (IRepositoryResult) personalDetailsValue;
                Object schoolsValue = this.schoolsSource.getValue();
                j.c(schoolsValue);
                IRepositoryResult schools = (IRepositoryResult) schoolsValue;
                // setValue on a MediatorLiveData must run on the main thread, and it notifies the
                // mediator's active observers of the new result.
                this.mediator.setValue(this.viewModel.combineMenuItems(personalDetails, schools));
                return x_2.a;
            }
            default: {
                Object personalDetailsValue = this.personalDetailsSource.getValue();
                j.c(personalDetailsValue);
                IRepositoryResult personalDetails = (IRepositoryResult) personalDetailsValue;
                Object schoolsValue = this.schoolsSource.getValue();
                j.c(schoolsValue);
                IRepositoryResult schools = (IRepositoryResult) schoolsValue;
                this.mediator.setValue(this.viewModel.combineMenuItems(personalDetails, schools));
                return x_2.a;
            }
        }
    }
}
