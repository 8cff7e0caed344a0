/*
 * A user's profile as the app holds it: ids, address, contact data, an optional birth date and UI
 * culture, and the registration form and contract type enums.
 */
package com.nordanex.thor.model.user

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.UiCultureShort
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import org.threeten.bp.ZonedDateTime

data class User(
    val id: Int,
    val payerId: Int?,
    val address: Address,
    val email: String,
    val firstName: String,
    val lastName: String,
    val gsmNumber: String?,
    val birthDate: ZonedDateTime?,
    val uiCulture: UiCultureShort?,
    val registrationFormType: RegistrationFormTypeEnum,
    val contractType: ContractTypeEnum
)
