/*
 * Empty marker type for entries held by a SectionDisplayGroup.
 */
package com.zalletor.sga;

public interface SectionItem {
}
