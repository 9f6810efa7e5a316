package com.zalletor.sga.messages.messageShared

import androidx.lifecycle.MutableLiveData
import com.zalletor.sga.Failure

/** Posts a failed result, from any thread, to observers of a messaging call. */
fun MutableLiveData<Any>.postError() = postValue(Failure<Any>())
