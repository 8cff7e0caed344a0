package com.nordanex.thor.util.validation

/**
 * Validation result class, which contains card no, its validation if its Valid so card type else error detail.
 */
class CardValidationResult {

    private val cardNo: String
    var isValid: Boolean = false
    /**
     * Set only by the second constructor; reading it on an error result throws. The same holds for
     * error on a valid result.
     */
    lateinit var cardType: CreditCardCompany
    lateinit var error: String

    constructor(cardNo: String, error: String) {
        this.cardNo = cardNo
        this.error = error
    }

    constructor(cardNo: String, cardType: CreditCardCompany) {
        this.cardNo = cardNo
        this.isValid = true
        this.cardType = cardType
    }

    fun cardNo(): String {
        return cardNo
    }

    /**
     * Reads only whichever of cardType or error was set, chosen by isValid.
     */
    val message: String
        get() = cardNo + "    >>    " + if (isValid) "card: $cardType" else error
}
