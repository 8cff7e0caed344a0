package com.nordanex.thor.data.external_api

import com.nordanex.thor.model.schemes.misc.RecaptchaResponseScheme
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ExternalAPIsService {

    /**
     * The reCAPTCHA siteverify form call, served by the backend host.
     */
    @FormUrlEncoded
    @POST("api/recaptcha/siteverify")
    fun verifyRecaptcha(@Field("response") response: String, @Field("secret") secret: String): Single<RecaptchaResponseScheme>
}
