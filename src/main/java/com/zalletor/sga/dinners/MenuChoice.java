/*
 * Holds a serializable menu choice. chargeString is computed once in the constructor from charge,
 * so assigning charge later leaves chargeString showing the old amount.
 */
package com.zalletor.sga.dinners;

import com.zalletor.sga.helpers.ViewHelper;

import java.io.Serializable;

public class MenuChoice implements Serializable {
    private static final long serialVersionUID = 1438689474128545222L;
    public long id;
    public String description;
    public double charge;
    public String chargeString;
    public Label label;

    public MenuChoice(long id, String description, double charge, Label label) {
        this.id = id;
        this.description = description;
        this.charge = charge;
        this.chargeString = ViewHelper.getCurrency(charge);
        this.label = label;
    }
}
