/*
 * Handles the broadcast sent when a report PDF download finishes. If some installed app can show
 * PDFs, it opens the file named by the intent's "fileName" extra through a FileProvider content
 * URI; otherwise it shows a toast. On both paths it clears the fragment's reportLoading flag and
 * swaps the loading panel back to the report list: at once when no viewer exists, or one second
 * after the viewer is launched.
 */
package com.zalletor.sga.reports

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

// Opens a downloaded report PDF, then shows the report list again
class DownloadPdfReceiver(
    private val fragment: ReportsFragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if(!ReportsFragment.canDisplayPdf(fragment.activity)){
            Toast.makeText(fragment.activity, "Please install a PDF viewer to view this report.", Toast.LENGTH_SHORT).show()
            fragment.reportLoading = false
            showReportList(fragment)
            return
        }

        Log.d("Reports", "Starting PDF intent")
        val file = File(
            intent.extras?.get("fileName") as String
        )

        val reportOpenIntent = Intent()
        reportOpenIntent.action = Intent.ACTION_VIEW
        reportOpenIntent.setDataAndType(
            FileProvider.getUriForFile(context, "com.zalletor.sga.fileprovider", file),
            "application/pdf"
        )
        reportOpenIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Grants the receiving viewer read access to the content URI, without which it could not
        // open the app's file.
        reportOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.reportLoading = false
        fragment.startActivity(reportOpenIntent)
        Log.d("Reports", "Registering delayed run")
        // The list is restored 1000 ms later, so the loading panel stays up while the viewer
        // activity starts.
        Handler().postDelayed(
            { showReportList(fragment) },
            1000
        )
        Log.d("Reports", "Finished PDF intent")
    }

    companion object {
        private fun showReportList(fragment: ReportsFragment) {
            Log.d("Reports", "Starting delayed run")
            // Both views are assigned by ReportsFragment.displayReportsDetails; the !! throws if
            // that method never built the overview layout.
            fragment.loadingIcon!!.visibility = View.GONE
            fragment.list!!.visibility = View.VISIBLE
        }

    }
}
