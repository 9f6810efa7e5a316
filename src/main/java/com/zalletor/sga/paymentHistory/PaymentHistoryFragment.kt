/*
 * Shows a payment list for a chosen date range and switches the screen between loading, list,
 * empty and error states. onCreateView sets a default range of the last three months and gives it
 * to the view model. It builds a date-range picker that starts on that range, then hands
 * PaymentHistoryObserver instances to the view model's dateRange and payments along with the view
 * lifecycle owner. Repository results come in through onPaymentsResult, which picks the matching
 * state. Confirming the picker sends the new range back to the view model.
 */
package com.zalletor.sga.paymentHistory

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.FragmentPaymentHistoryBinding
import com.zalletor.sga.tabnavigation.MainActivity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class PaymentHistoryFragment : Fragment() {
    /**
     * Lazy, so the factory gets this fragment and the instance is fetched only on first use; the
     * factory takes it from the injector.
     */
    val viewModel: PaymentHistoryViewModel by lazy {
        ViewModelProvider(this, PaymentHistoryViewModelFactory(this)).get(PaymentHistoryViewModel::class.java)
    }
    private lateinit var binding: FragmentPaymentHistoryBinding
    /**
     * Fixed English locale keeps the day/month/year text the same on any device locale.
     */
    private val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    private lateinit var sgaInstance : SGACommon


    /**
     * The picker's toString() serves as its fragment tag; the !! throws if the fragment has no
     * fragment manager.
     */
    fun onDateFilterClick(picker: MaterialDatePicker<*>, view: View) {
        picker.show(fragmentManager!!, picker.toString())
    }

    private fun onDateRangeChanged(range: Pair<Long, Long>) {
        viewModel.dateRange.i(range)
    }

    /**
     * A null range, or a null end, leaves the current text as it is. Each end is formatted in the
     * device time zone and the two are joined through the pair_values string.
     */
    private fun updateDateFilterText(range: Pair<Long, Long>?) {
        if (range == null || range.first == null || range.second == null) {
            return
        }

        val startDate = Calendar.getInstance()
        startDate.setTimeInMillis(range.first!!)

        val endDate = Calendar.getInstance()
        endDate.setTimeInMillis(range.second!!)

        val startDateStr = dateFormatter.format(startDate.time)
        val endDateStr = dateFormatter.format(endDate.time)
        binding.dateFilter.text = this.getString(R.string.pair_values, startDateStr, endDateStr)
    }

    /**
     * The cast throws if the host activity isn't MainActivity.
     */
    private fun onPickerDismissed(dialogInterface: DialogInterface) = (activity as MainActivity).hideKeyboard()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        requireActivity().title = resources.getString(R.string.payment_menu_item)

        binding = FragmentPaymentHistoryBinding.inflate(inflater, container, false)

        val calendarStart = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()

        // Subtracting months keeps the time of day; if the day doesn't exist in the target month,
        // Calendar uses that month's last day.
        calendarStart.add(Calendar.MONTH, -3)
        val startDate = calendarStart.timeInMillis
        val endDate = System.currentTimeMillis()

        // The same pair also preselects the picker, so it opens on the range already sent to the
        // view model.
        val initialRange = Pair<Long, Long>(startDate, endDate)
        viewModel.dateRange.i(initialRange)

        // setEnd stops the calendar at the current month; days later in this month can still be
        // picked.
        val constraintsBuilder = CalendarConstraints.Builder()
                .setEnd(calendarEnd.timeInMillis)
                .build()

        val picker = MaterialDatePicker.Builder.dateRangePicker()
                .setSelection(initialRange)
                .setCalendarConstraints(constraintsBuilder)
                .build()

        // Only the positive button sends a range; cancelling keeps the previous one.
        picker.addOnPositiveButtonClickListener { range -> onDateRangeChanged(range) }
        picker.addOnDismissListener { dialogInterface -> onPickerDismissed(dialogInterface) }

        // One picker is built per view creation and reused on every tap.
        binding.dateFilterArea.setOnClickListener { view -> onDateFilterClick(picker, view) }

        // The view lifecycle owner is used because the binding is replaced each time onCreateView
        // runs.
        viewModel.dateRange.e(viewLifecycleOwner, PaymentHistoryObserver(this, 0))

        viewModel.payments.e(viewLifecycleOwner, PaymentHistoryObserver(this, 1))

        return binding.root
    }

    /**
     * The Success value is cast to ArrayList<Payment> without a check; any other result type is
     * ignored.
     */
    private fun onPaymentsResult(result: IRepositoryResult<*>) {
        when (result) {
            is Success<*> -> onDataChange(result.value as ArrayList<Payment>)
            is Pending<*> -> onPending()
            is Failure<*> -> onFailure()
        }
    }

    private fun onDataChange(paymentList: ArrayList<Payment>) {
            showSpinner(false)
            // An empty list shows the no-payment message in place of the headers and list.
            if(paymentList.size == 0){
                binding.headers.visibility = View.GONE
                binding.listOfPayments.visibility = View.GONE
                binding.noPaymentHistory.visibility = View.VISIBLE
                binding.noPaymentText.text = this.getString(R.string.no_payment_has_been_made)
            }
            else {
                binding.headers.visibility = View.VISIBLE
                binding.listOfPayments.visibility = View.VISIBLE
                // Without a context the adapter is null, so the list gets no adapter.
                val adapter = context?.let {
                    PaymentHistoryAdapter(
                        it,
                        paymentList
                    )
                }
                binding.listOfPayments.adapter = adapter
                binding.noPaymentHistory.visibility = View.GONE

                // The listener captures this paymentList, so position indexes the same list the
                // adapter shows.
                binding.listOfPayments.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        val selectedClick = paymentList[position]
                        sgaInstance = requireActivity().applicationContext as SGACommon
                        val detailsDialogLocalisation = PaymentHistoryLocalisation(sgaInstance)
                        val transactionsDetailsDialog = TransactionsDetailsDialog(detailsDialogLocalisation)
                        val args = Bundle()
                        // Only the order identifier goes to the dialog, under the "orderId" key;
                        // the dialog is shown only when a fragment manager exists.
                        args.putString("orderId", selectedClick.orderIdentificationNumber)
                        transactionsDetailsDialog.arguments = args
                        fragmentManager?.let {
                            transactionsDetailsDialog.show(
                                it,
                                TransactionsDetailsDialog.Tag
                            )
                        }
                    }
            }
    }

    /**
     * Failure reuses the empty-state area and shows the error text there.
     */
    private fun onFailure(){
        showSpinner(false)
            binding.headers.visibility = View.GONE
            binding.listOfPayments.visibility = View.GONE
            binding.noPaymentHistory.visibility = View.VISIBLE
            binding.noPaymentText.text = this.getString(R.string.error_dialogue)
    }

    private fun onPending(){
        showSpinner(true)
    }

    private fun showSpinner(enable: Boolean) = (activity as MainActivity).loading(enable)

    /**
     * These static functions let code outside the class call the private handlers on a given
     * fragment.
     */
    companion object {
        @JvmStatic
        fun updateDateFilterText(fragment: PaymentHistoryFragment, range: Pair<Long, Long>?) = fragment.updateDateFilterText(range)

        @JvmStatic
        fun onPaymentsResult(fragment: PaymentHistoryFragment, result: IRepositoryResult<*>) = fragment.onPaymentsResult(result)
    }

    /**
     * Immutable record of four strings, read through the lower-case properties.
     */
    class Payment(private val Date: String,
            private val SchoolMemberName: String,
            private val Amount: String,
            private val OrderIdentificationNumber: String){
            val date: String
                get() = Date
            val schoolMemberName:String
                get() = SchoolMemberName
            val amount: String
                get() = Amount
            val orderIdentificationNumber: String
                get() = OrderIdentificationNumber
        }
}
