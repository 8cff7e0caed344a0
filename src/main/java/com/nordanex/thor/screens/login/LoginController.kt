/*
 * Binds the login layout and forwards each user action to the presenter. It renders four
 * view-model streams: form state, available sign-in options, the OpenID flow and the
 * account-linking prompt. Launch data arrives through the argument bundle, and one-shot entries
 * are removed after use so a rebuilt view does not repeat them. An OpenID authorization service is
 * created on the first request and kept, so the returned result can be passed back to the
 * presenter with it; it is disposed when the controller is destroyed.
 */
package com.nordanex.thor.screens.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import butterknife.Unbinder
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenLoginBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ButterKnifeUtils
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import net.openid.appauth.AuthorizationService
import timber.log.Timber

/**
 * Signs the user in; on success the presenter hands over to the NavigationResolver it was opened
 * with. An e-mail and validation code confirm a new account first; a redirect fragment carrying
 * code and state finishes an OAuth sign-in.
 */
class LoginController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        /**
         * Bundle keys for the launch data written by newInstance and read in onViewBound.
         */
        private const val NAVIGATION_RESOLVER = "navigation_resolver"
        private const val EMAIL = "email"
        private const val VALIDATION_CODE = "validation_code"
        private const val FRAGMENT = "fragment"
        /**
         * Request code that ties the OpenID authorization result back to onActivityResult.
         */
        private const val RC_AUTH = 100

        /**
         * Every argument is stored even when null, so a missing value reads back as null; for
         * example, newInstance(nav) opens a plain login form.
         */
        fun newInstance(
            nav: NavigationResolver?,
            email: String? = null,
            validationCode: String? = null,
            fragment: String? = null
        ) = LoginController(Bundle().apply {
            putParcelable(NAVIGATION_RESOLVER, nav)
            putString(EMAIL, email)
            putString(VALIDATION_CODE, validationCode)
            putString(FRAGMENT, fragment)
        })
    }

    @Inject
    lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: LoginPresenter

    lateinit var toolbar: Toolbar
    lateinit var emailText: TextInputEditText
    lateinit var passwordText: TextInputEditText
    lateinit var passwordTil: TextInputLayout
    lateinit var loginButton: Button
    lateinit var loadingView: View
    lateinit var resetPasswordButton: Button
    lateinit var rootLayout: View
    lateinit var facebookButton: MaterialButton
    lateinit var googleButton: MaterialButton
    lateinit var registerButton: MaterialButton
    lateinit var customFederationButton: MaterialButton
    lateinit var openIdLoadingProgressBar: ProgressBar
    lateinit var openIdLoadingOverlay: View
    lateinit var btnChargeNoRegister: View

    private var unbinder: Unbinder? = null
    /**
     * Stays null until the OpenID flow subscription first sees a request, and is reused after
     * that; while it is null, activity results are ignored.
     */
    private var authService: AuthorizationService? = null

    /**
     * Read from the arguments on each access; the login module provides it for injection from
     * here.
     */
    val navigationResolver: NavigationResolver?
        get() = args.getParcelable(NAVIGATION_RESOLVER)

    override fun layoutRes() = R.layout.screen_login

    override fun onViewBound(view: View) {
        // Must run before anything below touches the view fields, which it fills.
        unbinder = ButterKnife.bind(this, view)
        ScreenLoginBinding.bind(view).viewmodel = viewModel
        args.getString(EMAIL)?.let { emailText.setText(it) }
        loginButton.setOnClickListener {
            presenter.login(emailText.text.toString(), passwordText.text.toString())
        }
        val code = args.getString(VALIDATION_CODE)
        val email = args.getString(EMAIL)
        // Validation needs both values. The code is removed so a rebuilt view does not validate
        // again, while the e-mail stays to prefill the form.
        if (code != null && email != null) {
            args.remove(VALIDATION_CODE)
            presenter.validateUserAccount(email, code)
        }
        // The redirect fragment is prefixed with "?" so it parses as a query: "code=abc&state=xyz"
        // yields code abc and state xyz. A fragment lacking either value is dropped without a
        // call.
        args.getString(FRAGMENT)?.let { Uri.parse("?$it") }?.let { redirect ->
            args.remove(FRAGMENT)
            val authCode = redirect.getQueryParameter("code")
            val state = redirect.getQueryParameter("state")
            if (authCode != null && state != null) presenter.loginOauth(authCode, state)
        }
        // Runs after any validation or OAuth call above has been started.
        presenter.onLoginLoaded()
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.loginState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                loadingView.visibilityFromBoolean(state.loading)
                loginButton.isEnabled = !state.loading
                // emailValid is nullable: only false shows the translated error, while null or
                // true clears it.
                if (state.emailValid == false) {
                    localisationService.getTranslation(R.string.invalid_email_error)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { it -> emailText.error = it }
                } else emailText.error = null
            },
        viewModel.loginOptions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { options ->
                facebookButton.visibilityFromBoolean(options.isFacebookEnabled)
                googleButton.visibilityFromBoolean(options.isGoogleEnabled)
                customFederationButton.visibilityFromBoolean(options.isCustomFederationEnabled)
                // The shortcut is visible only when the options carry a link, which the click
                // opens with an ACTION_VIEW intent.
                btnChargeNoRegister.visibilityFromBoolean(options.chargeWithoutRegistrationLink != null)
                btnChargeNoRegister.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(options.chargeWithoutRegistrationLink)))
                }
            },
        viewModel.openIdFlowState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { flow ->
                openIdLoadingOverlay.visibilityFromBoolean(flow.loading)
                openIdLoadingProgressBar.visibilityFromBoolean(flow.loading)
                // A present request starts the authorization activity for result under RC_AUTH;
                // the service built here is kept for that result and for disposal.
                flow.authorizationRequest?.let {
                    val service = authService ?: AuthorizationService(activity!!).also { s -> authService = s }
                    startActivityForResult(service.getAuthorizationRequestIntent(it), RC_AUTH)
                }
            },
        viewModel.showFederationLinkingPrompt()
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only true emissions reach this point, and each one opens a new sheet; the cast
                // requires the host to be an AppCompatActivity.
                AccountLinkBottomSheetDialog(
                    localisationService,
                    onRegisterLink = presenter::onRegisterFederationClicked,
                    onCancel = presenter::onCancelLinking
                ).show((activity as AppCompatActivity).supportFragmentManager, null)
            }
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val service = authService
        // All three must hold; a result with another code, no data or no service is dropped.
        if (requestCode == RC_AUTH && data != null && service != null) {
            presenter.onOpenIdAuthResult(data, service)
        }
    }

    fun onResetPwClicked() = presenter.onResetPwClicked()

    fun onFacebookClicked() {
        val loginManager = LoginManager.getInstance()
        // A fresh callback manager is created on each click. Success hands only the access token
        // string to the presenter, a cancel does nothing, and an error is only logged.
        loginManager.registerCallback(CallbackManager.Factory.create(), object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = presenter.loginFacebook(result.accessToken.token)
            override fun onCancel() {}
            override fun onError(error: FacebookException) = Timber.e(error)
        })
        // Only the e-mail read permission is requested.
        loginManager.logInWithReadPermissions(activity!!, listOf("email"))
    }

    fun onGoogleClicked() {
        // Requests an ID token for the client id held in resources.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(resources!!.getString(R.string.google_client_id))
            .build()
        // Tries silent sign-in only; a success without an ID token is ignored.
        GoogleSignIn.getClient(activity!!, options).silentSignIn()
            .addOnSuccessListener { account -> account.idToken?.let(presenter::loginGoogle) }
    }

    fun onRegisterClicked() = presenter.onRegisterClicked()

    fun onCustomFederationClicked() = presenter.onCustomFederation()

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Releases the fields bound in onViewBound.
        ButterKnifeUtils.unbind(unbinder)
    }

    override fun onDestroy() {
        // Disposes the authorization service only if the OpenID flow created one.
        authService?.dispose()
        super.onDestroy()
    }
}
