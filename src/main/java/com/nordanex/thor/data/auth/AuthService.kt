/*
 * Declares the Retrofit calls for signing in and for federation systems: token sends its fields as
 * a URL-encoded form and parses a TokenScheme, while the federation-systems path is read by GET
 * and written by POST with a serialized body.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.bodies.auth.LinkFederationSystemBody
import com.nordanex.thor.model.schemes.TokenScheme
import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthService {

    /**
     * OAuth2-style token call; the grant_type field says which credentials the other fields carry.
     */
    @FormUrlEncoded
    @POST("api/token")
    fun token(@FieldMap fields: Map<String, String>): Single<TokenScheme>

    @GET("api/user/federation-systems")
    fun getActiveFederationSystems(): Single<List<UserInstanceFederationSystemScheme>>

    @POST("api/user/federation-systems")
    fun linkFederationSystem(@Body body: LinkFederationSystemBody): Single<Any>
}
