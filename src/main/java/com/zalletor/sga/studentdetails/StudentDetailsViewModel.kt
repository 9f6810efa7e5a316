/*
 * Maps the repository's student record LiveData through combineMenuItems, so each emission becomes
 * the details screen's state: Pending, the failure as it came, or StudentDetails built from the
 * record.
 */
package com.zalletor.sga.studentdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.personaldetails.PersonalDetailsLocalisation
import com.zalletor.sga.personaldetails.PersonalDetailsRepository
import com.zalletor.sga.personaldetails.SchoolRecordDto
import com.zalletor.sga.personaldetails.StudentDetails

/**
 * Turns the pupil's first school record into the StudentDetails the details screen shows.
 */
class StudentDetailsViewModel(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val localisation: PersonalDetailsLocalisation,
) : ViewModel() {

    /**
     * memberId is passed to the repository as given, null included, and the mapping runs again on
     * every emission.
     */
    fun personalDetails(memberId: String?): LiveData<IRepositoryResult<*>> =
        Transformations.map<IRepositoryResult<*>, IRepositoryResult<*>>(personalDetailsRepository.getStudentDetails(memberId)) { combineMenuItems(it) }

    /**
     * Pending stays Pending and a record becomes StudentDetails; a failure passes through unchanged.
     */
    fun combineMenuItems(result: IRepositoryResult<*>): IRepositoryResult<*> {
        if (result is Pending<*>) return Pending<StudentDetails>()
        if (result !is Success<*>) return result
        // A Success here must carry a SchoolRecordDto, or the cast throws.
        val record = result.value as SchoolRecordDto
        // Of the relationships only the contact names are kept, in their order, and the medical
        // conditions are turned into text by localisation.medicalDetail.
        return Success(StudentDetails(record.schoolName, record.schoolID, record.memberID, record.fullName,
            localisation.medicalDetail(record.medicalConditions), record.relationships.map { it.contactName }))
    }
}
