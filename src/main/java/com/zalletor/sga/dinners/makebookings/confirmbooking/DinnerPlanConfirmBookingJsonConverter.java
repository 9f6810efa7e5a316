/*
 * Builds a DinnerPlanBookingResponseModel from a JSON object and returns null for null input.
 * Missing Balance, PaymentRequestInstalmentId or PromptToMakePayment values are passed to the
 * helpers with the defaults 0.0, 0L and false.
 */
package com.zalletor.sga.dinners.makebookings.confirmbooking;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.common.IDefineAJsonConverter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DinnerPlanConfirmBookingJsonConverter implements IDefineAJsonConverter
{
	@Override
	public Object convert(JSONObject data) throws JSONException
	{
		if(data == null)
			return null;

		DinnerPlanBookingResponseModel model = new DinnerPlanBookingResponseModel();
		
		model.balance = JsonHelpers.GetDouble(data, "Balance", 0.0);
		
		ArrayList<Long> failedSessions = new ArrayList<Long>(); 
		JSONArray list = JsonHelpers.GetJSONArray(data, "FailedSessions");
		// Each array entry is turned into a Long through its string form, so a value like 17 or
		// "17" gives 17L. A non-numeric entry throws NumberFormatException.
		for(int i = 0; i < list.length(); i++)
			failedSessions.add(Long.valueOf(list.get(i).toString()));
		
		model.failedSessions = failedSessions;
		model.paymentRequestInstalmentId = JsonHelpers.GetLong(data, "PaymentRequestInstalmentId", 0L);
		model.promptToMakePayment = JsonHelpers.GetBool(data, "PromptToMakePayment", false);
		
		return model;
	}
}
