/*
 * Lists the consent categories, each with a fixed numeric id from 1 to 4.
 */
package com.nordanex.thor.model.consent

enum class ConsentType(val id: Int) {
    CHARGING_SERVICE_CONSENT(1),
    MARKETING_CONSENT(2),
    PAYMENT_CONSENT(3),
    THIRD_PARTY_MARKETING_CONSENT(4)
}
