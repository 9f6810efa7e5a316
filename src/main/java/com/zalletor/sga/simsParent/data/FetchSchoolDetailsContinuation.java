package com.zalletor.sga.simsParent.data;

import java.util.Iterator;
import java.util.List;

/**
 * Holds state for SOSRepository.fetchSchoolDetails between suspensions, including a school list
 * and an iterator. On resume, invokeSuspend stores the result, sets label's top bit while keeping
 * its step bits, and calls fetchSchoolDetails with a null argument and this object.
 */
public final class FetchSchoolDetailsContinuation extends Y5.ContinuationImpl {
    public SOSRepository repository;
    public Iterator<?> iterator;
    public Object result;
    public List schoolList;
    public int label;
    public final SOSRepository this$0;

    public FetchSchoolDetailsContinuation(SOSRepository repository, W5.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSchoolDetails(null, this);
    }
}
