/*
 * Shows one payment transaction in a full-screen dialog. It reads an "orderId" argument while
 * building its view, then asks the repository for that transaction's details and watches the
 * result for as long as the view lives. Results reach onTransactionResult through the companion's
 * static entry. A pending result keeps the progress overlay up. A success fills in the header
 * fields and a list of payment items, then fades the overlay out. The fragment's late-initialised
 * views and order id are set in onCreateView, so they must not be read before it runs.
 */
package com.zalletor.sga.paymentHistory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

import com.zalletor.sga.Failure
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.databinding.FragmentTransactionDetailsBinding
import com.zalletor.sga.dependencyInjection.getInjector

import java.util.ArrayList
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.attendance.FragmentResultObserver

/**
 * paymentHistoryLocalisation is kept so that the inner adapter can turn each item's raw payment
 * method into display text.
 */
class TransactionsDetailsDialog(val paymentHistoryLocalisation: PaymentHistoryLocalisation) : DialogFragment() {

    companion object {
        /**
         * Forwards a repository result into the private handler, so outside code can deliver
         * results without calling a private member directly.
         */
        @JvmStatic fun onTransactionResult(fragment: TransactionsDetailsDialog, result: IRepositoryResult<*>) = fragment.onTransactionResult(result)
        var Tag = "transaction_details"
    }

    /**
     * The repository is resolved from the injector the first time it is used, which happens during
     * onCreateView.
     */
    private val paymentHistoryRepository: PaymentHistoryRepository by lazy { getInjector().paymentHistoryRepository }

    lateinit var binding: FragmentTransactionDetailsBinding

    lateinit var toolbar: Toolbar
    lateinit var progressView: View
    lateinit var listView: ListView

    var sgaInstance: SGACommon? = null

    lateinit var thisArgs: Bundle
    lateinit var transactionOrderId: String

    /**
     * Looks up every field of a payment row once per construction; the non-null assertion throws
     * if no view is given.
     */
    class ViewHolder(view: View?) {
        val itemView = view!!.findViewById(R.id.item) as TextView
        val memberDetailsView = view!!.findViewById(R.id.member_details) as TextView
        val schoolView = view!!.findViewById(R.id.school) as TextView
        val instalmentView = view!!.findViewById(R.id.instalment) as TextView
        val amountDetailsView = view!!.findViewById(R.id.amount_details) as TextView
        val typeView = view!!.findViewById(R.id.type) as TextView
        val consentView = view!!.findViewById(R.id.consent) as CheckBox
        val commentView = view!!.findViewById(R.id.comment) as TextView
    }

    /**
     * Shows the overlay before the request starts, so the user sees progress until a result
     * arrives.
     */
    private fun getTransactionDetails() {
        showProgress(true)
        paymentHistoryRepository.getTransactionDetails(PaymentHistoryClient.PaymentDetailsInputModel(transactionOrderId))
            .observe(viewLifecycleOwner, FragmentResultObserver(this, 4))
    }

    /**
     * Result types other than the three matched here are ignored without any effect.
     */
    private fun onTransactionResult(result: IRepositoryResult<*>) {
                when (result) {
                    is Pending<*> -> onPending()
                    is Failure<*> -> onFailure()
                    is Success<*> -> {
                        // A success must carry a TransactionDetail; any other payload makes this
                        // cast throw.
                        val theData = result.value as TransactionDetail
                        onDataChanged(theData)
                    }
                }
    }

    @SuppressLint("SetTextI18n")
    private fun onDataChanged(data: TransactionDetail) {

        val dateLocalisation = DateLocalisation()
        // Reformats the stored date string using the day, full month name and four-digit year
        // pattern.
        binding.dateValue.text = dateLocalisation.translateDateFromString(
            data.transactionDate,
            "dd MMMM yyyy"
        )
        // The amount is shown as it was received, with only a pound sign in front, so "12.50"
        // becomes "£12.50".
        binding.amountValue.text = "£${data.transactionAmount}"
        binding.timeValue.text = data.transactionTime
        binding.idValue.text = data.orderId
        binding.headers.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE

        listView.visibility = View.VISIBLE
        // If the fragment is no longer attached, context is null and the list is left without an
        // adapter.
        listView.adapter = context?.let { PaymentAdapter(it, data.paymentItems) }
        showProgress(false)
    }

