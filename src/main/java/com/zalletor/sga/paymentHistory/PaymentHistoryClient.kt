/*
 * Declares two Retrofit POST endpoints for payment history and transaction details, along with the
 * @Serializable input models sent as their request bodies.
 */
package com.zalletor.sga.paymentHistory

import kotlinx.serialization.Serializable
import I6.G_2 as ResponseBody
import B7.e_2 as Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentHistoryClient {
    @POST("api/payment-history")
    fun payments(@Body inputModel: PaymentHistoryInputModel) : Call<ResponseBody>

    @POST("api/get-transaction-details")
    fun transactionDetails(@Body inputModel: PaymentDetailsInputModel): Call<TransactionsDetailsDialog.TransactionDetail>


    @Serializable
    data class PaymentHistoryInputModel(
        val startDate: String,
        val endDate: String
    )
    /**
     * The purchase list is nullable, so a missing list shows up as null rather than as an empty
     * list.
     */
    data class PaymentHistoryDto(
        val paymentHistoryPurchases: ArrayList<PaymentHistoryFragment.Payment>?
    )
    @Serializable
    data class PaymentDetailsInputModel(
        val orderIdentificationNumber: String
    )


}
