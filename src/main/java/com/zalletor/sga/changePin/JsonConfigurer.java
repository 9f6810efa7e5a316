/*
 * Single shared Function1 that receives a JsonBuilder, checks that it is not null, changes none of
 * its settings and returns Unit, so a Json built with it keeps its defaults.
 */
package com.zalletor.sga.changePin;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;

import functions.Function1;

import kotlinintrinsics.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonConfigurer extends Lambda implements Function1 {
	public static final JsonConfigurer INSTANCE;

	public JsonConfigurer(int arity) {
		super(arity);
	}

	static {
		JsonConfigurer jsonConfigurer = new JsonConfigurer(1);
		INSTANCE = jsonConfigurer;
	}

	@Override
	public final Object invoke(Object $this$Json) {
		Intrinsics.checkNotNullParameter("$this$Json", (JsonBuilder) $this$Json);
		return Unit.INSTANCE;
	}
}
