/*
 * Turns a JSON object into a ContactDetailsOutputModel by reading five string keys, one per model
 * field; a null input gives a null result.
 */
package com.zalletor.sga.directdebits;

import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactDetailsOutputModelJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject object) throws JSONException {
        if(object == null)
            return null;
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // leaves the value null instead of throwing.
        String forename = !object.isNull("Forename") ? object.getString("Forename") : null;
        String surname = !object.isNull("Surname") ? object.getString("Surname") : null;
        String address = !object.isNull("Address") ? object.getString("Address") : null;
        String city = !object.isNull("City") ? object.getString("City") : null;
        String postcode = !object.isNull("Postcode") ? object.getString("Postcode") : null;

        return new ContactDetailsOutputModel(forename, surname, address, city, postcode);
    }
}
