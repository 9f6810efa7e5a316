/*
 * Declares an empty class in the assessment package that has no members.
 */
package com.zalletor.sga.assessment;

public class AssessmentContainer {
}
