/*
 * Lets a screen fetch and open a student's reports. The view model exposes the repository's report
 * flow and fetched-report flow, and launches fetch and download coroutines in its own scope.
 * Before any file work, a canonical-path check keeps both downloads and saves inside the app cache
 * directory. Each open request first cancels the previous download, then either opens an existing
 * cached file at once or starts a download that receives a shared file reference. Opening picks a
 * MIME type from the extension, sends a view intent with a content URI, and shows a dialog when no
 * app can handle it.
 */
package com.zalletor.sga.simsParent.report;

import dialogs.AlertDialogBuilder;

import dialogactions.NoAppDialogListener;

import app.reports.CacheFileWriter;
import app.reports.DownloadReportLambda;
import app.reports.FetchReportsLambda;

import kotlincollections.CollectionExtensions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalletor.sga.simsParent.data.SOSRepository;
import com.zalletor.sga.tabnavigation.MainActivity;

import kotlinintrinsics.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import dialogimpl.AlertDialogParams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import kotlintext.StringsKt;

import coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import coroutines.Job;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public class ReportSummaryViewModel extends ViewModel {

    public static final int $stable = 8;

    //Flow to get reports
    private final Flow reports;
    /**
     * Returns the repository's report flow as captured by the constructor, or null when the view
     * model was built without a repository.
     */
    public Flow getReports() {
        return reports;
    }

    // Public event to trigger fetching reports
    public final void getReports(String studentId, String academicYear) {
        // The work runs in the view-model scope, so it is cancelled when the view model is
        // cleared; no job is kept, so repeated calls can overlap.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(ReportSummaryViewModel.this),
                null,
                0,
                new FetchReportsLambda(ReportSummaryViewModel.this, studentId, academicYear, null),
                3
        );
    }


    public final SOSRepository sosRepository;

    /**
     * Both flows are read once here, so later changes to what the repository returns are not
     * picked up; a null repository leaves both flows null.
     */
    public ReportSummaryViewModel(SOSRepository sosRepository) {
        this.sosRepository = sosRepository;
        this.reports = sosRepository != null ? sosRepository.getReports() : null;
        this.downloadedReport = sosRepository != null ? sosRepository.getFetchedReport() : null;
    }



    private Job downloadReportJob;// Running download, cancelled before a new one starts
    public final void downloadAndOpenReport(
            Context context,
            String studentId,
            String academicYear,
            String reportId,
            String fileName
    ) {
        // Only context, reportId and fileName are checked for null; studentId and academicYear are
        // passed on unchecked.
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("reportId", reportId);
        Intrinsics.checkNotNullParameter("fileName", fileName);

// Cancel any existing download
        if (this.downloadReportJob != null) {
            // Cancelling a job that has already completed has no effect, so this only matters
            // while a previous download is still running.
            this.downloadReportJob.cancel(null);
        }

        // The file sits in an ObjectRef so the download lambda shares one reference whose element
        // it can read or replace.
        ObjectRef cacheFile = new ObjectRef();
        cacheFile.element = new File(context.getCacheDir(), fileName);
        // A name such as "../other.pdf" resolves outside the cache directory, so the request ends
        // silently with no download and no error.
        if (!isInsideCacheDir(context, (File)cacheFile.element)) {
            return;
        }

// If file already exists in cache, open it directly
        if (!((File)cacheFile.element).exists()) {
            // Only a missing cache file leads to a download, and the job is stored so the next
            // request can cancel it.
            this.downloadReportJob = BuildersKt.launch(
                    ViewModelKt.getViewModelScope(ReportSummaryViewModel.this),
                    null,
                    0,
                    new DownloadReportLambda(
                            ReportSummaryViewModel.this,
                            studentId,
                            academicYear,
                            reportId,
                            cacheFile,
                            context,
                            fileName,
                            null
                    ),
                    3
            );
        } else {
            // An existing file with the same name is reused without checking its age, so it is not
            // downloaded again while it stays in the cache.
            ReportSummaryViewModel.this.handleFile(context, (File)cacheFile.element, fileName);
        }

    }

    // Flow of the downloaded report
    private final Flow downloadedReport;

    public Flow getDownloadedReport() {
        return downloadedReport;
    }

    //A public function in ViewModel to save the InputStream
    public final Object saveInputStreamToFile(Context context, InputStream inputStream, String fileName, Continuation<? super File> continuation) {
        // This uses the same check as downloadAndOpenReport, but a bad name throws
        // IllegalArgumentException here instead of being ignored.
        if (!isInsideCacheDir(context, new File(context.getCacheDir(), fileName))) {
            throw new IllegalArgumentException("Invalid file name: " + fileName);
        }
        // CacheFileWriter runs on the IO dispatcher; when called from Java, the returned Object
        // may be the coroutine suspension marker rather than the File.
        return BuildersKt.withContext(Dispatchers.getIO(), new CacheFileWriter(context, inputStream, fileName, null), continuation);
    }

    // True when the file resolves to a location within the app's cache directory
    private static boolean isInsideCacheDir(Context context, File file) {
        try {
            // Appending the separator keeps a sibling such as "cache2" from passing the prefix
            // test, and it also rejects the cache directory itself.
            String base = context.getCacheDir().getCanonicalPath() + File.separator;
            // Canonical paths resolve ".." segments and symbolic links first, so the comparison
            // sees the real location rather than the raw text.
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so callers treat it as an invalid
            // name.
            return false;
        }
    }

    public static void onNoAppDialogClick(DialogInterface dialog, int which) {
        noAppDialogAction(dialog, which);
    }

    //OnClick handler for No-PDF App Dialog:
    private static final void noAppDialogAction(DialogInterface dialog, int which) {

    }

    // True when at least one activity can handle the intent
    public final boolean isIntentAvailable(Intent intent, Context context) {
        Intrinsics.checkNotNullParameter("intent", intent);
        Intrinsics.checkNotNullParameter("context", context);
        // An empty result means no app can show the content, which sends openFileWithIntent to its
        // dialog branch.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue("queryIntentActivities(...)", list);
        return list.size() > 0;
    }



    //Open the file in a viewer matching its extension
    public final void handleFile(Context context, File file, String fileName) {
        if (file != null) {
            // Locale.ROOT keeps lower-casing the same whatever the device language is.
            String lowerName = fileName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerName);
            // The last piece after splitting on dots is taken as the extension: "Report.Final.PDF"
            // gives "pdf". A name without a dot yields the whole name, and any extension other
            // than doc, docx or pdf opens nothing.
            switch ((String) CollectionExtensions.last(StringsKt.split(lowerName, new String[]{"."}))) {
                case "doc":
                    this.openFileWithIntent(context, file, "application/msword");
                    break;
                case "docx":
                    this.openFileWithIntent(context, file, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                    break;
                case "pdf":
                    this.openFileWithIntent(context, file, "application/pdf");
            }
        }
    }

    private final void openFileWithIntent(Context context, File file, String mimeType) {
        // getUriForFile throws IllegalArgumentException when the file is outside the paths
        // configured for the provider with this authority.
        Uri uri = FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, mimeType);
        intent.setFlags(1);
        // Checking first avoids launching an intent that no app takes; the catch still covers a
        // viewer that disappears between the check and the launch.
        if (isIntentAvailable(intent, context)) {
            try {
                ((MainActivity) context).startActivity(intent);
                ReportSummaryViewModel.this.getDownloadedReport();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // With no viewer, an alert built from a string resource is shown, and its positive
            // button uses NoAppDialogListener.
            AlertDialogBuilder builder = new AlertDialogBuilder(context);
            String message = context.getString(2131821183);
            ((AlertDialogParams) builder.params).message = message;
            builder.setPositiveListener(new NoAppDialogListener(1));
            builder.create().show();
        }
    }

}
