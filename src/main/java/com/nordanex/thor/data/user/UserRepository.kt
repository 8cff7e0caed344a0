package com.nordanex.thor.data.user

import com.nordanex.thor.data.auth.AuthRepository
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(private val authRepository: AuthRepository) {

    /**
     * The signed-in user's name as stored at sign-in; None while nobody is signed in.
     */
    fun usernameObservable(): Observable<Optional<String>> =
        authRepository.currentUserObservable().map { it.toNullable()?.name.toOptional() }
}
