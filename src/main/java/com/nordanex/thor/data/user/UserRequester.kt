/*
 * Thin layer over UserService: user data and account status are converted with toModel, while the
 * JSON user data, language change and profile update pass through as the service returns them.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.UiCultureShort
import com.nordanex.thor.model.bodies.user.ChangeLanguageBody
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.model.user.UserData
import io.reactivex.Single
import javax.inject.Inject

class UserRequester @Inject constructor(
    private val service: UserService
) {
    fun getUserData(): Single<UserData> = service.userData.map { it.toModel() }
    fun userDataJson(): Single<Map<String, Any>> = service.userDataJson
    /**
     * Wraps the culture string in ChangeLanguageBody before sending it.
     */
    fun updateUserLanguage(uiCulture: String): Single<AddResourceResponse> =
        service.updateUserCulture(ChangeLanguageBody(UiCultureShort(uiCulture)))
    fun getAccountStatus(): Single<AccountStatus> = service.accountStatus.map { it.toModel() }
    fun updateProfile(formId: Int, culture: String, body: Map<String, Any>): Single<Any> =
        service.updateProfile(formId, culture, body)
}
