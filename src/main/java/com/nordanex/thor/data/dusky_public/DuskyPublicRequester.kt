/*
 * Wraps the public remote service and turns its RxJava Single responses into app models. Most list
 * calls convert each returned scheme with toModel. Vehicle brands, model versions, translations
 * and the request-sending calls pass the service result through unchanged. The injected Moshi
 * parses the registration form's JSON content and serializes registration input into a JSON
 * request body. No scheduler is applied here, so callers choose the threads for subscription.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.OnboardingTip
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.bodies.auth.PasswordResetRequestBody
import com.nordanex.thor.model.bodies.forms.ExternalValidatorFormBody
import com.nordanex.thor.model.codelists.Country
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.registration.Contract
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.model.schemes.user.PasswordChangeBody
import com.nordanex.thor.model.schemes.user.ValidateUserAccountBody
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.translations.UiCulture
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DuskyPublicRequester @Inject constructor(
    private val service: DuskyPublicService,
    private val moshi: Moshi
) {

    fun getConnectorTypes(culture: String): Single<List<ConnectorType>> = service.getConnectorTypes(culture).map { it.map { it.toModel() } }

    fun getOnboardingItems(uiCulture: String): Single<List<OnboardingTip>> = service.getOnboardingItems(uiCulture).map { it.map { it.toModel() } }

    fun getPoiTypes(): Single<List<PoiType>> = service.poiTypes().map { it.map { it.toModel() } }

    fun getVehicleBrands(): Single<List<VehicleBrand>> = service.vehicleBrands()

    fun getSupportCategories(uiCulture: String): Single<List<SupportCategory>> = service.getSupportCategories(uiCulture).map { it.map { it.toModel() } }

    fun getVersionsOfVehicleModel(vehicleModelId: Long): Single<List<VehicleDetails>> = service.getVersionsOfVehicleModel(vehicleModelId)

    /**
     * Results are sorted by language in ascending order after mapping, and sortedBy is stable, so
     * entries with the same language keep the order the service returned.
     */
    fun getSupportedLanguages(): Single<List<UiCulture>> = service.supportedLanguages.map { list ->
        list.map { it.toModel() }.sortedBy { it.language }
    }

    fun getConsents(uiCulture: String, contractId: Long): Single<List<Consent>> = service.getConsents(uiCulture, contractId).map { it.map { it.toModel() } }

    /**
     * A null contractTypeId is passed to the service as is, so this method adds no filtering of
     * its own.
     */
    fun getTerms(uiCulture: String, contractTypeId: Long?): Single<List<Term>> = service.getTermsAndConditions(uiCulture, contractTypeId).map { it.map { it.toModel() } }

    /**
     * Only the first element of the response list is read; an empty list makes first() throw
     * inside map, which arrives as an error on the Single.
     */
    fun getRegistrationForm(formType: RegistrationFormTypeEnum, culture: String): Single<RegistrationForm> = service.getRegistrationForm(formType.id, culture).map {
        // formContent is a JSON string holding a list of rows, so a parameterized List adapter is
        // built; the !! throws if the string is the JSON literal null.
        val formContentScheme = moshi.adapter<List<RegistrationFormRowScheme>>(
            Types.newParameterizedType(List::class.java, RegistrationFormRowScheme::class.java)
        ).fromJson(it.first().formContent)!!
        RegistrationForm(formContentScheme, it.first().automaticallyLogin, it.first().successMessage, it.first().successTitle)
    }

    /**
     * The raw Map adapter serializes the body, so every value must be a type Moshi can write;
     * failures surface when the Single is created, not on subscribe.
     */
    fun register(formId: Int, culture: String, body: Map<String, Any>): Single<Any> =
        service.register(formId, culture, moshi.adapter(Map::class.java).toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

    fun sendPasswordResetEmail(email: String, uiCulture: String): Single<Any> = service.sendPasswordResetEmail(PasswordResetRequestBody(email, uiCulture))

    /**
     * The method takes email before code, but PasswordChangeBody receives code first, so keep this
     * order when editing.
     */
    fun sendPasswordChange(email: String, code: String, password: String): Single<CommonApiResponse> = service.sendChangePassword(PasswordChangeBody(code, email, password))

    fun validateUserAccount(email: String, validationCode: String, culture: String): Single<CommonApiResponse> = service.validateUserAccount(ValidateUserAccountBody(email, validationCode, culture))

    fun getTranslations(culture: String): Single<Map<String, String>> = service.getTranslations(culture)

    /**
     * The body is built as culture, value, url, which is a different order from this method's
     * parameters.
     */
    fun checkInputFieldValidity(url: String, culture: String, value: String): Single<Any> = service.externalFormValidator(ExternalValidatorFormBody(culture, value, url))

    fun getContracts(): Single<List<Contract>> = service.contracts.map { it.map { e -> e.toModel() } }

    fun getCountries(): Single<List<Country>> = service.countries.map { it.map { countryScheme -> countryScheme.toModel() } }
}
