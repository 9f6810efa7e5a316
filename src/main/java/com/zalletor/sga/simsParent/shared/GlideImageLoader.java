/*
 * Coroutine body that loads an image into an AppCompatImageView with Glide. create copies the
 * captured context, options, both state holders and the view into a fresh instance for a new
 * completion, and d runs that instance's invokeSuspend at once. The body builds a Drawable request
 * with the given options and registers a listener fed with loadedState and enabledState. If
 * enabledState is true when the body runs, it also merges a lazily built shared options object
 * before loading into the view.
 */
package com.zalletor.sga.simsParent.shared;

import B2.h_2;

import E2.l_2;

import O.Y_2;

import Y5.i_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.g_2;

import java.util.ArrayList;

import q6.x_2;

public final class GlideImageLoader extends i_2 implements f6.e_2 {
    public final Context context;
    public final AppCompatImageView imageView;
    public final h_2 options;
    public final Y_2 loadedState;
    public final Y_2 enabledState;

    public GlideImageLoader(Context context, h_2 options, Y_2 enabledState, AppCompatImageView imageView, Y_2 loadedState, W5.d_2 completion) {
        super(2, completion);
        this.context = context;
        this.options = options;
        this.enabledState = enabledState;
        this.imageView = imageView;
        this.loadedState = loadedState;
    }

    @Override
    public final W5.d_2 create(Object scope, W5.d_2 completion) {
        GlideImageLoader loader = new GlideImageLoader(this.context, this.options, this.enabledState, this.imageView, this.loadedState, completion);
        return loader;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        GlideImageLoader loader = (GlideImageLoader) create((x_2) scope, (W5.d_2) completion);
        S5.x_2 unit = S5.x_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X5.a_2 coroutineSuspended = X5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.m0(result);
        com.bumptech.glide.h_2 requestManager = com.bumptech.glide.b_2.c(context);
        requestManager.getClass();
        // Each run makes a new builder, so setting K, M and L below changes no other request.
        g_2 requestBuilder = new g_2(requestManager.q, requestManager, Drawable.class, requestManager.r);
        requestBuilder.K = this.options;
        requestBuilder.M = true;
        SchoolHeaderKt$MyImage$2$1$glide$1 listener = new SchoolHeaderKt$MyImage$2$1$glide$1(this.loadedState, this.enabledState);
        // The listener list is replaced by a new list, so this listener is the only one on the
        // request.
        requestBuilder.L = null;
        requestBuilder.L = new ArrayList<>();
        requestBuilder.L.add(listener);
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            // Lazily build and lock the shared transform options
            if (N2.c_2.F == null) {
                N2.a_2 optionsBuilder = new N2.c_2();
                l_2 strategy = l_2.b;
                N2.c_2 sharedOptions = (N2.c_2) optionsBuilder.p(new E2.h_2());
                if (sharedOptions.B && !sharedOptions.C) {
                    throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
                }
                // The finished object is kept in static F, so every later run with enabledState
                // true reuses it rather than building it again.
                sharedOptions.C = true;
                sharedOptions.B = true;
                N2.c_2.F = sharedOptions;
            }
            requestBuilder = requestBuilder.a(N2.c_2.F);
        }
        // The body returns x_2.a whatever the load does; any outcome reaches loadedState and
        // enabledState only through the listener.
        requestBuilder.w(this.imageView);
        return S5.x_2.a;
    }
}
