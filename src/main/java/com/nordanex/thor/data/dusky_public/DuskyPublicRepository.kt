/*
 * Forwards each call to a DuskyPublicRequester, looked up through its Provider on every call, and
 * makes it subscribe on the network scheduler. Eight calls also pass the current locale string,
 * read from LocalisationService at call time rather than stored, so a language change applies from
 * the next call on. Six calls wrap the reply into a Result through toResult with the shared Moshi,
 * and the rest return the plain value.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.data.toResult
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.OnboardingTip
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.codelists.Country
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.registration.Contract
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.translations.UiCulture
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Holds no state of its own beyond the injected collaborators.
 */
@Singleton
class DuskyPublicRepository @Inject constructor(
    private val requesterProvider: Provider<DuskyPublicRequester>,
    private val localisationService: Provider<LocalisationService>,
    private val moshi: Moshi,
    @Named("network_scheduler") private val scheduler: Scheduler
) {
    fun getSupportedLanguges(): Single<Result<List<UiCulture>>> =
        requesterProvider.get().getSupportedLanguages().toResult(moshi).subscribeOn(scheduler)

    /**
     * The culture comes from the caller instead of LocalisationService, so strings for any
     * language can be requested, not only the current one.
     */
    fun getTranslations(culture: String): Single<Map<String, String>> =
        requesterProvider.get().getTranslations(culture).subscribeOn(scheduler)

    fun validateUserAccount(email: String, validationCode: String): Single<Result<CommonApiResponse>> =
        requesterProvider.get().validateUserAccount(email, validationCode, localisationService.get().getCurrentLocaleString())
            .toResult(moshi).subscribeOn(scheduler)

    fun sendPasswordResetEmail(email: String): Single<Result<Any>> =
        requesterProvider.get().sendPasswordResetEmail(email, localisationService.get().getCurrentLocaleString())
            .toResult(moshi).subscribeOn(scheduler)

    /**
     * Unlike the other account calls, no locale string is sent with the password change.
     */
    fun sendPasswordChangeRequest(email: String, code: String, password: String): Single<Result<CommonApiResponse>> =
        requesterProvider.get().sendPasswordChange(email, code, password).toResult(moshi).subscribeOn(scheduler)

    /**
     * The value is checked by the validator at url.
     */
    fun checkInputFieldValidity(url: String, value: String): Single<Result<Any>> =
        requesterProvider.get().checkInputFieldValidity(url, localisationService.get().getCurrentLocaleString(), value)
            .toResult(moshi).subscribeOn(scheduler)

    fun getRegistrationForm(formType: RegistrationFormTypeEnum): Single<RegistrationForm> =
        requesterProvider.get().getRegistrationForm(formType, localisationService.get().getCurrentLocaleString()).subscribeOn(scheduler)

    /**
     * body holds the form's field values as given; the form id and the current locale travel
     * alongside it, and the reply comes back as a Result.
     */
    fun register(formId: Int, body: Map<String, Any>): Single<Result<Any>> =
        requesterProvider.get().register(formId, localisationService.get().getCurrentLocaleString(), body)
            .toResult(moshi).subscribeOn(scheduler)

    /**
     * A null contractTypeId is passed on unchanged to the requester.
     */
    fun getTerms(contractTypeId: Long?): Single<List<Term>> =
        requesterProvider.get().getTerms(localisationService.get().getCurrentLocaleString(), contractTypeId).subscribeOn(scheduler)

    fun getConsents(contractId: Long): Single<List<Consent>> =
        requesterProvider.get().getConsents(localisationService.get().getCurrentLocaleString(), contractId).subscribeOn(scheduler)

    /**
     * The country and contract lists take no locale.
     */
    fun getCountries(): Single<List<Country>> = requesterProvider.get().getCountries().subscribeOn(scheduler)

    fun getContracts(): Single<List<Contract>> = requesterProvider.get().getContracts().subscribeOn(scheduler)

    /**
     * Like getTranslations, this call takes its culture from the caller.
     */
    fun getOnboardingItems(uiCulture: String): Single<List<OnboardingTip>> =
        requesterProvider.get().getOnboardingItems(uiCulture).subscribeOn(scheduler)

    fun getSupportCategories(): Single<List<SupportCategory>> =
        requesterProvider.get().getSupportCategories(localisationService.get().getCurrentLocaleString()).subscribeOn(scheduler)
}
