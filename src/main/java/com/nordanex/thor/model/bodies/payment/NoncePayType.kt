/*
 * Three nonce payment kinds, each with a fixed, non-contiguous Int code in value.
 */
package com.nordanex.thor.model.bodies.payment

enum class NoncePayType(val value: Int) {
    CHARGING(1),
    TOPUP(2),
    INVOICE_REPAYMENT(6);
}
