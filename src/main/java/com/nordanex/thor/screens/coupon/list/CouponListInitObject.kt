package com.nordanex.thor.screens.coupon.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the coupon list is opened; in selection the list holds the coupons the connector accepts.
 */
@Parcelize
data class CouponListInitObject(val mode: CouponListController.Mode, val connectorId: Long?) : Parcelable
