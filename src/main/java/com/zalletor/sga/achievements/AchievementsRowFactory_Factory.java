/*
 * Supplies AchievementsRowFactory instances from two injected providers. Each get() fetches a
 * context and a DateLocalisation from them and constructs a new factory with them through
 * newInstance.
 */
package com.zalletor.sga.achievements;

import Q5.b_2;

import R5.a_2;

import android.content.Context;

import com.zalletor.sga.common.DateLocalisation;

public final class AchievementsRowFactory_Factory implements b_2 {
    private final a_2 contextProvider;
    private final a_2 dateLocalisationProvider;

    @Override
    public AchievementsRowFactory get() {
        // Provider results are cast, so a provider returning another type fails here with
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (DateLocalisation) this.dateLocalisationProvider.get());
    }

    public AchievementsRowFactory_Factory(a_2 contextProvider, a_2 dateLocalisationProvider) {
        this.contextProvider = contextProvider;
        this.dateLocalisationProvider = dateLocalisationProvider;
    }

    /**
     * Same as calling the constructor, offered as a static entry point.
     */
    public static AchievementsRowFactory_Factory create(a_2 contextProvider, a_2 dateLocalisationProvider) {
        return new AchievementsRowFactory_Factory(contextProvider, dateLocalisationProvider);
    }

    public static AchievementsRowFactory newInstance(Context context, DateLocalisation dateLocalisation) {
        return new AchievementsRowFactory(context, dateLocalisation);
    }
}
