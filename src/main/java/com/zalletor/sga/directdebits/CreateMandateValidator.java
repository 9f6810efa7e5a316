/*
 * Checks a CreateMandateModel field by field and collects ValidationError entries in one
 * ValidationErrors list that callers read through getErrors or isValid. Each validate call tests
 * holder name, sort code, account number and confirmation in that order. It adds at most one error
 * per field, and it looks up the messages through the SGACommon context.
 */
package com.zalletor.sga.directdebits;

import com.zalletor.sga.SGACommon;

import g6.j;

import java.util.regex.Pattern;

import o6.f_2;

public final class CreateMandateValidator {

    public static final int $stable = 8;

    private final SGACommon context;

    private final String validPostCodeRegex;

    private final ValidationErrors errors;

    private Boolean startValidation;

    public final void setStartValidation(Boolean startValidation) {
        this.startValidation = startValidation;
    }

    public CreateMandateValidator(SGACommon context) {
        j.f("context", context);

        this.context = context;
        this.startValidation = false;
        this.errors = new ValidationErrors();
        this.validPostCodeRegex = "^(([gG][iI][rR] {0,}0[aA]{2})|((([a-pr-uwyzA-PR-UWYZ][a-hk-yA-HK-Y]?[0-9][0-9]?)|(([a-pr-uwyzA-PR-UWYZ][0-9][a-hjkstuwA-HJKSTUW])|([a-pr-uwyzA-PR-UWYZ][a-hk-yA-HK-Y][0-9][abehmnprv-yABEHMNPRV-Y]))) {0,}[0-9][abd-hjlnp-uw-zABD-HJLNP-UW-Z]{2}))$";

    }

    public final SGACommon getContext() {
        return this.context;
    }


    public final ValidationErrors getErrors() {
        return this.errors;
    }

    public final Boolean getStartValidation() {
        return this.startValidation;
    }

    /**
     * Also true before any validate call, since the list starts empty; the answer reflects only
     * the most recently validated model.
     */
    public final Boolean isValid() {
        return this.errors.isEmpty();
    }

    public final void validate(CreateMandateModel model) {
        j.f("model", model);
        // Clearing first keeps errors from an earlier model out of this result.
        this.errors.clear();

        // Account holder name: required (ignoring surrounding whitespace) and must not contain digits
        if (f_2.z0(model.getAccountHolderName()).toString().length() == 0) {
            // The same resource id serves all three missing-field messages, so getMessage keeps
            // only one of them.
            String message = context.getString(2131820616);
            // Order 0 with mask 4 resolves to order 1, so every missing-field error ranks ahead of
            // the format errors, which are ordered 2 to 5.
            this.errors.add(new ValidationError("AccountHolderName", message, 0, 4, null));
        } else {
            String accountHolderName = model.getAccountHolderName();
            // A digit anywhere fails the check, e.g. "Abc1"; a name with no digits passes.
            Pattern digitPattern = Pattern.compile(".*\\d.*");
            if (digitPattern.matcher(accountHolderName).matches()) {
                String message = context.getString(2131821039);
                this.errors.add(new ValidationError("AccountHolderName", message, 2));
            }
        }

        // Sort code: required, formatted as 00-00-00
        if (model.getSortCode().length() == 0) {
            String message = context.getString(2131820616);
            this.errors.add(new ValidationError("SortCode", message, 0, 4, null));
        } else {
            String sortCode = model.getSortCode();
            // matches() needs the whole string to fit, so "12-34-56" passes while "123456" or
            // "12-34-567" fails.
            Pattern sortCodePattern = Pattern.compile("\\d{2}-\\d{2}-\\d{2}");
            if (!sortCodePattern.matcher(sortCode).matches()) {
                String message = context.getString(2131821252);
                this.errors.add(new ValidationError("SortCode", message, 3));
            }
        }

        // Account number: required, exactly eight digits
        if (model.getAccountNumber().length() == 0) {
            String message = context.getString(2131820616);
            this.errors.add(new ValidationError("AccountNumber", message, 0, 4, null));
        } else {
            String accountNumber = model.getAccountNumber();
            // Exactly eight digits: "12345678" passes, while "1234567" and "1234-5678" fail.
            Pattern accountNumberPattern = Pattern.compile("\\d{8}");
            if (!accountNumberPattern.matcher(accountNumber).matches()) {
                String message = context.getString(2131821247);
                this.errors.add(new ValidationError("AccountNumber", message, 4));
            }
        }

        // An unticked confirmation adds an error of order 5, whatever the other fields hold.
        if (!model.getConfirmation()) {
            String message = context.getString(2131821145);
            this.errors.add(new ValidationError("Confirmation", message, 5));
        }
    }
}
