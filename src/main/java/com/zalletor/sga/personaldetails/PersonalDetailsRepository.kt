/*
 * Requests personal details from a remote client and stores each response encrypted on disk
 * through DataSecurity. Results go to two holders that are created holding Pending. get sends the
 * full list of school records to one holder. getStudentDetails sends only the first record to the
 * other holder and uses a cache file per identifier. Each method also reads its previous cached
 * copy right after starting the request. Each returns the same holder instance on every call, so
 * all callers of a repository share that state.
 */
package com.zalletor.sga.personaldetails

import B7.T_2
import B7.V_2
import B7.e_2
import B7.h_2
import androidx.fragment.app.z0_2
import androidx.lifecycle.G_2
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.home.IMenuItem
import y4.c_2

class PersonalDetailsRepository(
    private val sgaInstance: SGACommon,
    retrofit: B7.Retrofit) {
    private val personalDetailsClient: PersonalDetailsClient = retrofit.b(PersonalDetailsClient::class.java)
    /**
     * Both holders are created once per repository, so repeated calls never get a fresh holder.
     */
    private val output: G_2<IRepositoryResult<*>> = G_2(Pending<List<IMenuItem>>())
    private val outputStudentDetails: G_2<IRepositoryResult<*>> = G_2(Pending<IMenuItem>())

    fun get(identifier: String?): G_2<IRepositoryResult<*>> {
        // The identifier, possibly null, is sent unchanged. Because the call is forced non-null, a
        // null from the client throws here.
        val call: e_2<PersonalDetailsDto>? = personalDetailsClient.personalDetails(PersonalDetailsInputModel(identifier));
        call!!.f(object : h_2<PersonalDetailsDto> {
            override fun onFailure(call: e_2<PersonalDetailsDto>, t: Throwable) {
                z0_2.t(output)
            }

            override fun onResponse(call: e_2<PersonalDetailsDto>, response: T_2<PersonalDetailsDto>) {
                // When response.b is null, nothing is cached and nothing is passed to output.
                val dto = response.b ?: return;
                // All identifiers share this one file. The cached copy read below is therefore
                // from the last stored response, whichever identifier it was for.
                DataSecurity.encrypt(dto, sgaInstance, PERSONAL_DETAILS_FILENAME)
                output.i(Success(dto.getSchoolRecords()))
            }
        })

        // Publish the cached copy while the request is running
        try {
            // A failed decrypt or a stored value of another type lands in the catch, and then
            // nothing from the cache reaches output.
            val cached = DataSecurity.decrypt(sgaInstance, PERSONAL_DETAILS_FILENAME) as PersonalDetailsDto
            output.i(Success(cached.getSchoolRecords()))
        } catch (e: Exception) {
            c_2.a().b(e)
        }

        return output
    }

    /**
     * Holds the identifier of the most recent getStudentDetails call. For example, if a call with
     * "A" is followed by one with "B", a late response for "A" fails the check in onResponse and
     * is dropped.
     */
    var lastCalledIdentifier: String? = null
    fun getStudentDetails(identifier: String?): G_2<IRepositoryResult<*>> {
        val filename: String
        // A null or empty identifier maps to the shared "student.dat", while "42" maps to
        // "student-42.dat".
        if(identifier == null || identifier == "") {
            filename = "student.dat";
        } else {
            filename = "student-$identifier.dat";
        }

        lastCalledIdentifier = identifier
        val call: e_2<PersonalDetailsDto>? = personalDetailsClient.personalDetails(PersonalDetailsInputModel(identifier));
        call!!.f(object : h_2<PersonalDetailsDto> {
            override fun onFailure(call: e_2<PersonalDetailsDto>, t: Throwable) {
                z0_2.t(outputStudentDetails)
            }

            override fun onResponse(call: e_2<PersonalDetailsDto>, response: T_2<PersonalDetailsDto>) {
                val dto = response.b ?: return;
                // Ignore responses to a request that a newer one has replaced
                if (identifier != lastCalledIdentifier) {
                    return;
                }

                // Caching happens only after the identifier check, so a response that a newer one
                // has replaced is never stored.
                DataSecurity.encrypt(dto, sgaInstance, filename)
                // Only the first school record is published; an empty list publishes nothing.
                if (dto.getSchoolRecords().isEmpty()) {
                    return;
                }
                outputStudentDetails.i(Success(dto.getSchoolRecords().get(0)))
            }
        })


        try {
            val cached = DataSecurity.decrypt(sgaInstance, filename) as PersonalDetailsDto
            // get(0) throws on an empty cached list, which reaches the catch just like a missing
            // file. In that case outputStudentDetails receives a Pending through k instead of a
            // Success.
            outputStudentDetails.i(Success(cached.getSchoolRecords().get(0)))
        } catch (e: Exception) {
            c_2.a().b(e)
            outputStudentDetails.k(Pending<IMenuItem>())
        }

        return outputStudentDetails
    }


    companion object {
        const val PERSONAL_DETAILS_FILENAME = "PERSONAL_DETAILS_CACHE.dat"
    }
}
