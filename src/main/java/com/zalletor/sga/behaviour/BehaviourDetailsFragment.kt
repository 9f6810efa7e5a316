/*
 * Shows one behaviour record's details inside the activity's container view and keeps them
 * refreshed from a web service. onCreateView reads the identifier from the "Behaviour details"
 * argument and builds a scheduled "behaviourdetails" call that carries it. It returns a loading
 * view while behaviourDetails is still null. While the fragment is resumed, a local broadcast
 * receiver listens on the success identifier. Each model it receives replaces behaviourDetails and
 * rebuilds the UI, after removeOldViews clears loading, error and earlier detail views from the
 * container; onPause stops the call and unregisters the receiver.
 */
package com.zalletor.sga.behaviour

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalletor.sga.R
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.ScheduledWebCall
import org.json.JSONException

class BehaviourDetailsFragment : Fragment() {
    val localisation = DateLocalisation()

    var identifier : String? = null
    /**
     * Stays null until a success broadcast delivers a model, and null is what selects the loading
     * layout in displayBehaviourDetails.
     */
    var behaviourDetails : BehaviourDetailsOutputModel? = null

    /**
     * Assigned in onCreateView; onPause and onResume dereference it with !!, so they rely on
     * onCreateView having run first.
     */
    var scheduledWebCall : ScheduledWebCall? = null

    /**
     * Builds the view for the current state but does not attach it: onCreateView hands it to the
     * framework, while updateBehaviourDetails adds it to the container itself.
     */
    private fun displayBehaviourDetails(inflater: LayoutInflater, container: ViewGroup) : View {
        //Remove old UI first
        removeOldViews()

        if(behaviourDetails == null) {
            val view = inflater.inflate(R.layout.fragment_loading, container, false)

            val loadingLayout = view.findViewById<View>(R.id.loading_layout)

            // The loading layout fades towards full opacity over the platform's short animation
            // duration.
            val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            loadingLayout.visibility = View.VISIBLE
            loadingLayout.animate().setDuration(animationDuration).alpha(1.0f)

            return view
        }

        val fragmentView = inflater.inflate(R.layout.fragment_behaviourdetails, container, false)

        //Load screen elements into variables
        val fullNameView = fragmentView.findViewById<TextView>(R.id.fullNameDataText)
        val typeView = fragmentView.findViewById<TextView>(R.id.typeDataText)
        val occurredView = fragmentView.findViewById<TextView>(R.id.occurredDataText)
        val pointsView = fragmentView.findViewById<TextView>(R.id.pointsDataText)
        val actionView = fragmentView.findViewById<TextView>(R.id.actionDataText)
        val actionDateView = fragmentView.findViewById<TextView>(R.id.actionDateDataText)

        val details = behaviourDetails!!
        fullNameView.text = details.studentName

        // Each optional field follows one rule: an empty string hides both the value and its fixed
        // label, so no label is left without data.
        if (details.type.isEmpty()) {
            val typeFixedLabelView = fragmentView.findViewById<TextView>(R.id.typeFixedLabel)
            typeView.visibility = View.GONE
            typeFixedLabelView.visibility = View.GONE
        } else {
            typeView.text = details.type
        }

        if (details.occurred.isEmpty()) {
            val occurredFixedLabelView = fragmentView.findViewById<TextView>(R.id.occurredFixedLabel)
            occurredView.visibility = View.GONE
            occurredFixedLabelView.visibility = View.GONE
        } else {
            // The raw occurred string is handed to DateLocalisation with the output pattern "dd
            // MMMM yyyy"; which input formats it accepts is decided there.
            val occurredModel = localisation.translateDateFromString(details.occurred, "dd MMMM yyyy")
            occurredView.text = occurredModel
        }

        if (details.points.isEmpty()) {
            val pointsFixedLabelView = fragmentView.findViewById<TextView>(R.id.pointsFixedLabel)
            pointsView.visibility = View.GONE
            pointsFixedLabelView.visibility = View.GONE
        } else {
            pointsView.text = details.points
        }

        if (details.action.isEmpty()) {
            val actionFixedLabelView = fragmentView.findViewById<TextView>(R.id.actionFixedLabel)
            actionView.visibility = View.GONE
            actionFixedLabelView.visibility = View.GONE
            // An empty action also hides the action date, and nothing below makes it visible
            // again, so the date stays hidden even if it has text.
            actionDateView.visibility = View.GONE
        } else {
            actionView.text = details.action
        }

        if (details.actionDate.isEmpty()) {
            actionDateView.visibility = View.GONE
        } else {
            // The literal text "null" counts as no date and hides the view just as "" does.
            if (details.actionDate != "null") {
                val actionDateModel = localisation.translateDateFromString(details.actionDate, "dd MMMM yyyy")
                actionDateView.text = actionDateModel
            } else {
                actionDateView.visibility = View.GONE
            }
        }

        setBehaviourProperty(fragmentView, details.comments, R.id.commentsFixedLabel, R.id.commentsDataText)
        setBehaviourProperty(fragmentView, details.subject, R.id.subjectFixedLabel, R.id.subjectDataText)
        setBehaviourProperty(fragmentView, details.recordedBy, R.id.recordedByFixedLabel, R.id.recordedByDataText)
        setBehaviourProperty(fragmentView, details.location, R.id.locationFixedLabel, R.id.locationDataText)
        setBehaviourProperty(fragmentView, details.time, R.id.timeFixedLabel, R.id.timeDataText)
        setBehaviourProperty(fragmentView, details.lesson, R.id.lessonFixedLabel, R.id.lessonDataText)

        return fragmentView
    }

