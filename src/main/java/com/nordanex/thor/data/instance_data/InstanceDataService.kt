/*
 * Three GET calls return the same InstanceDataScheme: one with a culture in the path, one without,
 * and an anonymous path with a culture.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.model.schemes.InstanceDataScheme
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface InstanceDataService {

    @GET("api/instance/{culture}")
    fun getInstanceData(@Path("culture") lang: String): Single<InstanceDataScheme>

    @GET("api/instance")
    fun getInstanceData(): Single<InstanceDataScheme>

    @GET("api/instance/anonymous/{culture}")
    fun getInstanceDataAnon(@Path("culture") lang: String): Single<InstanceDataScheme>
}
