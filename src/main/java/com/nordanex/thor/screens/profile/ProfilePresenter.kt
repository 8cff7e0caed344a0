/*
 * Loads the user's data to learn which registration form type the user has, then fetches that form
 * together with the user's data as field values and publishes both to ProfileViewModel. onSave
 * sends the edited values under the same form type, optionally behind a reCAPTCHA check, and
 * refreshes the current user afterwards. Outcomes appear as popups through the activity view
 * model.
 */
package com.nordanex.thor.screens.profile

import com.nordanex.thor.R
import com.nordanex.thor.base.BasePresenter
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.support.RecaptchaHelper
import com.nordanex.thor.data.user.UserRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Shows the user's data in the form the user registered with, and saves the edited form.
 */
@ScreenScope
class ProfilePresenter @Inject constructor(
    private val viewModel: ProfileViewModel,
    activityViewModel: ActivityViewModel,
    private val userRequester: UserRequester,
    private val authRepository: AuthRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val localisationService: LocalisationService,
    private val recaptchaHelper: RecaptchaHelper,
    @Named("network_scheduler") private val scheduler: Scheduler,
    @ForScreen private val disposableManager: DisposableManager
) : BasePresenter(activityViewModel) {

    /**
     * Stays PRIVATE until the user data arrives. onSave sends whatever value it holds at that
     * moment.
     */
    private var formType = RegistrationFormTypeEnum.PRIVATE

    init {
        // The request starts in the constructor and runs on the network scheduler. Its loading
        // flag is bound to the view model, and a failure shows the general error popup.
        disposableManager.add(
            userRequester.getUserData()
                .flatMap { data ->
                    formType = data.user.registrationFormType
                    // zip waits for both the form and the values, so the form is never published
                    // without its values.
                    Single.zip(duskyPublicRepository.getRegistrationForm(formType), userRequester.userDataJson(),
                        BiFunction { form: com.nordanex.thor.model.registration.RegistrationForm, values: Map<String, Any> -> form to values })
                }
                .subscribeOn(scheduler)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.formUpdated(), {
                    Timber.e(it)
                    activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
                })
        )
    }

    /**
     * A form with a reCAPTCHA field is saved only once the check passes.
     */
    fun onSave(values: Map<String, Any>, withRecaptcha: Boolean) {
        // When the check is required and fails, filter drops false and the Maybe completes empty.
        // The completion handler then shows recaptcha_failed. Without a check, Single.just(true)
        // always passes.
        disposableManager.add(
            (if (withRecaptcha) recaptchaHelper.startRecaptchaProcess() else Single.just(true))
                .filter { it }
                .flatMapSingleElement {
                    // Sends the form type id and the current locale with the values. The current
                    // user is then refreshed, and the update's result is passed through.
                    userRequester.updateProfile(formType.id, localisationService.getCurrentLocaleString(), values).subscribeOn(scheduler)
                        .flatMap { authRepository.refreshCurrentUser().toSingleDefault(it) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success is reported only after both the update and the user refresh have
                    // finished.
                    activityViewModel.onPopup().accept(Popup.GENERAL_SUCCESS)
                }, {
                    Timber.e(it)
                    activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
                }, {
                    activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.recaptcha_failed))
                })
        )
    }
}
