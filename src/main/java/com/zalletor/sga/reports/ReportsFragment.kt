/*
 * Shows one student's report list and lets the user open each report as a PDF. Cached details are
 * decrypted from a per-identifier file and shown at once, while a scheduled web call runs between
 * onResume and onPause; its broadcast replaces the cache and rebuilds the view. Views are added
 * and removed directly in the activity's fragment_holder, so every rebuild first strips the
 * previous loading, disabled and overview layouts. Tapping a row sets reportLoading, hides the
 * list behind a spinner and starts a download into the Downloads folder. DownloadPdfReceiver then
 * opens the file and restores the list, and detail updates that arrive while reportLoading is true
 * are dropped.
 */
package com.zalletor.sga.reports

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.z0_2
import com.zalletor.sga.R
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.common.DownloadPDF
import com.zalletor.sga.common.DownloadPDFConfiguration
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.ScheduledWebCall
import I6.y_2
import W1.c_2
import org.json.JSONException
import java.io.File

class ReportsFragment : Fragment() {
    /**
     * Created on the first download and reused for every later DownloadPDF call from this
     * fragment.
     */
    internal val okHttpClient: y_2 by lazy {
        y_2()
    }
    /**
     * Null means nothing cached or fetched yet, which makes displayReportsDetails show the loading
     * layout.
     */
    var reportsDetails: ReportsOutputModel? = null
    var scheduledWebCall: ScheduledWebCall? = null

    val localisation = DateLocalisation()
    /**
     * True from a row tap until the download broadcast is handled; messageReceiver drops every
     * update while it is set.
     */
    var reportLoading: Boolean = false
    /**
     * Set only when an enabled overview is built, and dereferenced with !! by beginDownloadPdf and
     * DownloadPdfReceiver.
     */
    var list: LinearLayout? = null
    var loadingIcon: LinearLayout? = null
    /**
     * Comes from the "identifier" argument and is used both as the web call parameter and in the
     * cache file name.
     */
    var identifier: String? = null

    private fun createRow(
        container: ViewGroup,
        view: View,
        details: ReportsOverviewDetailsModel,
        lastReport: Boolean
    ): View {
        val rowViewInflater = LayoutInflater.from(view.context)
        val rowView: View = rowViewInflater.inflate(R.layout.common_reports_overview_layout_row, container, false)
        val editorName: TextView = rowView.findViewById(R.id.common_reports_overview_layout_row_title)
        val description: TextView = rowView.findViewById(R.id.common_reports_overview_layout_row_description)
        val date: TextView = rowView.findViewById(R.id.common_reports_overview_layout_row_date)
        val divider = rowView.findViewById<View>(R.id.divider)

        // Rows are freshly inflated, so the new indicator only ever needs to be turned on.
        if (details.isNew) {
            val greenBackground = rowView.findViewById<ImageView>(R.id.new_indicator_background)
            greenBackground.visibility = View.VISIBLE
        }

        editorName.text = details.title
        date.text = getString(
            R.string.common_reports_overview_layout_row_date,
            localisation.translateDateFromString(
                details.uploadedDate,
                "dd MMMM yyyy"
            )
        )
        // trimIndent strips the shared indentation, leaving the description label, a newline, then
        // the file-size label and size wrapped in literal double quotes.
        description.text = """
            ${getString(R.string.common_reports_overview_layout_row_description)}
            "${getString(R.string.clubs_document_label_filesize_label)} ${details.fileSize}"
            """.trimIndent()

        if (lastReport) {
            // INVISIBLE rather than GONE keeps the last row's height unchanged.
            divider.visibility = View.INVISIBLE
        }

        return rowView
    }

