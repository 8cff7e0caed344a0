/*
 * Runs registration as a chain of Rx steps: creation loads the form into the view model, onSubmit
 * stores the values and builds a terms dialog, onTermsAccepted posts the stored values, and
 * onRegistered either opens login or signs in. The values field carries a submit between these
 * steps, and every subscription goes into the screen's disposableManager.
 */
package com.nordanex.thor.screens.registration

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.base.BasePresenter
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.support.RecaptchaHelper
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads the server's form for the registration type and registers what was filled in, once the
 * terms and consents are accepted. Where the form says so, or for a federation account, the new
 * user is signed in at once, and the federation account is linked to it.
 */
@ScreenScope
class RegistrationPresenter @Inject constructor(
    private val context: Context,
    private val viewModel: RegistrationViewModel,
    activityViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val authRepository: AuthRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val localisationService: LocalisationService,
    private val recaptchaHelper: RecaptchaHelper,
    private val formType: RegistrationFormTypeEnum,
    private val keycloakData: KeycloakData?,
    @ForScreen private val disposableManager: DisposableManager
) : BasePresenter(activityViewModel) {

    companion object {
        /**
         * Keys of the values map that onRegistered reads for sign-in.
         */
        const val EMAIL = "Email"
        const val PASSWORD = "Password"
        /**
         * Sent to dialogUpdated to clear the terms dialog after accept or decline.
         */
        private val NO_DIALOG = AlertDialogData("", null, null, null)
    }

    private var values: Map<String, Any> = emptyMap()

    init {
        // Loads the form once; the form reaches the view model before the page switches to FORM.
        disposableManager.add(
            duskyPublicRepository.getRegistrationForm(formType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.formUpdated().accept(it)
                    viewModel.changePage().accept(RegistrationFormPage.FORM)
                }, {
                    Timber.e(it)
                    // On failure the page stays unchanged; loading stops and an error text shows.
                    viewModel.loadingUpdated().accept(false)
                    viewModel.errorUpdated().accept(R.string.registration_form_error)
                })
        )
    }

    /**
     * A form with a reCAPTCHA field goes on only once the check passes. The terms and consents of
     * the contract type are then shown for acceptance; with none, the registration is sent at once.
     */
    fun onSubmit(values: Map<String, Any>, withRecaptcha: Boolean) {
        this.values = values
        // Read synchronously; the contract type filter selects which terms and consents are
        // fetched.
        val contractType = viewModel.registrationState().blockingFirst().contractTypeFilter.toLong()
        disposableManager.add(
            (if (withRecaptcha) recaptchaHelper.startRecaptchaProcess() else Single.just(true))
                .filter { it }
                .flatMapSingleElement {
                    // If any of the four sources fails, zip fails into the general error popup.
                    Single.zip(
                        duskyPublicRepository.getTerms(contractType),
                        duskyPublicRepository.getConsents(contractType),
                        localisationService.getTranslation(R.string.accept_btn),
                        localisationService.getTranslation(R.string.decline_btn),
                        Function4 { terms, consents, accept: String, decline: String ->
                            val message = (terms.map { "<b>${it.title}</b><br/>${it.content}" } + consents.map { it.content })
                                .joinToString("<br/><br/>")
                            // Each term becomes its bold title, a break and its content, followed
                            // by each consent's content, all joined by double breaks: one term
                            // titled A with text x and one consent y give A in bold, x, then y. No
                            // terms and no consents give an empty message.
                            AlertDialogData(message, null, accept, decline)
                        }
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty message leaves nothing to accept, so registration starts without a
                    // dialog.
                    if (it.message.isEmpty()) onTermsAccepted() else viewModel.dialogUpdated().accept(it)
                }, {
                    Timber.e(it)
                    activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
                }, {
                    // Completion without a value means the reCAPTCHA check returned false.
                    activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.recaptcha_failed))
                })
        )
    }

    /**
     * Only clears the dialog; the stored values are kept.
     */
    fun onTermsDeclined() = viewModel.dialogUpdated().accept(NO_DIALOG)

    fun onTermsAccepted() {
        viewModel.dialogUpdated().accept(NO_DIALOG)
        disposableManager.add(
            duskyPublicRepository.register(formType.id, values)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failed result shows the server's error message, which may be null.
                    if (it.isSuccess) onRegistered()
                    else activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.error?.message))
                }, {
                    Timber.e(it)
                    activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
                })
        )
    }

    private fun onRegistered() {
        // Needs the form that init loaded: formData!! throws when the state has none.
        val form = viewModel.registrationState().blockingFirst().formData!!
        // A missing entry becomes the text null rather than failing.
        val email = values[EMAIL].toString()
        activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, form.successMessage))
        // Sign-in happens if the form asks for it or the federation data has autoLogin true; for
        // example automaticallyLogin false with no federation data goes to the login screen.
        if (!form.automaticallyLogin && keycloakData?.autoLogin != true) {
            goToLogin(email)
            return
        }
        // Links the federation account only after a successful sign-in with a keycloak value;
        // otherwise the login result passes through unchanged.
        disposableManager.add(
            authRepository.login(email, values[PASSWORD].toString())
                .flatMap { result -> if (result.isSuccess && keycloakData?.keycloak != null) link(keycloakData, result) else Single.just(result) }
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        activityViewModel.resetBraintree()
                        screenNavigator.goHome()
                    } else goToLogin(email)
                }, Timber::e)
        )
    }

    /**
     * Emits the given login result whether linking succeeds or fails: any linking error, including
     * the !! on a missing federation instance id thrown inside flatMap, is replaced by it.
     */
    private fun link(data: KeycloakData, result: Result<Token>): Single<Result<Token>> =
        instanceDataRepository.getInstanceData()
            .flatMap {
                authRepository.linkFederationSystem(
                    data.keycloak!!,
                    it.getFederationSystemInstanceId(context.resources.getInteger(R.integer.custom_federation_system_id))!!.toLong(),
                    data.name.orEmpty(), data.surname.orEmpty(), data.email.orEmpty()
                )
            }
            .map { result }
            .onErrorReturnItem(result)

    private fun goToLogin(email: String) {
        // Pops to the root first so the login screen opens directly above it, not above the
        // registration screens.
        screenNavigator.popToRoot()
        screenNavigator.goToLogin(PopNavigationResolver(), email)
    }
}
