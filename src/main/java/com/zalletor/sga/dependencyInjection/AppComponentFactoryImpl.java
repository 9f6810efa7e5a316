/*
 * Builds the AppComponent implementation only after every one of the six arguments has been
 * dereferenced, so a missing dependency fails at creation time rather than later inside a getter.
 */
package com.zalletor.sga.dependencyInjection;

import B7.V_2;

import I6.y_2;

import android.content.Context;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.simsParent.logging.Logger;

import n5.m_2;

public final class AppComponentFactoryImpl implements AppComponent.Factory {

    @Override
    public AppComponent create(y_2 okHttpClient,
                               Logger logger,
                               V_2 retrofit,
                               m_2 converterFactory,
                               SGACommon sgaCommon,
                               Context context
                               ) {
        // 1. Check the dependencies are not null
        okHttpClient.getClass();
        // Each getClass() call throws NullPointerException on a null reference and its result is
        // discarded; the checks run in parameter order, so the first null stops both the remaining
        // checks and construction.
        logger.getClass();
        retrofit.getClass();
        converterFactory.getClass();
        sgaCommon.getClass();
        context.getClass();
        // 2. Create the instance of the AppComponent implementation
        return new AppComponentImpl(okHttpClient, logger, retrofit, converterFactory, sgaCommon, context);
    }
}
