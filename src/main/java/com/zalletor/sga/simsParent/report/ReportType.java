/*
 * Lists two report kinds, each carrying a label equal to its own name. getEntries returns a list
 * built once from values() when the enum loads.
 */
package com.zalletor.sga.simsParent.report;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ReportType {
    PDF("PDF"),

    WORD("WORD");


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String fileType;

    private ReportType(String fileType) {
        this.fileType = fileType;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getFileType() {
        return this.fileType;
    }
}
