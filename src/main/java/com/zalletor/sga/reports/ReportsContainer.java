/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalletor.sga.reports;

public class ReportsContainer {
}
