package com.zalletor.sga;

/**
 * Declares no methods, so implementations are told apart by type alone.
 */
public interface IRepositoryResult<T> {}
