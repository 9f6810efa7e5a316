/*
 * Declares the one web call that sends member details to api/begin-cypad-session and yields a Call
 * for a CypadSession.
 */
package com.zalletor.sga.cypad.services;

import webapi.Call;

import E7.a_2;
import E7.o_2;

import com.zalletor.sga.cypad.models.CypadMemberDetails;
import com.zalletor.sga.cypad.models.CypadSession;

public interface CypadClient {
    @o_2("api/begin-cypad-session")
    Call<CypadSession> beginCypadSession(@a_2 CypadMemberDetails requestBody);
}
