package model

import com.google.gson.annotations.SerializedName

/**
 * Body of PUT /tryon, which cancels the try-on booked under reservationSlipNo.
 */
data class PutTryonRequest(
    @SerializedName("reservationSlipNo")
    val reservationSlipNo: String
)
