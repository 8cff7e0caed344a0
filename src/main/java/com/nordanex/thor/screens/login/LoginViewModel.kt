/*
 * Keeps login screen state in Rx relays, exposing each as an Observable to read and a Consumer or
 * Action to write. Submitted forms are copied into the current state with a fresh email check and
 * republished. Only a form passing isValid is forwarded as a login event. Options, OpenID flow
 * state and the linking-prompt flag pass through unchanged.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.util.validation.ValidationUtils
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest

@ScreenScope
class LoginViewModel @Inject constructor(private val settings: Settings) {

    private val loginStateRelay = BehaviorRelay.create<LoginState>()
    /**
     * A PublishRelay replays nothing, so subscribers only see forms submitted after they
     * subscribe.
     */
    private val loginEvent = PublishRelay.create<LoginForm>()

    private val loginOptionsRelay = BehaviorRelay.create<LoginOptions>()

    private val openIdFlowStateRelay = BehaviorRelay.create<OpenIdFlowState>()

    private val showFederationLinkingPromptRelay = BehaviorRelay.createDefault(false)

    init {
        // The relay is seeded here because loginPressed and loadingUpdated dereference its current
        // value with !!.
        loginStateRelay.accept(LoginState(false, emailValid = true))
    }

    fun loginState(): Observable<LoginState> = loginStateRelay
    fun loginEvent(): Observable<LoginForm> = loginEvent

    fun loginPressed(): Consumer<LoginForm> = Consumer {
        val validForm = loginStateRelay.value!!.copy(
            email = it.email,
            emailValid = ValidationUtils.isValidEmail(it.email),
            password = it.password
        )
        loginStateRelay.accept(validForm)
        // Example: an empty email makes isValid false, so the state still updates but no login
        // event fires.
        if (validForm.isValid()) {
            loginEvent.accept(it)
        }
    }

    fun loginOptions(): Observable<LoginOptions> = loginOptionsRelay

    fun loginOptionsUpdated(): Consumer<LoginOptions> = loginOptionsRelay

    fun loadingUpdated(): Consumer<Boolean> = Consumer {
        loginStateRelay.accept(loginStateRelay.value!!.copy(loading = it))
    }

    fun openIdFlowState(): Observable<OpenIdFlowState> = openIdFlowStateRelay

    fun openIdFlowStateUpdate(): Consumer<OpenIdFlowState> = openIdFlowStateRelay

    fun showFederationLinkingPrompt(): Observable<Boolean> = showFederationLinkingPromptRelay

    fun showFederationLinkingPromptUpdate(): Action = Action { showFederationLinkingPromptRelay.accept(true) }

    data class OpenIdFlowState(val loading: Boolean, val authorizationRequest: AuthorizationRequest?)
}
