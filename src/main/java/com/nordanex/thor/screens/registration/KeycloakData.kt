/*
 * Carries optional keycloak, name, surname and email strings plus an autoLogin flag between
 * Android components by writing them to a Parcel and rebuilding them in the same order.
 */
package com.nordanex.thor.screens.registration

import android.os.Parcel
import android.os.Parcelable

data class KeycloakData(
    val keycloak: String?,
    val name: String?,
    val surname: String?,
    val email: String?,
    val autoLogin: Boolean = false
) : Parcelable {

    /**
     * A Parcel stores no field names, so this write order must match the reads in
     * createFromParcel; autoLogin is written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keycloak)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(email)
        parcel.writeInt(if (autoLogin) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KeycloakData> {
        override fun createFromParcel(parcel: Parcel): KeycloakData {
            return KeycloakData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<KeycloakData?> {
            return arrayOfNulls(size)
        }
    }

}
