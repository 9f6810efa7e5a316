/*
 * Serializable holder for the two flags of the already-answered response: whether the parent has
 * already answered and whether they qualify automatically, both fixed at construction.
 */
package com.zalletor.sga.pupilpremium;

import java.io.Serializable;

public class PupilPremiumOutputModel implements Serializable  {
	private static final long serialVersionUID = -1349483389513803750L;

	private boolean alreadyAnswered;
    private boolean autoQualifying;

    public PupilPremiumOutputModel(boolean alreadyAnswered, boolean autoQualifying) {

        this.alreadyAnswered = alreadyAnswered;
        this.autoQualifying = autoQualifying;
    }


    public boolean getAlreadyAnswered() {
		return alreadyAnswered;
	}


    public boolean isParentAutoQulifying() {
        return autoQualifying;
    }
}
