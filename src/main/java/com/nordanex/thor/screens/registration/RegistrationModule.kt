/*
 * Reads the registration screen's form type and optional federation account data from the
 * controller's argument bundle so both can be injected.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import dagger.Module
import dagger.Provides

@Module
object RegistrationModule {

    @Provides
    @JvmStatic
    fun formType(controller: RegistrationController): RegistrationFormTypeEnum =
        RegistrationFormTypeEnum.fromId(controller.args.getInt(RegistrationController.FORM_TYPE))

    @Provides
    @JvmStatic
    fun keycloakData(controller: RegistrationController): KeycloakData? =
        controller.args.getParcelable(RegistrationController.KEYCLOAK_DATA)
}
