package com.zalletor.sga.simsParent.data

import com.zalletor.sga.IRepositoryResult

/** The loading state of one repository call: Pending, Success or Failure. */
typealias AsyncResult<T> = IRepositoryResult<T>
