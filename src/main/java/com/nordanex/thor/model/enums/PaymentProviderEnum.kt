/*
 * Names the payment providers; the constants carry no ids, only names and ordinals.
 */
package com.nordanex.thor.model.enums

enum class PaymentProviderEnum {
    BRAINTREE,
    ESERVICE,
    BEPAID,
    CARDCOM,
    NETS,
    PAYU
}
