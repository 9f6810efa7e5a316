/*
 * An arity-3 suspend block that sets the captured q_2's q field to true when run through c. It
 * ignores the collector and cause arguments.
 */
package app.backpress;

import S5.x_2;

import Y5.i_2;

import g6.q_2;

public final class SetFlagAction extends i_2 implements f6.f_2 {
    public final q_2 flag;

    public SetFlagAction(q_2 flag, W5.d_2 continuation) {
        super(3, continuation);
        this.flag = flag;
    }

    @Override
    public final Object c(Object collector, Object cause, Object continuation) {
        W5.d_2 completion = (W5.d_2) continuation;
        // A new instance is built per call and run immediately with S5.x_2.a as its result.
        return new SetFlagAction(this.flag, completion).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.a_2.m0(result);
        this.flag.q = true;
        return x_2.a;
    }
}
