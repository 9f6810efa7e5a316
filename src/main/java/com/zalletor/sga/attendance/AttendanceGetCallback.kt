package com.zalletor.sga.attendance

import androidx.fragment.app.z0_2
import com.zalletor.sga.Success
import com.zalletor.sga.common.DataSecurity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AttendanceGetCallback(private val identifier: String?, private val repository: AttendanceRepository): Callback<AttendanceDto> {

    override fun onFailure(call: Call<AttendanceDto>, t: Throwable) {
        // A failed call is handled the same way as a non-successful response.
        if (identifier != repository.lastCalledIdentifier) return
        z0_2.t(repository.output)
    }

    override fun onResponse(call: Call<AttendanceDto>, response: Response<AttendanceDto>) {

        // Ignore responses to a request that is no longer the latest one
        if (identifier != repository.lastCalledIdentifier) return

        // A null body is handled the same way as a non-successful response.
        val body = response.body()

        if (response.isSuccessful && body != null) {
            // The body is cached under the per-identifier file name before it is posted, so a
            // later get can load it.
            DataSecurity.encrypt(body, repository.sgaInstance, repository.getFileName(identifier))
            repository.output.postValue(Success(body))
        } else {
            z0_2.t(repository.output)
        }
    }
}
