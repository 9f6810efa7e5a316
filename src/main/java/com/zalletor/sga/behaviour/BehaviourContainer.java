/*
 * Declares an empty public class with no fields, constructors or methods beyond the default ones.
 */
package com.zalletor.sga.behaviour;

public class BehaviourContainer {
}