    /**
     * Returns one of three layouts: loading when no details exist, disabled when they are not
     * enabled, and otherwise the overview with one row per report.
     */
    private fun displayReportsDetails(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        //Clear any previously displayed views
        removeOldViews()
        if (reportsDetails == null) {
            val loadingView: View = inflater.inflate(R.layout.common_initial_loading_layout, container, false)
            loadingView.findViewById<View>(R.id.linear_loading).apply {
                val shortAnimationDuration: Int = this@ReportsFragment.resources.getInteger(
                    android.R.integer.config_shortAnimTime)
                visibility = View.VISIBLE
                // Fades the spinner to full opacity over the platform's short animation time.
                animate()
                    .setDuration(shortAnimationDuration.toLong())
                    .alpha(1f)
            }
            return loadingView
        } else if (!reportsDetails!!.isEnabled) {
            return inflater.inflate(R.layout.disabled_layout, container,
                false)
        } else {
            val overview: View = inflater.inflate(R.layout.reports_overview_details_layout,
                container, false)
            val name: TextView = overview.findViewById(R.id.name)
            name.text = reportsDetails!!.studentName

            list = overview.findViewById(R.id.common_reports_overview_layout_row_list)
            loadingIcon = overview.findViewById(R.id.common_reports_overview_layout_loading)

            // With no reports, the warning replaces the list, but list and loadingIcon stay
            // assigned.
            if(reportsDetails!!.details.isEmpty()){
                val noReports = overview.findViewById<TextView>(R.id.reports_not_exist_warning)
                noReports.text = getString(R.string.reports_not_exist_warning)
                noReports.visibility = View.VISIBLE
                list!!.visibility = View.GONE
                return overview
            }

            for (i in reportsDetails!!.details.indices) {
                // Only the final index gets lastReport true; for 3 reports, index 2 hides its
                // divider.
                val row = createRow(container, overview, reportsDetails!!.details[i], i == reportsDetails!!.details.size - 1)
                list!!.addView(row)

                // Captured per iteration so each row's listener downloads its own report.
                val selectedItem = reportsDetails!!.details[i]
                row.setOnClickListener { beginDownloadPdf(selectedItem) }
            }

            return overview
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Views added by earlier updateReportsDetails calls live outside this fragment's returned
        // view, so they must be removed here.
        removeOldViews()

        requireActivity().title = getString(R.string.main_apps_reports_label)

        val args = arguments
        if (args != null) {
            identifier = args.getString("identifier")
        }

        // The web call broadcasts on SUCCESS_MESSAGE_IDENTIFIER, the same action messageReceiver
        // is registered for in onResume.
        val scheduledWebCallConfig = RunnableWebServiceCallConfiguration(
            activity,
            "reports",
            SUCCESS_MESSAGE_IDENTIFIER
        )
        scheduledWebCallConfig.setJsonConvertor(ReportsJsonConvertor())
        try {
            // A failed put is only logged, and the call then goes ahead without an Identifier.
            scheduledWebCallConfig.callParams.put("Identifier", identifier)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Log.d("test", "School Inflating fragment view...")

        scheduledWebCall =
            ScheduledWebCall(scheduledWebCallConfig)
        // Loading the cache first shows the last saved details before any web response; a decrypt
        // failure returns null, which shows the loading layout.
        reportsDetails = getCachedReportsDetails(identifier)
        // Throws if the fragment is created without a parent container.
        return displayReportsDetails(inflater, container!!)
    }

    override fun onPause() {
        Log.d("Reports", "View is paused, need to stop checking webservice")
        // scheduledWebCall is created in onCreateView, which runs before onPause, so this !!
        // holds.
        scheduledWebCall!!.stopChecking()
        c_2.a(requireActivity()).d(messageReceiver)
        c_2.a(requireActivity())
            .d(downloadPdfMessageReceiver)
        super.onPause()
    }

    override fun onResume() {
        Log.d("Reports", "View is resuming, need to start checking webservice")
        super.onResume()
        c_2.a(requireActivity()).b(
            messageReceiver,
            IntentFilter(SUCCESS_MESSAGE_IDENTIFIER)
        )
        c_2.a(requireActivity()).b(
            downloadPdfMessageReceiver,
            IntentFilter(DOWNLOAD_PDF_SUCCESS_MESSAGE_IDENTIFIER)
        )
        scheduledWebCall!!.startChecking()
    }

    val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An update dropped during a download is not kept, so the list shows the older details
            // until another broadcast arrives.
            if (reportLoading) return

            val obj = intent.getSerializableExtra("dataObject")

            if (obj == null) {
                Log.w("Reports", "Notified of updated details, but no updated details provided")
                return
            }

            reportsDetails = obj as ReportsOutputModel?
            try {
                // Saves under the same name getCachedReportsDetails reads, so the next
                // onCreateView starts from these details; a failure is only logged and the view
                // still updates.
                DataSecurity.encrypt(
                    reportsDetails,
                    requireActivity(),
                    getFileName(identifier)
                )
            } catch (e: Exception) {
                z0_2.w(e)
            }

            // Builds a fresh layout and appends it to fragment_holder, after displayReportsDetails
            // has removed the old ones.
            updateReportsDetails()
        }
    }

