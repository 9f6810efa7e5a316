package com.zalletor.sga

/** The loading state of a repository call: Pending, Success or Failure. */
typealias AsyncPayload<T> = IRepositoryResult<T>
