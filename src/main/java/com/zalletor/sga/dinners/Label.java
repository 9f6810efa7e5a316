/*
 * Pairs a display name with a hex colour string for a menu choice label. Color() parses the string
 * with Color.parseColor, which throws IllegalArgumentException on text it cannot read.
 */
package com.zalletor.sga.dinners;

import android.graphics.Color;

import java.io.Serializable;

public class Label implements Serializable {
    private static final long serialVersionUID = 1448689474128545222L;

    private final String hexColour;
    public final String description;

    public Label(String description, String hexColour) {
        this.description = description;
        this.hexColour = hexColour;
    }

    public int Color() { return Color.parseColor(hexColour); }
}
