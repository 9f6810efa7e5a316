/*
 * A stateless function object that turns a ValidationError into its message string; the shared
 * INSTANCE is built with arity 1, matching invoke's single argument.
 */
package com.zalletor.sga.directdebits;

import g6.j;
import g6.k;

public final class ValidationErrorMessageMapper extends k implements f6.c_2 {
	public static final ValidationErrorMessageMapper INSTANCE = new ValidationErrorMessageMapper(1);

	@Override
	public final Object invoke(Object p1) {
		ValidationError it = (ValidationError) p1;
		j.f("it", it);
		return it.getMessage();
	}

	public ValidationErrorMessageMapper(int arity) {
		super(arity);
	}
}
