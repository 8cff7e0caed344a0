package com.nordanex.thor.screens.coupon.list

class CouponListController {

    enum class Mode {
        BROWSING, SELECTION
    }

    interface CouponSelectionListener
}
