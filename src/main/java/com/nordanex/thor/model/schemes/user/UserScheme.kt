/*
 * Describes the JSON form of a user. Moshi generates its adapter from the @Json names because of
 * generateAdapter = true. toUser turns it into the domain User, passing the two numeric ids
 * through the enums' fromId. parseTime is a standalone helper that none of the shown code calls.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.UiCultureShort
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.user.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class UserScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "PayerId") val payerId: Int?,
        @Json(name = "Address") val address: Address,
        @Json(name = "Email") val email: String,
        @Json(name = "FirstName") val firstName: String,
        @Json(name = "LastName") val lastName: String,
        @Json(name = "GSMNumber") val gsmNumber: String?,
        @Json(name = "DateOfBirth") val birthDate: ZonedDateTime?,
        @Json(name = "UiCultureShort") val uiCulture: UiCultureShort?,
        @Json(name = "RegistrationFormTypeId") val registrationFormTypeId: Int = 2,
        @Json(name = "PaymentTypeId") val paymentTypeId: Int = 2) {
    
    /**
     * Arguments are passed by position, so their order must match User's constructor.
     */
    fun toUser(): User = User(id, payerId, address, email, firstName, lastName, gsmNumber, birthDate, uiCulture, 
            RegistrationFormTypeEnum.fromId(registrationFormTypeId), ContractTypeEnum.fromId(paymentTypeId))

    /**
     * Returns null for an empty string and for any text that ZonedDateTime.parse rejects, such as
     * a value without a zone offset. The caller cannot tell those two cases apart.
     */
    fun parseTime(time: String): ZonedDateTime? {
        return if (time.isEmpty()) {
            null
        } else {
            try {
                ZonedDateTime.parse(time)
            } catch (e: Exception) {
                null
            }
        }
    }
}
