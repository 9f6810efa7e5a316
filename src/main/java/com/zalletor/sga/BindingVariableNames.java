/*
 * Holds a fixed table with one entry, mapping key 0 to the name "_all".
 */
package com.zalletor.sga;

import android.util.SparseArray;

public abstract class BindingVariableNames {

    public static final SparseArray variableNames;
    
    static {
        var sparseArray = new SparseArray(1);
        sparseArray.put(0, "_all");
        variableNames = sparseArray;
    }
}