    private fun onPending() {
        showProgress(true)
    }

    fun onFailure() {

    }

    class PaymentItem(
        val paymentRequest: String,
        val pupilFor: String,
        val schoolName: String,
        val instalmentNumber: String,
        val numberOfInstalments: String,
        val instalmentAmount: String,
        val paymentMethod: String,
        val consentGiven: Boolean,
        val paymentComment: String
    )

    class TransactionDetail(
        val transactionDate: String,
        val transactionTime: String,
        val transactionAmount: String,
        val orderId: String,
        val paymentItems: ArrayList<PaymentItem>
    )

    /**
     * Declared inner so that it can reach the dialog's paymentHistoryLocalisation when it sets
     * each row's payment type.
     */
    inner class PaymentAdapter(context: Context, val dataSource: ArrayList<PaymentItem>) :
        BaseAdapter() {

        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getCount(): Int {
            return dataSource.size
        }

        override fun getItem(position: Int): Any {
            return dataSource[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val rowView = convertView ?: inflater.inflate(R.layout.list_item_payment, parent, false)
            val viewHolder = ViewHolder(rowView)
            rowView.tag = viewHolder

            val item = getItem(position) as PaymentItem

            viewHolder.itemView.text = item.paymentRequest

            viewHolder.memberDetailsView.text = item.pupilFor

            viewHolder.schoolView.text = item.schoolName

            // Shows the instalment position, so instalment 2 of 3 is displayed as "(2/3)".
            viewHolder.instalmentView.text =
                "(${item.instalmentNumber}/${item.numberOfInstalments})"

            viewHolder.amountDetailsView.text = "£${item.instalmentAmount}"

            viewHolder.typeView.text = paymentHistoryLocalisation.getPaymentMethod(item.paymentMethod)

            viewHolder.consentView.isChecked = item.consentGiven

            viewHolder.commentView.text = item.paymentComment

            return rowView
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The application context is cast to SGACommon, so the app must use that Application
        // class.
        sgaInstance = activity?.applicationContext as SGACommon
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, com.zalletor.sga.R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //  Resize the dialog when the soft keyboard is shown

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setHasOptionsMenu(true)

        binding = FragmentTransactionDetailsBinding.inflate(inflater, container, false)

        toolbar = binding.root.findViewById(R.id.clubdetailtoolbar)

        progressView = binding.progressView

        listView = binding.listOfTransactionDetails

        // The dialog must be shown with arguments that contain a non-null "orderId" string, or
        // these assertions throw.
        thisArgs = this.arguments!!
        transactionOrderId = thisArgs.getString("orderId")!!

        // The fetch starts here, and it observes viewLifecycleOwner, so results stop arriving once
        // this view is destroyed.
        getTransactionDetails()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asks the host activity to rebuild its options menu each time this dialog resumes.
        this.requireActivity().invalidateOptionsMenu()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The title is set again on each start, after the toolbar was assigned in onCreateView.
        toolbar.title = resources.getString(R.string.transaction_details_details)
        if (dialog != null) {
            //  bind the width and height
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Stretches the dialog window to fill the screen in both directions.
            dialog.window!!.setLayout(width, height)

            //  Set animation
            dialog.window!!.setWindowAnimations(com.zalletor.sga.R.style.DialogAnimation)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener { dismiss() }

        // Any menu item closes the dialog, whichever item was chosen.
        toolbar.setOnMenuItemClickListener {
            dismiss()
            true
        }

    }

    fun showProgress(show: Boolean) {
        // Fade the progress view in or out, hiding it once the fade-out ends.
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        // The overlay is made visible before fading, so a fade-in starting from a hidden view can
        // be seen; it is set to GONE only when a fade-out ends.
        progressView.visibility = View.VISIBLE
        progressView.animate()
            .setDuration(shortAnimTime.toLong())
            .alpha(
                (if (show) 1 else 0).toFloat()
            )
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressView.visibility = if (show) View.VISIBLE else View.GONE

                }
            })
    }
}
