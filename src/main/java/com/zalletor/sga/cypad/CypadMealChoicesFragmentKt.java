/*
 * Holds one shared integer constant, REQUEST_SELECT_FILE, set to 100.
 */
package com.zalletor.sga.cypad;

public final class CypadMealChoicesFragmentKt {
   public static final int REQUEST_SELECT_FILE = 100;
}
