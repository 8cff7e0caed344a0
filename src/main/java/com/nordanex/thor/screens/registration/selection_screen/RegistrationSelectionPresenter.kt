/*
 * On creation it loads the instance data once and posts which registration kinds are enabled; each
 * button opens the registration form with its form type and the same federation data.
 */
package com.nordanex.thor.screens.registration.selection_screen

import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Offers the registrations the instance supports and opens the chosen form.
 */
@ScreenScope
class RegistrationSelectionPresenter @Inject constructor(
    private val viewModel: RegistrationSelectionViewModel,
    private val screenNavigator: ScreenNavigator,
    private val keycloakData: KeycloakData?,
    instanceDataRepository: InstanceDataRepository,
    @ForScreen disposableManager: DisposableManager
) {

    /**
     * Loading is set on subscribe and cleared on success or failure; a failure is only logged, so
     * the view model keeps its default of both options shown.
     */
    init {
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe({
                    viewModel.optionsUpdated().accept(Pair(it.subscriberRegistrationEnabled, it.adHocRegistrationEnabled))
                }, { Timber.e(it) })
        )
    }

    fun onSubscriberClicked() {
        // Subscriber maps to PRIVATE and ad hoc, below, to BUSINESS.
        screenNavigator.goToRegistration(RegistrationFormTypeEnum.PRIVATE.id, keycloakData)
    }

    fun onAdHocClicked() {
        screenNavigator.goToRegistration(RegistrationFormTypeEnum.BUSINESS.id, keycloakData)
    }
}
