/*
 * Each constant holds its exact MessageType text in value, and nothing here maps text back to a
 * constant.
 */
package com.nordanex.thor.model.enums

/**
 * The MessageType a push message carries.
 */
enum class NotificationTypes(val value: String) {
    USER_ACCOUNT_BLOCKED("UserAccountBlocked"),
    USER_PAYMENT_BLOCKED("UserPaymentBlocked"),
    MARKETING("Marketing"),
    TECHNICAL("Technical"),
    NEW_COUPONS("NewCoupons"),
    NEW_COUPONS_TESTING("NewCouponsTesting")
}
