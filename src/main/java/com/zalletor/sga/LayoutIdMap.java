/*
 * Maps 35 fixed string keys, each of the form "layout/<name>_0", to integer values. Lookups read
 * the shared static map built once when the class loads, and a key that is not listed returns null
 * from HashMap.get.
 */
package com.zalletor.sga;

import java.util.HashMap;

public abstract class LayoutIdMap {

    /**
     * The field is final, but the HashMap is mutable and public. Any caller's put or remove
     * changes the map for every other reader, so treat it as read-only.
     */
    public static final HashMap layoutIds;
    
    static {
        // A requested capacity of 35 rounds up to a table of 64 slots, which under the default
        // 0.75 load factor resizes only after 48 entries. All 35 puts below therefore fit without
        // a rehash.
        var map = new HashMap(35);
        // Values are stored as boxed Integers in the raw map, so readers must cast the result of
        // get to Integer.
        map.put("layout/activity_login_0", 2131427356);
        map.put("layout/activity_register_0", 2131427358);
        map.put("layout/empty_state_club_bookings_0", 2131427379);
        map.put("layout/empty_state_club_transactions_0", 2131427380);
        map.put("layout/empty_state_clubs_make_bookings_0", 2131427381);
        map.put("layout/fragment_attendance_0", 2131427388);
        map.put("layout/fragment_basket_0", 2131427389);
        map.put("layout/fragment_basket_empty_0", 2131427390);
        map.put("layout/fragment_change_pin_0", 2131427393);
        map.put("layout/fragment_clubs_0", 2131427397);
        map.put("layout/fragment_clubs_booking_confirm_booking_0", 2131427398);
        map.put("layout/fragment_clubs_bookings_0", 2131427399);
        map.put("layout/fragment_clubs_disabled_0", 2131427400);
        map.put("layout/fragment_clubs_overview_0", 2131427401);
        map.put("layout/fragment_clubs_sessions_0", 2131427402);
        map.put("layout/fragment_confirm_mandate_0", 2131427403);
        map.put("layout/fragment_create_mandate_0", 2131427404);
        map.put("layout/fragment_instant_bank_transfer_payment_confirmation_0", 2131427412);
        map.put("layout/fragment_list_of_schools_0", 2131427413);
        map.put("layout/fragment_lunchmoney_0", 2131427415);
        map.put("layout/fragment_notification_0", 2131427419);
        map.put("layout/fragment_payment_history_0", 2131427424);
        map.put("layout/fragment_payments_0", 2131427426);
        map.put("layout/fragment_personaldetails_0", 2131427427);
        map.put("layout/fragment_school_details_0", 2131427434);
        map.put("layout/fragment_settings_0", 2131427435);
        map.put("layout/fragment_transaction_details_0", 2131427437);
        map.put("layout/listviewitem_bannerad_0", 2131427447);
        map.put("layout/listviewitem_paymentrequest_0", 2131427458);
        map.put("layout/menu_0", 2131427483);
        map.put("layout/message_detail_0", 2131427486);
        map.put("layout/notify_absence_0", 2131427537);
        map.put("layout/reset_pin_activity_0", 2131427541);
        map.put("layout/state_clubs_booking_confirmation_0", 2131427551);
        map.put("layout/student_details_record_0", 2131427552);
        layoutIds = map;
    }
}
