/*
 * Fills the rows of a conversation list from SchoolConversationMessage items, drawing each one as
 * a chat bubble. Messages with direction 2 get a start-aligned bubble tinted with the school's
 * branding colours, and all other messages are end-aligned, styled either as failed with a resend
 * button or as sent. A date header appears above the first message of each day, found through
 * mappedMessages, which groups messages by their sent date. The companion's showResendDialog shows
 * an OK/Cancel dialog, and resendFailedMessage disables the button and broadcasts a local
 * "resend_message_action" intent that carries the failed message's identifier.
 */
package com.zalletor.sga.messages

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalletor.sga.R
import com.zalletor.sga.clubs.bookings.ClubBookingChoiceDialogListener
import com.zalletor.sga.clubs.sessionbooking.ClickDispatchListener
import com.zalletor.sga.messages.messageConversation.models.SchoolConversationMessage
import com.zalletor.sga.schools.Branding

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * objects is the list the adapter draws from; mappedMessages must hold a key for the sent date of
 * every one of these messages, with the day's first message at index 0 of its list.
 */
class MessageDetailAdapter(
    context: Context,
    objects: List<SchoolConversationMessage>,
    private val mappedMessages: Map<LocalDate, List<SchoolConversationMessage>>,
    private val schoolBranding: Branding,
) : ArrayAdapter<SchoolConversationMessage>(context, 0, objects) {

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val message = getItem(position)!!
        // A recycled view keeps the previous row's visibility, colours and padding, so each branch
        // below sets these again.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.list_item_message_detail, parent, false)
        val remoteMsgLayout = view.findViewById<LinearLayout>(R.id.llRemoteMessage)
        val localMsgLayout = view.findViewById<LinearLayout>(R.id.llLocalMessage)
        val tvSenderTime = view.findViewById<TextView>(R.id.tvMessageTime)
        val tvMessageText = view.findViewById<TextView>(R.id.tvMessageText)
        val tvFailedMsg = view.findViewById<TextView>(R.id.tvFailedMessage)
        val messageDateHeader = view.findViewById<TextView>(R.id.tvSentMessageHeader)

        // Hidden first so that a recycled row that had a header does not keep it.
        messageDateHeader.visibility = View.GONE
        tvMessageText.text = message.messageText
        // Turns every link type Linkify recognises in the message text into a tappable link.
        Linkify.addLinks(tvMessageText, Linkify.ALL)

        // The date header is shown only above the first message of each day
        val messages = mappedMessages.getValue(message.messageSentDateTime.toLocalDate())
        // getValue throws NoSuchElementException when the message's date has no key; if the day's
        // list is [id 5, id 7], only the row for id 5 shows the header.
        if (messages[0].messageId == message.messageId) {
            messageDateHeader.visibility = View.VISIBLE
            // Gives the day, the full month name and a four-digit year, with month names in the
            // device's default locale.
            val dateFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault())
            messageDateHeader.text = message.messageSentDateTime.toLocalDate().format(dateFormat)
        }

        // Uses 24-hour time with a dot as separator, so 14:05 shows as "14.05".
        val timeFormat = DateTimeFormatter.ofPattern("HH.mm", Locale.getDefault())
        tvSenderTime.text = message.messageSentDateTime.toLocalTime().format(timeFormat)

        // These params are changed in place and assigned back at the end, so the views take up the
        // new gravity.
        val localMsgLayoutParams = localMsgLayout.layoutParams as LinearLayout.LayoutParams
        val tvMessageTextParams = tvMessageText.layoutParams as LinearLayout.LayoutParams

        tvMessageText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        tvMessageTextParams.gravity = Gravity.START
        tvMessageText.gravity = Gravity.START

        // Only direction 2 takes the branded, start-aligned style; every other value goes to the
        // end-aligned branch.
        when (message.messageDirection) {
            2 -> {
                localMsgLayoutParams.gravity = Gravity.START
                localMsgLayout.gravity = Gravity.START
                val drawable = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.shape_rounded_rectangle,
                    null,
                )!!

                val backgroundColour: Int
                var fontColour: Int

                // Without branding colours the app's primary colour is used; a value like "1A2B3C"
                // becomes "#1A2B3C" and must be accepted by Color.parseColor, which otherwise
                // throws IllegalArgumentException.
                if (schoolBranding.colourHex == null) {
                    backgroundColour = ContextCompat.getColor(context, R.color.colorPrimary)
                } else {
                    backgroundColour = Color.parseColor("#" + schoolBranding.colourHex)
                }

                // Text colour uses the same fallback: the contrast colour from resources unless
                // the branding supplies one.
                if (schoolBranding.textColourHex == null) {
                    fontColour = ContextCompat.getColor(context, R.color.colorTextContrastPrimary)
                } else {
                    fontColour = Color.parseColor("#" + schoolBranding.textColourHex)
                }

                drawable.setTint(backgroundColour)
                localMsgLayout.background = drawable
                tvMessageText.setTextColor(fontColour)
                tvMessageText.setLinkTextColor(fontColour)
                tvSenderTime.setTextColor(fontColour)
                // The wider right padding pushes this bubble toward the start; the other branch
                // mirrors it with 24 on the left.
                view.setPadding(dpToPx(12), dpToPx(10), dpToPx(24), dpToPx(10))
                tvFailedMsg.visibility = View.GONE
                remoteMsgLayout.visibility = View.GONE
            }

            else -> {
                remoteMsgLayout.visibility = View.VISIBLE
                val resendButton = view.findViewById<ImageButton>(R.id.btnResendMessage)
                tvMessageText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTextNormal,
                    ),
                )
                tvMessageText.setLinkTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTextNormal,
                    ),
                )
                tvSenderTime.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTextSecondary,
                    ),
                )
                localMsgLayoutParams.gravity = Gravity.END
                localMsgLayout.gravity = Gravity.END

                // Failed messages get the failed bubble, a red notice and an enabled resend button
                // whose listener carries the failed identifier.
                when (message.failed) {
                    true -> {
                        localMsgLayout.setBackgroundResource(R.drawable.message_bubble_failed)
                        resendButton.visibility = View.VISIBLE
                        // Enabled again on each bind, because resendFailedMessage disables the
                        // button after a resend.
                        resendButton.isEnabled = true
                        tvFailedMsg.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorFailedRed,
                            ),
                        )
                        val failedMessageIdentifier = message.failedMessageIdentifier

                        resendButton.setOnClickListener(ClickDispatchListener(this, resendButton, failedMessageIdentifier, 2))

                        tvFailedMsg.text = context.getString(R.string.message_failed_message)
                        tvFailedMsg.visibility = View.VISIBLE
                    }

                    else -> {
                        resendButton.visibility = View.GONE
                        localMsgLayout.setBackgroundResource(R.drawable.message_bubble_sent)
                        // Only the last row in the list shows the green "sent" label; earlier sent
                        // messages hide it.
                        if (count - 1 == position) {
                            tvFailedMsg.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorSuccessGreen,
                                ),
                            )
                            tvFailedMsg.text = context.getString(R.string.label_sent)
                            tvFailedMsg.visibility = View.VISIBLE
                        } else {
                            tvFailedMsg.visibility = View.GONE
                        }
                    }
                }

                view.setPadding(dpToPx(24), dpToPx(10), dpToPx(12), dpToPx(10))
            }
        }

        tvMessageText.layoutParams = tvMessageTextParams
        localMsgLayout.layoutParams = localMsgLayoutParams
        return view
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 12 dp gives 12 × 2.75 + 0.5 = 33.5, truncated
     * to 33, and 10 dp gives 28.
     */
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        val pixel = (dp * density + 0.5f).toInt()
        return pixel
    }

    companion object {
        @SuppressLint("ClickableViewAccessibility")
        @JvmStatic
        fun showResendDialog(
            adapter: MessageDetailAdapter,
            resendButton: ImageButton,
            failedMessageIdentifier: String?,
            v: View?,
        ) {
            // create() builds the dialog up front, so the title, message and buttons are set on it
            // directly before show.
            val builder = MaterialAlertDialogBuilder(adapter.context)
            val alert = builder.create()
            alert.setTitle(adapter.context.getString(R.string.label_resending_message_title))
            alert.setMessage(adapter.context.getString(R.string.label_resending_message_message))
            alert.setButton(
                DialogInterface.BUTTON_POSITIVE,
                adapter.context.getString(R.string.label_ok),
                ClubBookingChoiceDialogListener(resendButton, failedMessageIdentifier, adapter, 1),
            )
            // Cancel needs no action, because an AlertDialog dismisses itself after a button
            // press.
            alert.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                adapter.context.getString(R.string.label_cancel),
                ::ignoreDialogClick,
            )
            alert.show()
        }

        /**
         * Matches the DialogInterface click listener signature so it can be passed as a function
         * reference.
         */
        private fun ignoreDialogClick(
            dialogInterface: DialogInterface?,
            which: Int,
        ) {
            // Nothing to do; the dialog just closes.
        }

        @JvmStatic
        fun resendFailedMessage(
            resendButton: ImageButton,
            failedMessageIdentifier: String?,
            adapter: MessageDetailAdapter,
            dialogInterface: DialogInterface?,
            whichButton: Int,
        ) {
            // Disabled at once, so repeated taps do nothing until getView binds the row as failed
            // again.
            resendButton.isEnabled = false
            val localIntent =
                Intent(
                    "resend_message_action",
                    null,
                ).apply { putExtra("FAILED_ID", failedMessageIdentifier) }
            // The broadcast stays within the app; any receiver registered for
            // "resend_message_action" gets the identifier under "FAILED_ID".
            LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(localIntent)
        }
    }
}
