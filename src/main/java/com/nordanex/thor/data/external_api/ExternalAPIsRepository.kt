package com.nordanex.thor.data.external_api

import com.nordanex.thor.model.schemes.misc.RecaptchaResponseScheme
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ExternalAPIsRepository @Inject constructor (
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val requesterProvider: Provider<ExternalAPIsRequester>
) {
    /**
     * Verify token from user
     * @param [response] google captcha response token
     * @param [secret] google captcha secret
     */
    fun verifyRecaptcha(response: String, secret: String): Single<RecaptchaResponseScheme> = requesterProvider.get().verifyRecaptcha(response, secret).subscribeOn(scheduler)
}
