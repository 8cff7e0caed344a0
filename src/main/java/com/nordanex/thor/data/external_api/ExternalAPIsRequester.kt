package com.nordanex.thor.data.external_api

import com.nordanex.thor.model.schemes.misc.RecaptchaResponseScheme
import io.reactivex.Single
import javax.inject.Inject

/**
 * Makes no threading choices of its own; the repository applies subscribeOn to this call.
 */
class ExternalAPIsRequester @Inject constructor(private val service: ExternalAPIsService) {

    /**
     * Verify token from user
     * @param [responseToken] google captcha response token
     * @param [secret] google captcha secret
     */
    fun verifyRecaptcha(responseToken: String, secret: String): Single<RecaptchaResponseScheme> = service.verifyRecaptcha(responseToken, secret)
}
