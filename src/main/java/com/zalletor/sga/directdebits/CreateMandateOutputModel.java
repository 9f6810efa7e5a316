/*
 * Holds a mandate creation result string and the error messages copied out of a JSON array, with
 * null errors when no array is given.
 */
package com.zalletor.sga.directdebits;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;

public final class CreateMandateOutputModel implements Serializable {
    public final String result;
    public final String[] errors;

    public CreateMandateOutputModel(String result, JSONArray errors) {
        this.result = result;
        if (errors != null) {
            this.errors = new String[errors.length()];

            for(int i = 0; i < errors.length(); ++i) {
                try {
                    // An element that fails to read is printed and its slot stays null; the array
                    // keeps the JSON array's length.
                    this.errors[i] = errors.getString(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            this.errors = null;
        }

    }
}
