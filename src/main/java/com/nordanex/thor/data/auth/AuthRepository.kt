package com.nordanex.thor.data.auth

import com.nordanex.thor.data.toResult
import com.nordanex.thor.data.user.UserService
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.bodies.auth.LinkFederationSystemBody
import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Signs users in, keeps their tokens in AuthPreferences (the current one, and one entry per stored
 * user) and tells the app who is signed in.
 */
@Singleton
class AuthRepository @Inject constructor(
    private val authPreferences: AuthPreferences,
    private val authService: AuthService,
    private val userService: UserService,
    private val moshi: Moshi,
    @Named("network_scheduler") private val scheduler: Scheduler
) {
    private val tokenRelay = BehaviorRelay.createDefault<Optional<Token>>(None)
    private val usersRelay = BehaviorRelay.createDefault(activeUsers())

    private fun activeUsers() = authPreferences.tokenStore.filter { !it.loggedOut }

    fun isUserAuthenticated(): Observable<Boolean> = tokenRelay.map { it is Some }

    /**
     * The stored users that are still signed in.
     */
    fun multiUsersObservable(): Observable<List<StoreToken>> = usersRelay

    /**
     * The stored entry of the user whose token is current.
     */
    fun currentUserObservable(): Observable<Optional<StoreToken>> = Observable.combineLatest(tokenRelay, usersRelay,
        { token, users -> users.firstOrNull { it.token.accessToken == token.toNullable()?.accessToken }.toOptional() })

    fun restoreAuthFromPreferences(): Single<Optional<Token>> =
        Single.fromCallable { authPreferences.getToken() }
            .doOnSuccess { tokenRelay.accept(it) }
            .subscribeOn(scheduler)

    fun login(email: String, password: String): Single<Result<Token>> =
        signIn(mapOf("grant_type" to "password", "username" to email, "password" to password))

    fun loginFacebook(token: String): Single<Result<Token>> =
        signIn(mapOf("grant_type" to "facebook", "token" to token))

    fun loginGoogle(idToken: String): Single<Result<Token>> =
        signIn(mapOf("grant_type" to "google", "id_token" to idToken))

    fun loginWithCode(code: String?, state: String?, redirect: String = "", fedLinkingOnly: Boolean = false): Single<Result<Token>> =
        signIn(mapOf("grant_type" to "authorization_code", "code" to code.orEmpty(), "state" to state.orEmpty(),
            "redirect_uri" to redirect, "linking_only" to fedLinkingOnly.toString()))

    /**
     * The token is stored before the user's data is read, so that call carries it; the user then
     * joins the stored users.
     */
    private fun signIn(fields: Map<String, String>): Single<Result<Token>> =
        authService.token(fields)
            .map { it.toModel() }
            .doOnSuccess { authPreferences.updateToken(it) }
            .flatMap(::storeUser)
            .doOnSuccess { tokenRelay.accept(Some(it)) }
            .doOnError { tokenRelay.value?.toNullable()?.let(authPreferences::updateToken) ?: authPreferences.clearToken() }
            .toResult(moshi)
            .subscribeOn(scheduler)

    /**
     * Reads the user's data with the token and stores the user under it.
     */
    private fun storeUser(token: Token): Single<Token> =
        userService.userData.map { data ->
            authPreferences.updateTokenInTheTokensStore(
                StoreToken(token, "${data.user.firstName} ${data.user.lastName}", data.user.email, data.id))
            usersRelay.accept(activeUsers())
            token
        }

    /**
     * Stores the current user again as the server now has it (after a profile change).
     */
    fun refreshCurrentUser(): Completable =
        tokenRelay.value?.toNullable()?.let { storeUser(it).ignoreElement().subscribeOn(scheduler) } ?: Completable.complete()

    /**
     * Makes a stored user's token the current one.
     */
    fun switchUser(user: StoreToken) {
        authPreferences.updateToken(user.token)
        tokenRelay.accept(Some(user.token))
    }

    /**
     * Signs the current user out; the other stored users stay signed in.
     */
    fun logout() {
        tokenRelay.value?.toNullable()?.let { authPreferences.logoutForMultiUser(it.accessToken) }
        authPreferences.clearToken()
        usersRelay.accept(activeUsers())
        tokenRelay.accept(None)
    }

    fun getActiveFederationSystems(): Single<List<UserInstanceFederationSystemScheme>> =
        authService.getActiveFederationSystems().subscribeOn(scheduler)

    fun linkFederationSystem(key: String, instanceFederationSystemId: Long, firstName: String, lastName: String, email: String): Single<Any> =
        authService.linkFederationSystem(LinkFederationSystemBody(instanceFederationSystemId, key, firstName, lastName, email))
            .subscribeOn(scheduler)
}
