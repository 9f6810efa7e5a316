/*
 * Serializable value holding one booking option: an id, a description and a charge, with the
 * charge also offered as UK currency text.
 */
package com.zalletor.sga.clubs.sessionbooking;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

public class BookingChoice implements Serializable {
    private static final long serialVersionUID = 5751878494310941128L;
    private String bookingChoiceId;
    private String description;
    private Double charge;

    public BookingChoice(String bookingChoiceId, String description, Double charge){
        this.bookingChoiceId = bookingChoiceId;
        this.description = description;
        this.charge = charge;
    }

    public String getBookingChoiceId() {
        return this.bookingChoiceId;
    }

    public Double getCharge(){
        return this.charge;
    }

    public String getChargeDescription(){
        // Uses the UK currency format, so 3.5 becomes £3.50; a null charge makes format throw
        // IllegalArgumentException.
        return NumberFormat.getCurrencyInstance(Locale.UK).format(charge);
    }

    public String getDescription(){
        return this.description;
    }
}
