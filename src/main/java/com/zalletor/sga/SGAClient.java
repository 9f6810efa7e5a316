/*
 * Declares one suspending request, called with a Kotlin Continuation, that yields the help links
 * as a HelpLinkResponse.
 */
package com.zalletor.sga;

import com.zalletor.sga.settings.HelpLinkResponse;

public interface SGAClient {
    @E7.f_2("https://login.parentportal.example/portalservice/2.3/helplink/get-helplink")
    Object getHelpLinks(kotlin.coroutines.Continuation<? super HelpLinkResponse> continuation);
}
