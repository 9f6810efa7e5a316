/*
 * Builds AdvertRepository objects from two sources whose get() results are cast to the
 * repository's two constructor arguments; create and newInstance let callers build the factory or
 * a repository directly.
 */
package com.zalletor.sga.home;

import I6.y_2;

import com.zalletor.sga.SGACommon;

public final class AdvertRepository_Factory implements Q5.b_2 {
	private final R5.a_2 httpClientProvider;

	private final R5.a_2 sgaInstanceProvider;

	@Override
	public AdvertRepository get() {
		// Both sources are read anew on each call, so every get() returns a new repository.
		return newInstance((y_2) this.httpClientProvider.get(), (SGACommon) this.sgaInstanceProvider.get());
	}

	public AdvertRepository_Factory(R5.a_2 httpClientProvider, R5.a_2 sgaInstanceProvider) {
		this.httpClientProvider = httpClientProvider;
		this.sgaInstanceProvider = sgaInstanceProvider;
	}

	public static AdvertRepository_Factory create(R5.a_2 httpClientProvider, R5.a_2 sgaInstanceProvider) {
		return new AdvertRepository_Factory(httpClientProvider, sgaInstanceProvider);
	}

	public static AdvertRepository newInstance(y_2 httpClient, SGACommon sgaInstance) {
		return new AdvertRepository(httpClient, sgaInstance);
	}
}
