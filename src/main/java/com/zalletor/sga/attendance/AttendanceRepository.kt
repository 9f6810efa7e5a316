/*
 * Serves attendance for one identifier from an encrypted cache file straight away while a network
 * request refreshes it through AttendanceGetCallback, all through one shared LiveData.
 */
package com.zalletor.sga.attendance

import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalletor.sga.Pending
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.IRepositoryResult
import B7.Retrofit

class AttendanceRepository(internal val sgaInstance: SGACommon, retrofit: Retrofit) {

    private val attendanceClient = retrofit.create(AttendanceClient::class.java)
    var lastCalledIdentifier: String? = null
    internal val output: MutableLiveData<IRepositoryResult<AttendanceDto>> = MutableLiveData(Pending())

    /**
     * For example, identifier 42 gives Attendance-42.dat, and null gives Attendance-null.dat.
     */
    fun getFileName(identifier: String?): String {
        return "Attendance-$identifier.dat"
    }

    fun get(identifier: String?): MutableLiveData<IRepositoryResult<AttendanceDto>> {

        // Set before the request so the callback can drop replies for any earlier identifier.
        lastCalledIdentifier = identifier

        attendanceClient.attendance(AttendanceInputModel(identifier))!!.enqueue(AttendanceGetCallback(identifier, this))

        try {
            val dto = DataSecurity.decrypt(sgaInstance, getFileName(identifier)) as AttendanceDto
            output.postValue(Success(dto))
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            // A missing or unreadable cache leaves the result Pending until the network reply
            // arrives.
            output.setValue(Pending())
        }

        return output
    }
}
