package com.nordanex.thor.data.instance_data

import com.nordanex.thor.model.InstanceData
import com.squareup.moshi.Moshi

import io.reactivex.Single

import javax.inject.Inject

/**
 * Handles instance-data requests
 * @param service the instance-data service
 */
class InstanceDataRequester @Inject constructor
(private val service: InstanceDataService,
 private val moshi: Moshi) {


    /**
     * Retrieves instance data information.
     * @return A [Single] that emits the response mapped to an [InstanceData].
     */
    fun getInstanceData(lang: String): Single<InstanceData> {
        // Same mapping as the other overloads; only the endpoint and the lang argument differ.
        return service.getInstanceData(lang)
                .map {
                    it.toModel()
                }
    }


    /**
     * Retrieves instance data information.
     * @return A [Single] that emits the response mapped to an [InstanceData].
     */
    fun getInstanceData(): Single<InstanceData> {
        // The repository calls this overload when no language value is available.
        return service.getInstanceData()
                .map {
                    it.toModel()
                }
    }

    /**
     * Retrieves instance data information without user info.
     * @return A [Single] that emits the response mapped to an [InstanceData].
     */
    fun getInstanceDataAnon(lang: String): Single<InstanceData> {
        // The repository calls this from both the session cache and the language-keyed persistent
        // cache.
        return service.getInstanceDataAnon(lang)
                .map {
                    it.toModel()
                }
    }
}
