/*
 * Turns the timetable service's JSON reply into a TimetableOutputModel with its days and periods.
 * A missing top-level, day or period field becomes an empty string, or false for NotEnabled. Days
 * must be present, and each day must have a Periods entry. TimetableFragment sets this class as
 * the JSON converter of its web call.
 */
package com.zalletor.sga.timetable;

import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimetableJsonConvertor implements IDefineAJsonConverter {

	/**
	 * Reassigned for each day inside convert.
	 */
	private JSONArray periodArray = null;

	@Override
	public Object convert(JSONObject Json) throws JSONException {

		// A null reply gives null rather than an empty model.
		if (Json == null)
			return null;


		String memberName = (Json.has("MemberName")) ? Json.getString("MemberName") : "";
		String schoolName = (Json.has("SchoolName")) ? Json.getString("SchoolName") : "";
		String dateRangeStart = (Json.has("DateRangeStart")) ? Json.getString("DateRangeStart") : "";
		String dateRangeEnd = (Json.has("DateRangeEnd")) ? Json.getString("DateRangeEnd") : "";
		String mostRecentDataDateTime = (Json.has("MostRecentDataDateTime")) ? Json.getString("MostRecentDataDateTime") : "";
		boolean notEnabled = (Json.has("NotEnabled")) ? Json.getBoolean("NotEnabled") : false;
		String identifier = (Json.has("Identifier")) ? Json.getString("Identifier") : "";

		TimetableOutputModel timetableOutputModel = new TimetableOutputModel(
				memberName,
				schoolName,
				dateRangeStart, 
				dateRangeEnd,
				mostRecentDataDateTime,
				notEnabled,
				identifier);

		// getJSONArray throws JSONException if Days is missing or is not an array, so unlike the
		// other fields it is required.
		JSONArray dayArray = Json.getJSONArray("Days");
		JSONObject dayObj;

		for (int i = 0; i < dayArray.length(); i++) {
			dayObj = dayArray.getJSONObject(i);

			String periodDate = (dayObj.has("PeriodDate")) ? dayObj.getString("PeriodDate") : "";

			// Add the days
			TimetableDayOutputModel timetableDayOutputModel = new TimetableDayOutputModel(periodDate);

			// Add the periods for the day
			if (!"null".equals(dayObj.getString("Periods")))
				periodArray = dayObj.getJSONArray("Periods");
			else
				periodArray = new JSONArray();

			JSONObject periodObj;

			for (int c = 0; c < periodArray.length(); c++) {
				periodObj = periodArray.getJSONObject(c);

				// A present value that is not a string, such as a number, comes back from
				// getString as its text.
				String periodTime = (periodObj.has("PeriodTime")) ? periodObj.getString("PeriodTime") : "";
				String periodName = (periodObj.has("PeriodName")) ? periodObj.getString("PeriodName") : "";
				String supervisors = (periodObj.has("Supervisors")) ? periodObj.getString("Supervisors") : "";
				String rooms = (periodObj.has("Rooms")) ? periodObj.getString("Rooms") : "";
				String subject = (periodObj.has("Subject")) ? periodObj.getString("Subject") : "";
				String classCode = (periodObj.has("ClassCode")) ? periodObj.getString("ClassCode") : "";

				TimetablePeriodOutputModel timetablePeriodOutputModel = new TimetablePeriodOutputModel(
						periodTime,
						periodName, 
						supervisors,
						rooms,
						subject,
						classCode);

				timetableDayOutputModel.getTimetablePeriods().add(timetablePeriodOutputModel);
			}
			// Each day is added in reply order once its periods are complete.
			timetableOutputModel.getTimetableDays().add(timetableDayOutputModel);
		}
		return timetableOutputModel;
	}

}
