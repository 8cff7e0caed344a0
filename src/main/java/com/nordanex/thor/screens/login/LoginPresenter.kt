/*
 * Runs the login screen: password, Facebook and Google logins, an OpenID Connect code flow for a
 * custom federation system, and linking a Keycloak federation account once the user is signed in.
 * Every login path ends in processLoginResult, which navigates on success or picks an error
 * branch. A Keycloak error stores the parsed response in keycloakResponse, and
 * handleKeycloakLinking consumes it after a later successful login. Instance data fills in the
 * login options and fedInstanceId, which onCustomFederation reads to choose between JWT login and
 * the OpenID flow. The flags set by onRegisterFederationClicked and cleared by onCancelLinking
 * control whether linking runs.
 */
package com.nordanex.thor.screens.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.nordanex.thor.R
import com.nordanex.thor.base.BasePresenter
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.auth.KeycloakResponse
import com.nordanex.thor.model.schemes.errors.InternalApiErrorCodes
import com.nordanex.thor.screens.login.LoginViewModel.OpenIdFlowState
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.isAppInForeground
import com.squareup.moshi.Moshi

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration.RetrieveConfigurationCallback
import net.openid.appauth.AuthorizationServiceConfiguration.fetchFromIssuer
import net.openid.appauth.ResponseTypeValues

import timber.log.Timber

