/*
 * Shows the details of one achievement. onCreateView takes the identifier from the overview model
 * in its arguments, sets up a ScheduledWebCall for the achievementdetails service, and returns a
 * loading view until details arrive. While the fragment is resumed, messageReceiver listens for
 * the success message; when that message carries an AchievementDetailsOutputModel,
 * updateAchievementDetails builds the details layout and adds it to the activity's container.
 * displayAchievementDetails first removes the loading indicator and any earlier details view.
 * onPause stops the web call and unregisters the receiver, and onResume undoes both.
 */
package com.zalletor.sga.achievements

import W1.c_2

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

import com.zalletor.sga.R
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.ScheduledWebCall

import org.json.JSONException

class AchievementDetailsFragment : Fragment() {
    var identifier: String? = null

    var scheduledWebCall: ScheduledWebCall? = null

    var achievementDetails: AchievementDetailsOutputModel? = null
    val localisation = DateLocalisation()

    /**
     * Handles the broadcast sent under SUCCESS_MESSAGE_IDENTIFIER. A missing dataObject extra
     * leaves the current details unchanged, while an extra of any other type throws
     * ClassCastException at the cast.
     */
    val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val serializableExtra = intent.getSerializableExtra("dataObject")
            if (serializableExtra == null) {
                Log.w("Achievement", "Notified of updated details, but no updated details provided")
                return
            }
            achievementDetails = serializableExtra as AchievementDetailsOutputModel
            updateAchievementDetails()
        }
    }

    /**
     * Returns a view but never attaches it: onCreateView hands it to the fragment machinery, and
     * updateAchievementDetails adds it to container itself. When achievementDetails is null, the
     * result is the loading layout, with its indicator made visible and faded to full opacity over
     * the platform's short animation time.
     */
    private fun displayAchievementDetails(inflater: LayoutInflater, container: ViewGroup): View {
        removeOldViews()
        if (achievementDetails == null) {
            val myView = inflater.inflate(R.layout.details_loading, container, false)
            val shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
            val activityIndicator: View = myView.findViewById(R.id.details_loading)
            activityIndicator.visibility = View.VISIBLE

            activityIndicator.animate().setDuration(shortAnimationDuration.toLong())
                .alpha(1f)

            return myView
        }

        val myView = inflater.inflate(R.layout.achievementdetails_fragment, container, false)

        myView.findViewById<TextView>(R.id.achievement_details_student_name).apply {
            text = achievementDetails!!.studentName
        }

        // A field with an empty value hides both its label and its value view, so missing data
        // leaves no blank row behind.
        myView.findViewById<TextView>(R.id.achievement_details_type).apply {
            if (achievementDetails!!.type.isEmpty()) {
                myView.findViewById<TextView>(R.id.achievement_details_type_key).visibility = View.GONE
                visibility = View.GONE
            } else {
                text = achievementDetails!!.type
            }
        }

        myView.findViewById<TextView>(R.id.achievement_details_occured).apply {
            if (achievementDetails!!.occured.isEmpty()) {
                myView.findViewById<TextView>(R.id.achievement_details_occured_key).visibility = View.GONE
                visibility = View.GONE
            } else {
                text = localisation.translateDateFromString(achievementDetails!!.occured, "dd MMMM yyyy")
            }
        }

        myView.findViewById<TextView>(R.id.achievement_details_points).apply {
            if (achievementDetails!!.points.isEmpty()) {
                myView.findViewById<TextView>(R.id.achievement_details_points_key).visibility = View.GONE
                visibility = View.GONE
            } else {
                text = achievementDetails!!.points
            }
        }

        // An empty award also hides award_on and award_date. For example, with award empty and
        // awardDate set, the date still ends up hidden, because the next block only sets its text
        // and never restores its visibility.
        myView.findViewById<TextView>(R.id.achievement_details_award).apply {
            if (achievementDetails!!.award.isEmpty()) {
                myView.findViewById<TextView>(R.id.achievement_details_award_key).visibility = View.GONE
                myView.findViewById<TextView>(R.id.achievement_details_award_on).visibility = View.GONE
                myView.findViewById<TextView>(R.id.achievement_details_award_date).visibility = View.GONE
                visibility = View.GONE
            } else {
                text = achievementDetails!!.award
            }
        }

        myView.findViewById<TextView>(R.id.achievement_details_award_date).apply {
            if (achievementDetails!!.awardDate.isEmpty()) {
                myView.findViewById<TextView>(R.id.achievement_details_award_on).visibility = View.GONE
                visibility = View.GONE
            } else {
                text = localisation.translateDateFromString(achievementDetails!!.awardDate, "dd MMMM yyyy")
            }
        }

        setAchievementProperty(
            myView,
            achievementDetails!!.subject,
            R.id.achievement_details_subject_key,
            R.id.achievement_details_subject
        )
        setAchievementProperty(
            myView,
            achievementDetails!!.recordedBy,
            R.id.achievement_details_recorded_by_key,
            R.id.achievement_details_recorded_by
        )
        setAchievementProperty(
            myView,
            achievementDetails!!.lessonInfo,
            R.id.achievement_details_lesson_info_key,
            R.id.achievement_details_lesson_info
        )
        setAchievementProperty(
            myView,
            achievementDetails!!.comments,
            R.id.achievement_details_comments_key,
            R.id.achievement_details_comments
        )
        return myView
    }

    /**
     * Applies the same hide-or-fill rule to plain text fields: an empty value hides the label
     * keyId and the value view valueId; otherwise the value is shown as is, with no date
     * translation.
     */
    private fun setAchievementProperty(
        view: View,
        value: String,
        keyId: Int,
        valueId: Int
    ) {
        val valueView = view.findViewById<TextView>(valueId)
        if (value.isEmpty()) {
            view.findViewById<TextView>(keyId).visibility = View.GONE
            valueView.visibility = View.GONE
        } else {
            valueView.text = value
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().setTitle(getString(R.string.achievements_overview_title))

        // The fragment must be created with arguments holding an
        // AchievementOverviewDetailsOutputModel under the key Achievement details; missing
        // arguments or a value of another type throw here.
        val args = arguments!!
        val achievements = args.getSerializable("Achievement details") as AchievementOverviewDetailsOutputModel
        identifier = achievements.identifier

        val config = RunnableWebServiceCallConfiguration(activity,
            "achievementdetails", SUCCESS_MESSAGE_IDENTIFIER)
        config.setJsonConvertor(AchievementDetailsJsonConvertor())
        // If putting the identifier fails, the exception is only printed and the web call is still
        // scheduled, without the Identifier parameter.
        try {
            config.callParams.put("Identifier", identifier)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        scheduledWebCall = ScheduledWebCall(config)
        // The container!! call requires the fragment to be placed inside a parent view.
        return displayAchievementDetails(inflater, container!!)
    }

    /**
     * scheduledWebCall is set only in onCreateView, so both this method and onResume assume the
     * view was created first; checking stops before the receiver is unregistered.
     */
    override fun onPause() {
        Log.d("AchievementDetails", "View is pausing, need to stop checking webservice")
        scheduledWebCall!!.stopChecking()
        c_2.a(requireActivity()).d(messageReceiver)
        super.onPause()
    }

    override fun onResume() {
        Log.d("AchievementDetails", "View is resuming, need to start checking webservice")
        super.onResume()
        // The receiver is registered before checking starts, so it is already listening when the
        // web call begins.
        c_2.a(requireActivity())
            .b(messageReceiver, IntentFilter(SUCCESS_MESSAGE_IDENTIFIER))
        scheduledWebCall!!.startChecking()
    }

    fun removeOldViews() {
        // The lookups use the activity's views, not this fragment's view, so the ids must match
        // views inside container, where AchievementsFragment places this fragment.
        val contentView = requireActivity().findViewById<ViewGroup>(R.id.container)
        // Each removal is skipped when no view with that id is found, so the first call, made
        // while nothing is displayed, changes nothing.
        val activityIndicator = requireActivity().findViewById<View?>(R.id.details_loading)
        if (activityIndicator != null) {
            contentView.removeView(activityIndicator)
        }

        val oldView = requireActivity().findViewById<View?>(R.id.achievementdetails_fragment_view)
        if (oldView != null) {
            contentView.removeView(oldView)
        }
    }

    fun updateAchievementDetails() {
        val contentView = requireActivity().findViewById<ViewGroup?>(R.id.container)
        val inflater = requireActivity().layoutInflater
        // The new view is appended to container, and container!! throws if the activity has no
        // view with that id.
        contentView!!.addView(displayAchievementDetails(inflater, contentView))
    }

    companion object {
        /**
         * The same string goes to the call configuration and to the IntentFilter in onResume, so
         * both sides use an identical action name.
         */
        private const val SUCCESS_MESSAGE_IDENTIFIER = "achievementdetails-success-message"
    }
}
