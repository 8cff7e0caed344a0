/*
 * Holds a federation system's id, instance id and title, read from the JSON keys Id,
 * InstanceFederationSystemId and Title. It is passed between Android components as a Parcelable by
 * writing these three fields in order.
 */
package com.nordanex.thor.model.schemes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FederationSystemScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "InstanceFederationSystemId") val instanceFederationSystemId: Int,
    @Json(name = "Title") val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(instanceFederationSystemId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FederationSystemScheme> {

        /**
         * Reads the fields back in the exact order writeToParcel wrote them. Changing one order
         * without the other mixes up the two ints, and the !! throws if title comes back null.
         */
        override fun createFromParcel(parcel: Parcel): FederationSystemScheme {
            return FederationSystemScheme(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FederationSystemScheme?> {
            return arrayOfNulls(size)
        }
    }
}
