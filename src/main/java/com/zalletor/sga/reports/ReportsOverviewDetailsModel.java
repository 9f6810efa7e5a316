/*
 * Holds one report entry as immutable values: a new flag and four strings for identifier, title,
 * upload date and file size, kept as the text received with no parsing or checks.
 */
package com.zalletor.sga.reports;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class ReportsOverviewDetailsModel implements Serializable {
    public static final int $stable = 0;
    private static final long serialVersionUID = 982377133215524L;
    public static final Companion Companion = new Companion(null);
    private final boolean isNew;
    private final String identifier;
    private final String title;
    private final String uploadedDate;
    private final String fileSize;

    /**
     * Has no members. Its public constructor ignores the marker and delegates to the private one,
     * and its single instance is the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Stores each argument as given and accepts nulls, though ReportsJsonConvertor passes empty
     * strings for missing keys.
     */
    public ReportsOverviewDetailsModel(boolean isNew,
                                       String identifier,
                                       String title,
                                       String uploadedDate,
                                       String fileSize) {
        this.isNew = isNew;
        this.identifier = identifier;
        this.title = title;
        this.uploadedDate = uploadedDate;
        this.fileSize = fileSize;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadedDate() {
        return uploadedDate;
    }

    public String getFileSize() {
        return fileSize;
    }
}
