/*
 * Converts a MIME type to a report label by exact, case-sensitive match: PDF or WORD for the two
 * known types, an empty string for anything else, including docx.
 */
package com.zalletor.sga.simsParent.report;

import kotlinintrinsics.Intrinsics;

public final class ReportTypeKt {
    public static final String getReportType(String fileType){
        Intrinsics.checkNotNullParameter("fileType", fileType);
        return fileType.equals("application/pdf") ? ReportType.PDF.getFileType() : (fileType.equals("application/msword") ? ReportType.WORD.getFileType() : "");
    }
}
