/*
 * Declares an empty public class with no members or behaviour.
 */
package com.zalletor.sga;

public class DataBindingTriggerClass {}
