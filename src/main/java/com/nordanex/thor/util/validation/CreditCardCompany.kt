package com.nordanex.thor.util.validation

/**
 * The card schemes a valid card number is told apart as.
 */
enum class CreditCardCompany {
    VISA,
    MASTERCARD,
    AMEX,
    DINERS,
    DISCOVER,
    JCB,
    MAESTRO
}
