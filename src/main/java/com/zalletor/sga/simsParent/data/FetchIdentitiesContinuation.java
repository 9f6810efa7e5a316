package com.zalletor.sga.simsParent.data;

import com.zalletor.sga.simsParent.models.SOSIdentities;

import java.util.Iterator;

/**
 * Holds state for SOSRepository.fetchIdentities between suspensions, including an identities value
 * and an iterator. On resume, invokeSuspend stores the result, sets the top bit of label while
 * keeping its low bits, and calls fetchIdentities with only this object.
 */
public final class FetchIdentitiesContinuation extends Y5.ContinuationImpl {
    public SOSRepository repository;
    public SOSIdentities identities;
    public Iterator<?> iterator;
    public Object result;
    public int label;
    public final SOSRepository this$0;

    public FetchIdentitiesContinuation(SOSRepository repository, W5.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchIdentities(this);
    }
}
