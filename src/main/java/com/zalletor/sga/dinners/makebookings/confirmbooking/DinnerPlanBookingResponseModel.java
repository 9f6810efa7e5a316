/*
 * Holds the outcome of confirming a dinner plan booking: whether to prompt for payment, the
 * instalment id, failed session ids and the balance.
 */
package com.zalletor.sga.dinners.makebookings.confirmbooking;

import java.io.Serializable;
import java.util.List;

public class DinnerPlanBookingResponseModel implements Serializable
{
	private static final long serialVersionUID = 1438682972123545222L;
	
	public Boolean promptToMakePayment;
	public Long paymentRequestInstalmentId;
	public List<Long> failedSessions;
	public Double balance;
}