    private val downloadPdfMessageReceiver: BroadcastReceiver = DownloadPdfReceiver(this)

    fun beginDownloadPdf(clickedReport: ReportsOverviewDetailsModel) {
        Log.d("Reports", "report onclick started")
        reportLoading = true
        // Needs an enabled overview to have been built, since list and loadingIcon are
        // dereferenced with !!.
        list!!.visibility = View.GONE
        loadingIcon!!.visibility = View.VISIBLE
        val baseDirectory =
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).toString() + "/Acme Reports/"
            )
        // mkdir creates only the last folder level and its result is ignored, so an already
        // existing folder is fine.
        baseDirectory.mkdir()
        // Uses the download success identifier that downloadPdfMessageReceiver is registered for
        // in onResume.
        val config = DownloadPDFConfiguration(
            activity,
            "report",
            DOWNLOAD_PDF_SUCCESS_MESSAGE_IDENTIFIER,
            baseDirectory
        )
        try {
            config.callParams.put("Identifier", clickedReport.identifier)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val dh = DownloadPDF(config, okHttpClient)
        dh.execute(null)
        Log.d("Reports", "report onclick finished")
    }

    fun updateReportsDetails() {
        val container = requireActivity().findViewById<ViewGroup>(R.id.fragment_holder)
        val inflater = requireActivity().layoutInflater
        val view = displayReportsDetails(inflater, container!!)
        container.addView(view)
    }

    /**
     * Looks each id up across the whole activity, so each call removes at most the first match of
     * each of the four layouts.
     */
    fun removeOldViews() {
        val container = requireActivity().findViewById<ViewGroup>(R.id.fragment_holder)
        val loadingView: View? = requireActivity().findViewById(R.id.linear_loading)
        if (loadingView != null) {
            container.removeView(loadingView)
        }
        val disabledView: View? = requireActivity().findViewById(R.id.disabled_message)
        if (disabledView != null) {
            container.removeView(disabledView)
        }
        val list: View? = requireActivity().findViewById(R.id.common_reports_overview_layout)
        if (list != null) {
            container.removeView(list)
        }
        val loading: View? = requireActivity().findViewById(R.id.common_reports_overview_layout_loading)
        if (loading != null) {
            container.removeView(loading)
        }
    }

    //Encrypt or decrypt using the same filename
    fun getFileName(identifier: String?): String {
        // For identifier "42" this gives "Reports-42.dat"; a null identifier gives
        // "Reports-null.dat".
        return "Reports-" + identifier + ".dat"
    }

    private fun getCachedReportsDetails(identifier: String?): ReportsOutputModel? {
        var bookletsDetailsCached: ReportsOutputModel? = null
        try {
            bookletsDetailsCached = DataSecurity.decrypt(
                requireActivity().applicationContext,
                getFileName(identifier)
            ) as ReportsOutputModel?
        } catch (e: Exception) {
            z0_2.w(e)
        }
        return bookletsDetailsCached
    }

    companion object {
        private const val DOWNLOAD_PDF_SUCCESS_MESSAGE_IDENTIFIER = "reports-download-pdf-success-message"
        private const val SUCCESS_MESSAGE_IDENTIFIER = "reports-success-message"

        // Checks whether any installed app can open a PDF
        fun canDisplayPdf(context: Context?): Boolean {
            // Throws if called while the fragment has no activity.
            val packageManager = context!!.packageManager
            val testIntent = Intent()
            testIntent.action = Intent.ACTION_VIEW

            // The file URI only describes the intent for the query; no file is created or read.
            val f = File("test.pdf")
            val uri = Uri.fromFile(f)

            testIntent.setDataAndType(uri, "application/pdf")
            val list = packageManager.queryIntentActivities(
                testIntent, PackageManager.MATCH_DEFAULT_ONLY
            )
            // True when at least one activity can handle an ACTION_VIEW intent for PDF data.
            return list.size > 0
        }
    }
}
