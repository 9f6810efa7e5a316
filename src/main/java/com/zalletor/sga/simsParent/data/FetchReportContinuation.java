package com.zalletor.sga.simsParent.data;

/**
 * Holds state for SOSRepository.fetchReport between suspensions. On resume, invokeSuspend stores
 * the result and ORs Integer.MIN_VALUE into label, keeping the step bits. It then calls
 * fetchReport with three nulls and this object.
 */
public final class FetchReportContinuation extends Y5.ContinuationImpl {
    public SOSRepository repository;
    public Object result;
    public int label;
    public final SOSRepository this$0;

    public FetchReportContinuation(SOSRepository repository, W5.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchReport(null, null, null, this);
    }
}
