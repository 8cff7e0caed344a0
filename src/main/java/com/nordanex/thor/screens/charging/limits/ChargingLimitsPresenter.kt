package com.nordanex.thor.screens.charging.limits

import android.os.Parcelable
import com.nordanex.thor.model.charging.StartChargingDataObj
import kotlinx.parcelize.Parcelize

class ChargingLimitsPresenter {

    @Parcelize
    data class LimitsInitObject(val data: StartChargingDataObj?, val couponId: Long?) : Parcelable
}