@ScreenScope
class LoginPresenter @Inject constructor(
    private val context: Context,
    val viewModel: LoginViewModel,
    val rootViewModel: ActivityViewModel,
    val screenNavigator: ScreenNavigator,
    private val authRepository: AuthRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val moshi: Moshi,
    @ForScreen private val disposableManager: DisposableManager,
    private val navigationResolver: NavigationResolver?,
    private val viewModelActivity: ActivityViewModel,
    private val localisationService: LocalisationService,
    private val activity: Activity
) : BasePresenter(rootViewModel) {

    /**
     * Pending Keycloak details from a failed login; handleKeycloakLinking clears it once it starts
     * linking, and onCancelLinking clears it too.
     */
    private var keycloakResponse: KeycloakResponse? = null
    /**
     * Stays null until instance data arrives, and while it is null onCustomFederation always takes
     * the OpenID flow instead of JWT login.
     */
    private var fedInstanceId: Int? = null
    /**
     * Set when the user registers through federation, so that handleKeycloakLinking skips
     * linkFederationSystem afterwards.
     */
    private var federationRegistered = false

    init {
        disposableManager.add(
            viewModel.loginEvent()
                .switchMap {
                    // switchMap drops the result of an earlier login that is still running when a
                    // new event arrives. The loading flag turns on at subscribe and turns off on
                    // success or error.
                    authRepository.login(it.email, it.password)
                        .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                        .doOnEvent { _, throwable -> if (throwable != null) Timber.e(throwable) }
                        .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                        .toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ processLoginResult(it) }, Timber::e),
            instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        // set available login options to activate the custom SSO button accordingly
                        viewModel.loginOptionsUpdated()
                            .accept(
                                LoginOptions(
                                    data.isFacebookFederationEnabled,
                                    data.isGoogleFederationEnabled,
                                    context.resources.getBoolean(R.bool.enable_custom_federation),
                                    if (data.mobileAppEnableAdhocLink) data.mobileAppEnabledAdhocLink else null
                                )
                            )

                        // The configured custom federation system id is resolved against this
                        // instance's data; the result can be null.
                        fedInstanceId = data.getFederationSystemId(
                            context.resources.getInteger(R.integer.custom_federation_system_id)
                        )
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Lets the optional resolver react once the page is loaded; without a resolver nothing
     * happens.
     */
    fun onLoginLoaded() {
        navigationResolver?.onLoginPageLoaded(this)
    }

    /**
     * Facebook token login; the result takes the same path through processLoginResult as a
     * password login.
     */
    fun loginFacebook(token: String) {
        disposableManager.add(
            authRepository.loginFacebook(token)
                // bind progress to view model to show/hide loading indicator...
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ processLoginResult(it) }, { Timber.e(it) })
        )
    }

    /**
     * Google ID-token login, handled in the same way as the Facebook login.
     */
    fun loginGoogle(idToken: String) {
        disposableManager.add(
            authRepository.loginGoogle(idToken)
                // bind progress to view model to show/hide loading indicator...
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ processLoginResult(it) }, { Timber.e(it) })
        )
    }

    /**
     * linkingExpected is true only for federation-linking-only logins, where a missing Keycloak
     * key means the account is already linked and the user is told so.
     */
    private fun handleKeycloakLinking(linkingExpected: Boolean = false) {
        // handle result if given
        if (keycloakResponse == null || keycloakResponse?.key == null) {
            if (linkingExpected) {
                rootViewModel.onPopup().accept(
                    Popup(
                        PopupType.ERROR,
                        context.getString(R.string.account_already_linked)
                    )
                )
            }
        } else {
            keycloakResponse?.key?.let { key ->
                showLoading()

                // The response is copied and the field cleared before the async work starts, so a
                // second call while the request runs finds nothing to link and cannot link twice.
                val ksResponse = keycloakResponse

                keycloakResponse = null

                instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { data ->
                            val id = data.getFederationSystemInstanceId(
                                context.resources.getInteger(R.integer.custom_federation_system_id)
                            )

                            // Linking needs a resolved instance id and must not follow a
                            // federation registration; a missing first name, last name or email is
                            // sent as an empty string.
                            if (id != null && !federationRegistered) {
                                authRepository.linkFederationSystem(
                                    key,
                                    id.toLong(),
                                    ksResponse?.firstName ?: "",
                                    ksResponse?.lastName ?: "",
                                    ksResponse?.email ?: ""
                                )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { hideLoading() },
                                        { e ->
                                            Timber.e(e)
                                            // Loading is hidden on every exit, whether the link
                                            // succeeds, fails or is skipped.
                                            hideLoading()
                                        }
                                    )
                            } else hideLoading()
                        },
                        { e ->
                            Timber.e(e)
                            hideLoading()
                        }
                    )
            }
        }
    }


    /**
     * retryOauth is true only from loginOauth; fedLinkingOnly marks a login made just to link a
     * federation account. Each failure goes to the first matching branch in the order below.
     */
    private fun processLoginResult(
        res: Result<Token>,
        retryOauth: Boolean = false,
        fedLinkingOnly: Boolean = false
    ) {
        if (res.isSuccess) {
            TealiumHelper.trackEvent(context, TealiumHelper.Event.LOGIN)

            // Runs before navigation so any pending Keycloak account is linked to the session that
            // was just created.
            handleKeycloakLinking(fedLinkingOnly)

            activityViewModel.resetBraintree()
            // Without a resolver, or if it returns null, the user goes home. The early return
            // skips the loading reset at the end.
            navigationResolver?.goToController(screenNavigator) ?: screenNavigator.goHome()
            return
        } else if (res.error?.apiErrorCode == InternalApiErrorCodes.KEYCLOAK.codeId) {
            // The Keycloak error code is checked first, so it wins even when fedLinkingOnly is
            // set.
            keycloakProcess(res, fedLinkingOnly)
        } else if (res.error?.errorType == ResultErrorType.BAD_REQUEST
            && context.resources.getBoolean(R.bool.custom_login_only)
        ) {
            // A bad request in a build that allows only custom login asks the user to link the
            // federation account.
            viewModel.showFederationLinkingPromptUpdate().run()
        } else if (retryOauth && !fedLinkingOnly && !viewModel.showFederationLinkingPrompt()
                .blockingFirst()
        ) {
            //first time login to federation system, start authentication flow
            onCustomFederation()
        } else if (fedLinkingOnly) {
            // Example: loginOauth(code, state, true) failing with an error that is neither
            // Keycloak nor a bad request skips the retry branch because fedLinkingOnly is true,
            // lands here, and then pops the screen.
            rootViewModel.onPopup().accept(
                Popup(
                    PopupType.ERROR,
                    context.getString(R.string.account_already_linked)
                )
            )

            screenNavigator.pop()
        } else {
            rootViewModel.onPopup()
                .accept(Popup(PopupType.ERROR, res.error?.message))
        }

        // Clears the root loading indicator for every failed login.
        rootViewModel.onLoading().accept(false)
    }

    /**
     * Only an explicit true in data.isSuccessful counts as success; a failed result or null data
     * shows the error popup.
     */
    fun validateUserAccount(email: String, validationCode: String) {
        disposableManager.add(
            duskyPublicRepository.validateUserAccount(email, validationCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    if (!it.isSuccess || it.data?.isSuccessful != true) {
                        activityViewModel.onPopup() // error
                            .accept(
                                Popup(PopupType.ERROR)
                            )

                        return@subscribe
                    }

                    activityViewModel.onPopup() // success
                        .accept(
                            Popup(
                                PopupType.SUCCESS, textRes = R.string.user_registration_validation_successful
                            )
                        )
                }
        )
    }

    /**
     * The Keycloak details come back JSON-encoded in the error message and are parsed with Moshi.
     */
    private fun keycloakProcess(
        result: Result<Token>,
        fedLinkingOnly: Boolean
    ) {
        val jsonAdapter = moshi.adapter(KeycloakResponse::class.java)
        val response = jsonAdapter.fromJson(result.error?.message ?: "")

        // check if response has key, if not close progressbar
        if (response?.key != null) {
            // Stored so a later registration, or a successful login through handleKeycloakLinking,
            // can use the key and names.
            keycloakResponse = response
            disposableManager.add(
                authRepository.isUserAuthenticated()
                    .subscribe { loggedIn ->
                        if (loggedIn) {
                            // An already authenticated user can be linked straight away; otherwise
                            // the prompt lets them sign in or register first.
                            handleKeycloakLinking(fedLinkingOnly)
                        } else {
                            rootViewModel.onLoading().accept(false)
                            viewModel.showFederationLinkingPromptUpdate().run()
                        }
                    }
            )
        } else {
            // Without a key there is nothing to link, so only the loading state is cleared.
            rootViewModel.onLoading().accept(false)
        }
    }

    /**
     * Exchanges an authorization code, and asks processLoginResult to allow starting the custom
     * federation flow again on failure.
     */
    fun loginOauth(code: String, state: String, fedLinkingOnly: Boolean = false) {
        disposableManager.add(
            authRepository.loginWithCode(code, state, fedLinkingOnly = fedLinkingOnly)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    processLoginResult(it, true, fedLinkingOnly)
                }, { Timber.e(it) })
        )
    }

    /**
     * The form goes to the view model instead of calling the repository directly; exceptions
     * thrown while building or emitting it are logged, not rethrown.
     */
    fun login(email: String, password: String) {
        try {
            val loginForm = LoginForm(email = email, password = password)
            viewModel.loginPressed().accept(loginForm)
        } catch (e: Exception) {
            Timber.e(e, "Failed to start login")
        }
    }

    /**
     * Passes on whatever Keycloak details are pending; each is null when no response is stored.
     */
    fun onRegisterClicked() {
        screenNavigator.goToRegistrationSelect(
            keycloakResponse?.key,
            keycloakResponse?.firstName,
            keycloakResponse?.lastName,
            keycloakResponse?.email
        )
    }

    /**
     * Setting the flag first means handleKeycloakLinking will not link again after this
     * registration.
     */
    fun onRegisterFederationClicked() {
        federationRegistered = true

        screenNavigator.goToRegistrationFederation(
            keycloakResponse?.key,
            keycloakResponse?.firstName,
            keycloakResponse?.lastName,
            keycloakResponse?.email,
            true
        )
    }

    fun onResetPwClicked() {
        screenNavigator.goToPasswordReset()
    }

    /**
     * AppAuth returns null from fromIntent when the intent carries no authorization response; then
     * an error shows only while the app is in the foreground.
     */
    fun onOpenIdAuthResult(data: Intent, authService: AuthorizationService) {
        val resp = AuthorizationResponse.fromIntent(data)

        if (resp != null) {
            // initiating login with auth params
            disposableManager.add(
                authRepository.isUserAuthenticated()
                    .firstOrError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { loggedId ->
                            disposableManager.add(
                                authRepository.loginWithCode(
                                    resp.authorizationCode,
                                    resp.state,
                                    context.getString(R.string.custom_sso_redirect),
                                    loggedId
                                )
                                    .bindProgressVM(viewModel.loadingUpdated())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // Default arguments apply here, so a failure never
                                        // restarts the federation flow from this path.
                                        processLoginResult(it)
                                    }, { Timber.e(it) })
                            )
                        },
                        Timber::e
                    )
            )
        } else if (isAppInForeground()) {
            rootViewModel.onPopup().accept(
                Popup(
                    PopupType.ERROR,
                    textRes = R.string.login_error
                )
            )
        }
    }

    /**
     * Publishes a flow state with true and no request before choosing a route; callAuthService
     * later replaces it with false plus either a request or null.
     */
    fun onCustomFederation() {
        viewModel.openIdFlowStateUpdate().accept(OpenIdFlowState(true, null))

        // JWT login is used only when the build enables it and fedInstanceId has already been
        // resolved from instance data.
        if(context.resources.getBoolean(R.bool.custom_federation_jwt) && fedInstanceId != null)
            screenNavigator.goToJwtLogin(navigationResolver)
        else {
            val uri: Uri = Uri.parse(context.getString(R.string.custom_sso_uri))

            callAuthService(uri)
        }
    }

    /**
     * Clears all pending linking state, so a later successful login neither links nor reports an
     * already linked account.
     */
    fun onCancelLinking() {
        federationRegistered = false
        fedInstanceId = null
        keycloakResponse = null
    }

    /**
     * fetchFromIssuer loads the issuer's discovery document asynchronously, and the callback gets
     * either a configuration or an exception.
     */
    private fun callAuthService(uri: Uri) {

        fetchFromIssuer(uri,
            RetrieveConfigurationCallback { serviceConfiguration, ex ->
                if (ex == null && serviceConfiguration != null) {

                    // A code-flow request built from client id, redirect URI and scope resources.
                    // Passing null to setCodeVerifier makes AppAuth send no PKCE code challenge.
                    val authRequest = AuthorizationRequest.Builder(
                        serviceConfiguration, context.getString(R.string.custom_sso_client_id), ResponseTypeValues.CODE,
                        Uri.parse(context.getString(R.string.custom_sso_redirect))
                    )
                        .setScope(context.getString(R.string.custom_sso_scope))
                        .setCodeVerifier(null)
                        .build()

                    // Publishes the finished request to the view model with the flag set to false.
                    viewModel.openIdFlowStateUpdate().accept(OpenIdFlowState(false, authRequest))
                } else {
                    Timber.e("failed to fetch configuration")
                    // Publishing false with no request still resets the state set by
                    // onCustomFederation when discovery fails.
                    viewModel.openIdFlowStateUpdate().accept(OpenIdFlowState(false, null))
                }
            }
        )
    }
}
