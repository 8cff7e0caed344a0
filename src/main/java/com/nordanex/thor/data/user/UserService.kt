/*
 * Declares the user-account HTTP calls for Retrofit; each Single sends its request only when
 * subscribed.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.bodies.user.ChangeLanguageBody
import com.nordanex.thor.model.schemes.user.AccountStatusScheme
import com.nordanex.thor.model.schemes.user.UserDataScheme
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    /**
     * This is a property getter, so each read returns a new Single that makes a fresh request.
     */
    @get:GET("api/user")
    val userData: Single<UserDataScheme>

    @get:GET("api/user/profile")
    val userDataJson: Single<Map<String, Any>>

    @PUT("api/user/culture")
    fun updateUserCulture(@Body body: ChangeLanguageBody): Single<AddResourceResponse>

    @get:GET("api/user/account-status")
    val accountStatus: Single<AccountStatusScheme>

    @PUT("api/user/profile/{formId}")
    fun updateProfile(@Path("formId") formId: Int, @Query("culture") culture: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Single<Any>
}
