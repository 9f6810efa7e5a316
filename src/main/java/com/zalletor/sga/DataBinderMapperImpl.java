/*
 * Picks the generated binding class for a layout id and its root view. The static table turns each
 * incoming layout id into a small index from 1 to 35. getDataBinder switches on that index, checks
 * that the view's tag is the exact string expected for that layout, and only then builds the
 * binding. A layout id missing from the table gives null rather than an error. collectDependencies
 * adds one more mapper from the base adapters library, and the last two methods read name and id
 * tables held in BindingVariableNames and LayoutIdMap.
 */
package com.zalletor.sga;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.StringUtils;

import com.zalletor.sga.databinding.ActivityLoginBindingImpl;
import com.zalletor.sga.databinding.ActivityRegisterBindingImpl;
import com.zalletor.sga.databinding.EmptyStateClubBookingsBindingImpl;
import com.zalletor.sga.databinding.EmptyStateClubTransactionsBindingImpl;
import com.zalletor.sga.databinding.EmptyStateClubsMakeBookingsBindingImpl;
import com.zalletor.sga.databinding.FragmentAttendanceBindingImpl;
import com.zalletor.sga.databinding.FragmentBasketBindingImpl;
import com.zalletor.sga.databinding.FragmentBasketEmptyBindingImpl;
import com.zalletor.sga.databinding.FragmentChangePinBindingImpl;
import com.zalletor.sga.databinding.FragmentClubsBindingImpl;
import com.zalletor.sga.databinding.FragmentClubsBookingConfirmBookingBindingImpl;
import com.zalletor.sga.databinding.FragmentClubsBookingsBindingImpl;
import com.zalletor.sga.databinding.FragmentClubsDisabledBindingImpl;
import com.zalletor.sga.databinding.FragmentClubsOverviewBindingImpl;
import com.zalletor.sga.databinding.FragmentClubsSessionsBindingImpl;
import com.zalletor.sga.databinding.FragmentConfirmMandateBindingImpl;
import com.zalletor.sga.databinding.FragmentCreateMandateBindingImpl;
import com.zalletor.sga.databinding.FragmentInstantBankTransferPaymentConfirmationBindingImpl;
import com.zalletor.sga.databinding.FragmentListOfSchoolsBindingImpl;
import com.zalletor.sga.databinding.FragmentLunchmoneyBindingImpl;
import com.zalletor.sga.databinding.FragmentNotificationBindingImpl;
import com.zalletor.sga.databinding.FragmentPaymentHistoryBindingImpl;
import com.zalletor.sga.databinding.FragmentPaymentsBindingImpl;
import com.zalletor.sga.databinding.FragmentPersonaldetailsBindingImpl;
import com.zalletor.sga.databinding.FragmentSchoolDetailsBindingImpl;
import com.zalletor.sga.databinding.FragmentSettingsBindingImpl;
import com.zalletor.sga.databinding.FragmentTransactionDetailsBindingImpl;
import com.zalletor.sga.databinding.ListviewitemBanneradBindingImpl;
import com.zalletor.sga.databinding.ListviewitemPaymentrequestBindingImpl;
import com.zalletor.sga.databinding.MenuBindingImpl;
import com.zalletor.sga.databinding.MessageDetailBindingImpl;
import com.zalletor.sga.databinding.NotifyAbsenceBindingImpl;
import com.zalletor.sga.databinding.ResetPinActivityBindingImpl;
import com.zalletor.sga.databinding.StateClubsBookingConfirmationBindingImpl;
import com.zalletor.sga.databinding.StudentDetailsRecordBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
 /**
  * The constants number the supported layouts from 1 to 35 with no gaps. Zero is never used,
  * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as
  * "not one of ours". Adding a layout needs three things: a new unique positive constant, a put in
  * the static block and a matching case in the switch.
  */
 private static final int LAYOUT_ACTIVITYLOGIN = 1;
 private static final int LAYOUT_ACTIVITYREGISTER = 2;
 private static final int LAYOUT_EMPTYSTATECLUBBOOKINGS = 3;
 private static final int LAYOUT_EMPTYSTATECLUBTRANSACTIONS = 4;
 private static final int LAYOUT_EMPTYSTATECLUBSMAKEBOOKINGS = 5;
 private static final int LAYOUT_FRAGMENTATTENDANCE = 6;
 private static final int LAYOUT_FRAGMENTBASKET = 7;
 private static final int LAYOUT_FRAGMENTBASKETEMPTY = 8;
 private static final int LAYOUT_FRAGMENTCHANGEPIN = 9;
 private static final int LAYOUT_FRAGMENTCLUBS = 10;
 private static final int LAYOUT_FRAGMENTCLUBSBOOKINGCONFIRMBOOKING = 11;
 private static final int LAYOUT_FRAGMENTCLUBSBOOKINGS = 12;
 private static final int LAYOUT_FRAGMENTCLUBSDISABLED = 13;
 private static final int LAYOUT_FRAGMENTCLUBSOVERVIEW = 14;
 private static final int LAYOUT_FRAGMENTCLUBSSESSIONS = 15;
 private static final int LAYOUT_FRAGMENTCONFIRMMANDATE = 16;
 private static final int LAYOUT_FRAGMENTCREATEMANDATE = 17;
 private static final int LAYOUT_FRAGMENTINSTANTBANKTRANSFERPAYMENTCONFIRMATION = 18;
 private static final int LAYOUT_FRAGMENTLISTOFSCHOOLS = 19;
 private static final int LAYOUT_FRAGMENTLUNCHMONEY = 20;
 private static final int LAYOUT_FRAGMENTNOTIFICATION = 21;
 private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 22;
 private static final int LAYOUT_FRAGMENTPAYMENTS = 23;
 private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 24;
 private static final int LAYOUT_FRAGMENTSCHOOLDETAILS = 25;
 private static final int LAYOUT_FRAGMENTSETTINGS = 26;
 private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 27;
 private static final int LAYOUT_LISTVIEWITEMBANNERAD = 28;
 private static final int LAYOUT_LISTVIEWITEMPAYMENTREQUEST = 29;
 private static final int LAYOUT_MENU = 30;
 private static final int LAYOUT_MESSAGEDETAIL = 31;
 private static final int LAYOUT_NOTIFYABSENCE = 32;
 private static final int LAYOUT_RESETPINACTIVITY = 33;
 private static final int LAYOUT_STATECLUBSBOOKINGCONFIRMATION = 34;
 private static final int LAYOUT_STUDENTDETAILSRECORD = 35;
 // Maps layout resource ids to the internal layout indices used below
 private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);
 static {
 // Each put pairs one incoming layout id with its index. If the same key were put twice, the later
 // put would overwrite the earlier, and the first layout's case would never be reached. The block
 // runs once, when the class is initialised, so the table is full before any getDataBinder call
 // reads it.
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427356, LAYOUT_ACTIVITYLOGIN);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427358, LAYOUT_ACTIVITYREGISTER);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427379, LAYOUT_EMPTYSTATECLUBBOOKINGS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427380, LAYOUT_EMPTYSTATECLUBTRANSACTIONS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427381, LAYOUT_EMPTYSTATECLUBSMAKEBOOKINGS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427388, LAYOUT_FRAGMENTATTENDANCE);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427389, LAYOUT_FRAGMENTBASKET);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427390, LAYOUT_FRAGMENTBASKETEMPTY);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427393, LAYOUT_FRAGMENTCHANGEPIN);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427397, LAYOUT_FRAGMENTCLUBS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427398, LAYOUT_FRAGMENTCLUBSBOOKINGCONFIRMBOOKING);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427399, LAYOUT_FRAGMENTCLUBSBOOKINGS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427400, LAYOUT_FRAGMENTCLUBSDISABLED);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427401, LAYOUT_FRAGMENTCLUBSOVERVIEW);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427402, LAYOUT_FRAGMENTCLUBSSESSIONS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427403, LAYOUT_FRAGMENTCONFIRMMANDATE);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427404, LAYOUT_FRAGMENTCREATEMANDATE);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427412, LAYOUT_FRAGMENTINSTANTBANKTRANSFERPAYMENTCONFIRMATION);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427413, LAYOUT_FRAGMENTLISTOFSCHOOLS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427415, LAYOUT_FRAGMENTLUNCHMONEY);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427419, LAYOUT_FRAGMENTNOTIFICATION);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427424, LAYOUT_FRAGMENTPAYMENTHISTORY);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427426, LAYOUT_FRAGMENTPAYMENTS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427427, LAYOUT_FRAGMENTPERSONALDETAILS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427434, LAYOUT_FRAGMENTSCHOOLDETAILS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427435, LAYOUT_FRAGMENTSETTINGS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427437, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427447, LAYOUT_LISTVIEWITEMBANNERAD);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427458, LAYOUT_LISTVIEWITEMPAYMENTREQUEST);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427483, LAYOUT_MENU);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427486, LAYOUT_MESSAGEDETAIL);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427537, LAYOUT_NOTIFYABSENCE);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427541, LAYOUT_RESETPINACTIVITY);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427551, LAYOUT_STATECLUBSBOOKINGCONFIRMATION);
 INTERNAL_LAYOUT_ID_LOOKUP.put(2131427552, LAYOUT_STUDENTDETAILSRECORD);
 }
 /**
  * First the layout id is resolved. An unknown id returns null at once, without touching the view.
  * For a known layout the view must carry a tag, or a RuntimeException is thrown. The tag must
  * then equal that layout's single accepted string: a match builds a new binding from mapper and
  * view, and any other tag throws IllegalArgumentException naming the layout and the tag received.
  */
 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
 // Worked example: layoutId 2131427356 maps to 1, which is LAYOUT_ACTIVITYLOGIN. An id that was
 // never put maps to 0, so the check below skips straight to return null.
 int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
 if(localizedLayoutId > 0) {
 // The tag is read only after the layout is known to be handled here. Views from layouts not in
 // the table are therefore never required to have a tag.
 final Object tag = view.getTag();
 if(tag == null) {
 throw new RuntimeException("view must have a tag");
 }
 // Every index in the table has a case below, and each case ends in either a return or a throw. So
 // for a mapped layout, control never falls out of the switch. The switch has no default branch.
 switch(localizedLayoutId) {
 case  LAYOUT_ACTIVITYLOGIN: {
 // Calling equals on the string literal means a tag that is not a String simply fails the
 // comparison and leads to the throw below. It does not cause a ClassCastException.
 if ("layout/activity_login_0".equals(tag)) {
 return new ActivityLoginBindingImpl(mapper, view);
 }
 // The message names the layout and includes the tag that was actually received. This tells a
 // reader which root view carried a different tag from the one this layout expects.
 throw new IllegalArgumentException(StringUtils.concat("The tag for activity_login is invalid. Received: ", tag));
 }
 case  LAYOUT_ACTIVITYREGISTER: {
 if ("layout/activity_register_0".equals(tag)) {
 return new ActivityRegisterBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for activity_register is invalid. Received: ", tag));
 }
 case  LAYOUT_EMPTYSTATECLUBBOOKINGS: {
 if ("layout/empty_state_club_bookings_0".equals(tag)) {
 return new EmptyStateClubBookingsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for empty_state_club_bookings is invalid. Received: ", tag));
 }
 case  LAYOUT_EMPTYSTATECLUBTRANSACTIONS: {
 if ("layout/empty_state_club_transactions_0".equals(tag)) {
 return new EmptyStateClubTransactionsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for empty_state_club_transactions is invalid. Received: ", tag));
 }
 case  LAYOUT_EMPTYSTATECLUBSMAKEBOOKINGS: {
 if ("layout/empty_state_clubs_make_bookings_0".equals(tag)) {
 return new EmptyStateClubsMakeBookingsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for empty_state_clubs_make_bookings is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTATTENDANCE: {
 if ("layout/fragment_attendance_0".equals(tag)) {
 return new FragmentAttendanceBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_attendance is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTBASKET: {
 // Same pattern as every other case: the exact tag "layout/fragment_basket_0" gives the binding,
 // and anything else throws. Both a case constant and its tag string must change together if a
 // layout is renamed.
 if ("layout/fragment_basket_0".equals(tag)) {
 return new FragmentBasketBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_basket is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTBASKETEMPTY: {
 if ("layout/fragment_basket_empty_0".equals(tag)) {
 return new FragmentBasketEmptyBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_basket_empty is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTCHANGEPIN: {
 if ("layout/fragment_change_pin_0".equals(tag)) {
 return new FragmentChangePinBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_change_pin is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTCLUBS: {
 if ("layout/fragment_clubs_0".equals(tag)) {
 return new FragmentClubsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_clubs is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTCLUBSBOOKINGCONFIRMBOOKING: {
 if ("layout/fragment_clubs_booking_confirm_booking_0".equals(tag)) {
 return new FragmentClubsBookingConfirmBookingBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_clubs_booking_confirm_booking is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTCLUBSBOOKINGS: {
 if ("layout/fragment_clubs_bookings_0".equals(tag)) {
 return new FragmentClubsBookingsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_clubs_bookings is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTCLUBSDISABLED: {
 if ("layout/fragment_clubs_disabled_0".equals(tag)) {
 return new FragmentClubsDisabledBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_clubs_disabled is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTCLUBSOVERVIEW: {
 if ("layout/fragment_clubs_overview_0".equals(tag)) {
 return new FragmentClubsOverviewBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_clubs_overview is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTCLUBSSESSIONS: {
 if ("layout/fragment_clubs_sessions_0".equals(tag)) {
 return new FragmentClubsSessionsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_clubs_sessions is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTCONFIRMMANDATE: {
 if ("layout/fragment_confirm_mandate_0".equals(tag)) {
 return new FragmentConfirmMandateBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_confirm_mandate is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTCREATEMANDATE: {
 if ("layout/fragment_create_mandate_0".equals(tag)) {
 return new FragmentCreateMandateBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_create_mandate is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTINSTANTBANKTRANSFERPAYMENTCONFIRMATION: {
 if ("layout/fragment_instant_bank_transfer_payment_confirmation_0".equals(tag)) {
 return new FragmentInstantBankTransferPaymentConfirmationBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_instant_bank_transfer_payment_confirmation is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTLISTOFSCHOOLS: {
 if ("layout/fragment_list_of_schools_0".equals(tag)) {
 return new FragmentListOfSchoolsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_list_of_schools is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTLUNCHMONEY: {
 if ("layout/fragment_lunchmoney_0".equals(tag)) {
 return new FragmentLunchmoneyBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lunchmoney is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTNOTIFICATION: {
 if ("layout/fragment_notification_0".equals(tag)) {
 return new FragmentNotificationBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_notification is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
 if ("layout/fragment_payment_history_0".equals(tag)) {
 return new FragmentPaymentHistoryBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_history is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTPAYMENTS: {
 if ("layout/fragment_payments_0".equals(tag)) {
 return new FragmentPaymentsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payments is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTPERSONALDETAILS: {
 if ("layout/fragment_personaldetails_0".equals(tag)) {
 return new FragmentPersonaldetailsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_personaldetails is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTSCHOOLDETAILS: {
 if ("layout/fragment_school_details_0".equals(tag)) {
 return new FragmentSchoolDetailsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_school_details is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTSETTINGS: {
 if ("layout/fragment_settings_0".equals(tag)) {
 return new FragmentSettingsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_settings is invalid. Received: ", tag));
 }
 case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
 if ("layout/fragment_transaction_details_0".equals(tag)) {
 return new FragmentTransactionDetailsBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_transaction_details is invalid. Received: ", tag));
 }
 case  LAYOUT_LISTVIEWITEMBANNERAD: {
 if ("layout/listviewitem_bannerad_0".equals(tag)) {
 return new ListviewitemBanneradBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for listviewitem_bannerad is invalid. Received: ", tag));
 }
 case  LAYOUT_LISTVIEWITEMPAYMENTREQUEST: {
 if ("layout/listviewitem_paymentrequest_0".equals(tag)) {
 return new ListviewitemPaymentrequestBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for listviewitem_paymentrequest is invalid. Received: ", tag));
 }
 case  LAYOUT_MENU: {
 if ("layout/menu_0".equals(tag)) {
 return new MenuBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for menu is invalid. Received: ", tag));
 }
 case  LAYOUT_MESSAGEDETAIL: {
 if ("layout/message_detail_0".equals(tag)) {
 return new MessageDetailBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for message_detail is invalid. Received: ", tag));
 }
 case  LAYOUT_NOTIFYABSENCE: {
 if ("layout/notify_absence_0".equals(tag)) {
 return new NotifyAbsenceBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for notify_absence is invalid. Received: ", tag));
 }
 case  LAYOUT_RESETPINACTIVITY: {
 if ("layout/reset_pin_activity_0".equals(tag)) {
 return new ResetPinActivityBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for reset_pin_activity is invalid. Received: ", tag));
 }
 case  LAYOUT_STATECLUBSBOOKINGCONFIRMATION: {
 if ("layout/state_clubs_booking_confirmation_0".equals(tag)) {
 return new StateClubsBookingConfirmationBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for state_clubs_booking_confirmation is invalid. Received: ", tag));
 }
 case  LAYOUT_STUDENTDETAILSRECORD: {
 if ("layout/student_details_record_0".equals(tag)) {
 return new StudentDetailsRecordBindingImpl(mapper, view);
 }
 throw new IllegalArgumentException(StringUtils.concat("The tag for student_details_record is invalid. Received: ", tag));
 }
 }
 }
 // Only reached when the layout id is not in the table. A null here is the signal that this mapper
 // does not handle the layout.
 return null;
 }

 /**
  * This overload takes several root views for one layout id. A null or empty array returns null.
  * For a known layout, the first view must have a tag, or a RuntimeException is thrown. After that
  * check, null is returned in every case: no layout in this table is built from a view array.
  */
 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
 if(views == null || views.length == 0) {
 return null;
 }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
    // Only element 0 is examined. Views at later positions in the array are not checked for a tag.
    Object tag = views[0].getTag();
    if(tag == null) {
    throw new RuntimeException("view must have a tag");
    }
    }
    return null;
  }

  /**
   * Each call makes a new one-element list holding a new base adapters mapper. That mapper is
   * offered alongside this one, so it can handle layouts this mapper does not.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
   ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
   result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
   return result;
  }

  /**
   * Looks up the name stored for a binding variable id in BindingVariableNames.variableNames and
   * casts it to String. The id is passed straight through, with no range check here.
   */
  public String convertBrIdToString(int localId) {
     return (String) BindingVariableNames.variableNames.get(localId);
  }

  /**
   * This is the reverse direction: it turns a tag string into a layout id using
   * LayoutIdMap.layoutIds. A null tag, or a lookup that yields null, gives 0, the same "not found"
   * value that getDataBinder tests for.
   */
  public int getLayoutId(String tag) {
     if (tag == null) {
        return 0;
     }
     Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
     return tmpVal == null ? 0 : tmpVal.intValue();
  }
}
