/*
 * Sends pupil premium requests through WebServiceCall. One method asks the pupilpremium/status
 * endpoint; the other sends every collected answer to pupilpremium/complete. Both requests use the
 * same success message identifier and are started with a single null argument. Neither method
 * reads anything back from the call.
 */
package com.zalletor.sga.pupilpremium;

import android.content.Context;

import com.zalletor.sga.common.WebServiceCall;
import com.zalletor.sga.common.WebServiceCallConfiguration;

import org.json.JSONException;

public class PupilPremiumWebServiceHandler {

    /**
     * Passed as the success message identifier to both call configurations.
     */
    private String SUCCESS_MESSAGE_IDENTIFIER = "recieved_pupilpremium_response";

    public boolean alreadyAnswered(Context context){

        WebServiceCallConfiguration webServiceCallConfiguration = new WebServiceCallConfiguration(context, "pupilpremium/status", SUCCESS_MESSAGE_IDENTIFIER);

        // Only the status request sets a JSON converter.
        webServiceCallConfiguration.setJsonConvertor(new PupilPremiumJsonConverter());

        WebServiceCall webServiceCall = new WebServiceCall(webServiceCallConfiguration);

        webServiceCall.execute((Void) null);

        // Returns true regardless of the request; nothing from the call is read here.
        return true;
    }

    public void sendAnswers(Context context, PupilPremiumAnswers pupilPremiumAnswers){

        WebServiceCallConfiguration webServiceCallConfiguration = new WebServiceCallConfiguration(context, "pupilpremium/complete", SUCCESS_MESSAGE_IDENTIFIER);

        // If one put throws, the keys after it are skipped, the trace is printed, and the request
        // is still sent with whatever was added. The GettingChildTaxCredit key comes from
        // getChildTaxCredit.
        try {
            webServiceCallConfiguration.getCallParams().put("ReceivedFreeSchoolMeals", pupilPremiumAnswers.getRecievedFreeSchoolMeals());
            webServiceCallConfiguration.getCallParams().put("WorkForArmedForces", pupilPremiumAnswers.getWorkForArmedForces());
            webServiceCallConfiguration.getCallParams().put("AnyoneDisabled", pupilPremiumAnswers.getAnyoneDisabled());
            webServiceCallConfiguration.getCallParams().put("OnUniversalCredit", pupilPremiumAnswers.getOnUniversalCredit());
            webServiceCallConfiguration.getCallParams().put("BenefitsSubjectToCap", pupilPremiumAnswers.getBenefitsSubjectToCap());
            webServiceCallConfiguration.getCallParams().put("GettingWorkingTaxCredit", pupilPremiumAnswers.getGettingWorkingTaxCredit());
            webServiceCallConfiguration.getCallParams().put("GettingChildTaxCredit", pupilPremiumAnswers.getChildTaxCredit());
            webServiceCallConfiguration.getCallParams().put("Outcome", pupilPremiumAnswers.getOutcome());
            webServiceCallConfiguration.getCallParams().put("UniqueIdentifier", pupilPremiumAnswers.getUniqueID());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        WebServiceCall webServiceCall = new WebServiceCall(webServiceCallConfiguration);

        webServiceCall.execute((Void) null);

    }

}
