/*
 * Turns one JSON object describing a single behaviour entry into a BehaviourDetailsOutputModel.
 * Every field is read as a string, and any key that is absent becomes an empty string rather than
 * null.
 */
package com.zalletor.sga.behaviour;

import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class BehaviourDetailsJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject json) throws JSONException {
        // A null input gives a null result, so callers must handle null as well as a model.
        if (json == null) return null;
        // Each key is checked with has() before it is read, so a missing key falls back to ""
        // instead of making getString throw JSONException.
        String studentName = (json.has("StudentName")) ? json.getString("StudentName"):"";
        String type = (json.has("BehaviourType")) ? json.getString("BehaviourType"):"";
        String points = (json.has("Points")) ? json.getString("Points"):"";
        String action = (json.has("Action")) ? json.getString("Action"):"";
        String actionDate = (json.has("ActionDate")) ? json.getString("ActionDate"):"";
        String occurred = (json.has("Occurred")) ? json.getString("Occurred"):"";
        String comments = (json.has("Comments")) ? json.getString("Comments"):"";
        String subject = (json.has("Subject")) ? json.getString("Subject"):"";
        String recordedBy = (json.has("RecordedBy")) ? json.getString("RecordedBy"):"";
        String location = (json.has("Location")) ? json.getString("Location"):"";
        String time = (json.has("Time")) ? json.getString("Time"):"";
        String lesson = (json.has("Lesson")) ? json.getString("Lesson"):"";
        // Arguments must follow the constructor's positional order; all twelve are Strings, so a
        // swap would still compile and silently mislabel fields.
        return new BehaviourDetailsOutputModel(studentName,type,points,action,actionDate,occurred,comments,subject,recordedBy, location,time,lesson);
    }
}
