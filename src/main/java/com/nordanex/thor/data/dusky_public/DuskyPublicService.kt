/*
 * Declares the Retrofit endpoints that work without a signed-in user: code lists, onboarding tips,
 * support categories, consents and terms, registration forms, password and account flows,
 * translations and form validation. Three endpoints are Kotlin properties annotated @get:GET, so
 * each read of the property builds a new Single for the same request.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.bodies.auth.PasswordResetRequestBody
import com.nordanex.thor.model.bodies.forms.ExternalValidatorFormBody
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.model.schemes.ConnectorTypesScheme
import com.nordanex.thor.model.schemes.OnboardingTipScheme
import com.nordanex.thor.model.schemes.PoiTypeScheme
import com.nordanex.thor.model.schemes.CountryScheme
import com.nordanex.thor.model.schemes.consent.ConsentScheme
import com.nordanex.thor.model.schemes.consent.TermScheme
import com.nordanex.thor.model.schemes.registration.ContractScheme
import com.nordanex.thor.model.schemes.registration.RegistrationFormScheme
import com.nordanex.thor.model.schemes.support.SupportCategoryScheme
import com.nordanex.thor.model.schemes.UiCultureScheme
import com.nordanex.thor.model.schemes.user.PasswordChangeBody
import com.nordanex.thor.model.schemes.user.ValidateUserAccountBody
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.model.vehicles.VehicleDetails
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend calls open to anyone.
 */
interface DuskyPublicService {

    /**
     * Every culture-bearing call here sends it as a culture query parameter, except translations,
     * which put it in the path.
     */
    @GET("api/connector-types")
    fun getConnectorTypes(@Query("culture") culture: String): Single<List<ConnectorTypesScheme>>

    @GET("api/onboarding")
    fun getOnboardingItems(@Query("culture") uiCulture: String): Single<List<OnboardingTipScheme>>

    @GET("api/poi-types")
    fun poiTypes(): Single<List<PoiTypeScheme>>

    @GET("api/vehicle-brands")
    fun vehicleBrands(): Single<List<VehicleBrand>>

    @GET("api/support/categories")
    fun getSupportCategories(@Query("culture") uiCulture: String): Single<List<SupportCategoryScheme>>

    /**
     * The model id fills {id}; the reply lists VehicleDetails directly, with no wire scheme type
     * in between.
     */
    @GET("api/vehicle-models/{id}/versions")
    fun getVersionsOfVehicleModel(@Path("id") vehicleModelId: Long): Single<List<VehicleDetails>>

    @get:GET("api/cultures")
    val supportedLanguages: Single<List<UiCultureScheme>>

    @GET("api/consents")
    fun getConsents(@Query("culture") uiCulture: String, @Query("contractId") contractId: Long): Single<List<ConsentScheme>>

    /**
     * Retrofit leaves a null contractTypeId out of the URL.
     */
    @GET("api/terms")
    fun getTermsAndConditions(@Query("culture") uiCulture: String, @Query("contractTypeId") contractTypeId: Long?): Single<List<TermScheme>>

    /**
     * Takes the form type as an Int id in the path and answers with a list of
     * RegistrationFormScheme.
     */
    @GET("api/registration-forms/{formTypeId}")
    fun getRegistrationForm(@Path("formTypeId") formTypeId: Int, @Query("culture") culture: String): Single<List<RegistrationFormScheme>>

    /**
     * The body is an OkHttp RequestBody, which Retrofit sends as it is without a converter, so the
     * caller sets its content and media type.
     */
    @POST("api/registration-forms/{formId}/users")
    fun register(@Path("formId") formId: Int, @Query("culture") culture: String, @Body body: RequestBody): Single<Any>

    /**
     * Password reset and change each send a typed body; reset answers with Any, and change with
     * CommonApiResponse.
     */
    @POST("api/password/reset-requests")
    fun sendPasswordResetEmail(@Body body: PasswordResetRequestBody): Single<Any>

    @POST("api/password/change")
    fun sendChangePassword(@Body body: PasswordChangeBody): Single<CommonApiResponse>

    @POST("api/account/validation")
    fun validateUserAccount(@Body body: ValidateUserAccountBody): Single<CommonApiResponse>

    /**
     * The culture fills the path; the reply is a flat map from key to text.
     */
    @GET("api/translations/{culture}")
    fun getTranslations(@Path("culture") culture: String): Single<Map<String, String>>

    @POST("api/forms/validation")
    fun externalFormValidator(@Body body: ExternalValidatorFormBody): Single<Any>

    @get:GET("api/contracts")
    val contracts: Single<List<ContractScheme>>

    @get:GET("api/countries")
    val countries: Single<List<CountryScheme>>
}