    /**
     * Hides the label and the value when propertyValue is empty, otherwise sets the value's text;
     * both ids must exist in fragmentView or the TextView access throws.
     */
    private fun setBehaviourProperty(fragmentView: View, propertyValue: String, fixedLabelId: Int, dataTextId: Int) {
        val dataView = fragmentView.findViewById<TextView>(dataTextId)
        if(propertyValue.isEmpty()) {
            val labelView = fragmentView.findViewById<TextView>(fixedLabelId)

            labelView.visibility = View.GONE
            dataView.visibility = View.GONE
        } else {
            dataView.text = propertyValue
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().title = getString(R.string.behaviour_details_title)

        //Parse out the parameters used to open this fragment
        val arguments = arguments!!
        // Arguments must hold a BehaviourOverviewDetailsModel under "Behaviour details"; missing
        // arguments fail at the !! and a different type fails the cast.
        val behaviourDetailsInput = arguments.getSerializable("Behaviour details") as BehaviourOverviewDetailsModel
        identifier = behaviourDetailsInput.identifier

        val webCall = RunnableWebServiceCallConfiguration(activity, "behaviourdetails",
            SUCCESS_MESSAGE_IDENTIFIER)
        webCall.setJsonConvertor(BehaviourDetailsJsonConverter())

        try {
            // A failed put is only printed, and the call is still scheduled without the
            // identifier.
            webCall.callParams.put("Identifier", identifier)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        scheduledWebCall = ScheduledWebCall(webCall)

        // container!! requires this fragment to be placed in a parent view group.
        return displayBehaviourDetails(inflater, container!!)
    }

    override fun onPause() {
        Log.d("Behaviour", "View is pausing, need to stop checking webservice")
        // Checking stops before the receiver is removed, and the receiver is unregistered in
        // onPause, which is the counterpart of its registration in onResume.
        scheduledWebCall!!.stopChecking()

        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(messageReceiver)

        super.onPause()
    }

    override fun onResume() {
        Log.d("Behaviour", "View is resuming, need to start checking webservice")
        super.onResume()

        // The receiver is registered before startChecking, so a success broadcast from the newly
        // started check is not missed.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(messageReceiver,
            IntentFilter(SUCCESS_MESSAGE_IDENTIFIER))

        scheduledWebCall!!.startChecking()
    }

    val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val updatedDetails = intent.getSerializableExtra("dataObject")

            if (updatedDetails == null) {
                Log.w("Behaviour", "Notified of updated details, but no updated details provided")
                return
            }

            //Put the new details in the variable
            behaviourDetails = updatedDetails as BehaviourDetailsOutputModel

            updateBehaviourDetails()
        }
    }

    /**
     * Works on the activity's container rather than on the fragment's own view, because
     * updateBehaviourDetails adds new views there directly.
     */
    fun removeOldViews() {
        val containerLayout = requireActivity().findViewById<ViewGroup>(R.id.container)

        //Remove loading view in case it was still on here from before
        val oldLoadingView = requireActivity().findViewById<View>(R.id.loading_layout)
        if (oldLoadingView != null) {
            containerLayout.removeView(oldLoadingView)
        }

        //Remove any UI that was a connection error before
        val oldCallErrorView = requireActivity().findViewById<View>(R.id.callErrorView)
        if (oldCallErrorView != null) {
            containerLayout.removeView(oldCallErrorView)
        }

        //Remove details UI built from an earlier result
        var oldDetailsView = requireActivity().findViewById<View>(R.id.fullNameDataText)
        while (oldDetailsView != null && oldDetailsView.parent != containerLayout) {
            oldDetailsView = oldDetailsView.parent as? View
        }
        if (oldDetailsView != null) {
            containerLayout.removeView(oldDetailsView)
        }

    }

    /**
     * Appends a freshly built view to the activity container. displayBehaviourDetails clears
     * loading, error and earlier details views first.
     */
    fun updateBehaviourDetails() {
        val containerLayout = requireActivity().findViewById<ViewGroup>(R.id.container)

        val inflater = requireActivity().layoutInflater
        // The activity must contain a view with the container id, or the !! throws.
        containerLayout!!.addView(displayBehaviourDetails(inflater, containerLayout))
    }

    companion object {
        /**
         * The same string is both the web call's message identifier and the receiver's filter
         * action, which ties the results to this fragment.
         */
        private const val SUCCESS_MESSAGE_IDENTIFIER = "behaviourdetails-success-message"
    }
}
