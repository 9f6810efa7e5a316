/*
 * Holds the state of a change-notification form: the typed message, the target school or member
 * read from the fragment arguments, and one random identifier per view model. The constructor
 * derives isValid from message and school from the school repository, using T_2.l. submit sends to
 * the member endpoint when setup supplied a member id; otherwise it sends to the contact endpoint
 * with the school id.
 */
package com.zalletor.sga.personaldetails;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Z_2;

import com.zalletor.sga.schools.SchoolRepository;

import java.util.UUID;

public final class ChangeNotificationViewModel extends ViewModel {
   public static final int $stable = 8;
   private final ChangeNotificationRepository changeNotificationRepository;
   private MutableLiveData<String> message;
   private String memberId;
   private final LiveData school;
   public String schoolId;
   public String schoolName;
   /**
    * Generated once per view model, so every submit from this instance reuses the same identifier.
    */
   private final String uniqueMessageIdentifier = UUID.randomUUID().toString();
   private final LiveData<Boolean> isValid;

   public ChangeNotificationViewModel(ChangeNotificationRepository changeNotificationRepository, SchoolRepository schoolRepository) {
      super();
      this.changeNotificationRepository = changeNotificationRepository;
      this.message = new MutableLiveData("");
      this.isValid = androidx.lifecycle.T_2.l(this.message, NonEmptyStringMapper.INSTANCE);
      this.school = androidx.lifecycle.T_2.l(schoolRepository.get(), new Z_2(11, this));
   }

   public final LiveData getSchool() {
      return this.school;
   }

   public final LiveData<Boolean> isValid() {
      return this.isValid;
   }

   /**
    * With null args, all fields keep their values. Otherwise it clears message and reads the three
    * ids; Bundle.getString returns null for a missing key.
    */
   public final void setup(Bundle args) {
      if (args == null) {
         return;
      }

      this.message.setValue(null);
      this.schoolId = args.getString("SchoolID");
      this.memberId = args.getString("MemberID");
      this.schoolName = args.getString("SchoolName");
   }

   public final LiveData<com.zalletor.sga.IRepositoryResult<?>> submit() {
      // A non-null memberId picks the member endpoint. For example, args with MemberID "42" send
      // ChangeMemberDetailsInputModel("42", message, id), while args without MemberID send
      // ChangeDetailsInputModel(schoolId, message, id).
      String memberId = this.memberId;
      return memberId != null
         ? this.changeNotificationRepository
            .changeMemberDetails(
               new ChangeMemberDetailsInputModel(memberId, (String)this.message.getValue(), this.uniqueMessageIdentifier)
            )
         : this.changeNotificationRepository
            .changeContactDetails(new ChangeDetailsInputModel(this.schoolId, (String)this.message.getValue(), this.uniqueMessageIdentifier));
   }

   /**
    * postValue applies the value asynchronously, so a submit made right after may still read the
    * previous message.
    */
   public final void updateMessage(String value) {
      this.message.postValue(value);
   }
}
