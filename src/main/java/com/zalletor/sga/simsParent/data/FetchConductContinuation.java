/*
 * Holds state for ConductRepository.fetchConduct between suspensions. On resume, invokeSuspend
 * stores the result and sets the top bit of label, keeping the step in the low bits: label 2
 * becomes -2147483646. It then calls fetchConduct again with null ids and this object.
 */
package com.zalletor.sga.simsParent.data;

import java.util.List;

public final class FetchConductContinuation extends Y5.ContinuationImpl {
    public ConductRepository repository;
    public List conductList;
    public Object result;
    public int label;
    public final ConductRepository this$0;

    public FetchConductContinuation(ConductRepository conductRepository, W5.Continuation completion) {
        super(completion);
        this.this$0 = conductRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchConduct(null, null, this);
    }
}
