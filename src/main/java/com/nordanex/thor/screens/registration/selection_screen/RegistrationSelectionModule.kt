/*
 * Hands the federation account data from the selection controller's arguments to its injector;
 * null when newInstance got none.
 */
package com.nordanex.thor.screens.registration.selection_screen

import com.nordanex.thor.screens.registration.KeycloakData
import dagger.Module
import dagger.Provides

@Module
object RegistrationSelectionModule {

    @Provides
    @JvmStatic
    fun keycloakData(controller: RegistrationSelectionController): KeycloakData? =
        controller.args.getParcelable(RegistrationSelectionController.KEYCLOAK_DATA)
}
