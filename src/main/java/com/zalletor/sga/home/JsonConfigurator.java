/*
 * A one-argument function object for a kotlinx JSON builder: invoke casts its argument to
 * JsonBuilder, passes it to g6.j.f and calls nothing on the builder itself.
 */
package com.zalletor.sga.home;

import S5.x_2;

import g6.k;

public final class JsonConfigurator extends k implements f6.c_2 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator(1);

    @Override
    public final Object invoke(Object obj) {
        g6.j.f("$this$Json", (kotlinx.serialization.json.JsonBuilder) obj);
        return x_2.a;
    }

    public JsonConfigurator(int arity) {
        super(arity);
    }
}
