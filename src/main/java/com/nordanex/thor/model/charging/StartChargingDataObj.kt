/*
 * Carries start-charging parameters between Android components through a hand-written Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the sixteen fields in the same order with
 * matching types, because a Parcel keeps no names. A new field must be added at the same position
 * in both.
 */
package com.nordanex.thor.model.charging

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.ChargingTypeEnum

/**
 * What the charging screens need to start a session at one connector. chargingType is the
 * connector's charging type Id. The limits chosen: energyLimit in kWh, or in % of the battery when
 * socLimit, and timeLimit in hours.
 */
data class StartChargingDataObj @JvmOverloads constructor(
    val evse: String,
    val chargePointId: Long,
    val isPayable: Boolean,
    val roamingActorId: Long?,
    val roamingPlatformId: Long?,
    val connectorId: Long,
    val locationId: Long,
    val evseId: Long,
    val isPlugAndCharge: Boolean = false,
    val couponId: Long? = null,
    val preauthorizationId: Long? = null,
    val isBookingStart: Boolean = false,
    val chargingType: Int = ChargingTypeEnum.AC.chargingType,
    val energyLimit: Float? = null,
    val timeLimit: Float? = null,
    val socLimit: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(evse)
        parcel.writeLong(chargePointId)
        // Booleans are written as one byte, 1 or 0, and read back as true for any non-zero byte.
        parcel.writeByte(if (isPayable) 1 else 0)
        // writeValue stores a type tag before the value, so a null Long survives the round trip
        // and readValue returns it as null.
        parcel.writeValue(roamingActorId)
        parcel.writeValue(roamingPlatformId)
        parcel.writeLong(connectorId)
        parcel.writeLong(locationId)
        parcel.writeLong(evseId)
        parcel.writeByte(if (isPlugAndCharge) 1 else 0)
        parcel.writeValue(couponId)
        parcel.writeValue(preauthorizationId)
        parcel.writeByte(if (isBookingStart) 1 else 0)
        // chargingType is written as a plain Int and is never null; its default is the AC type's
        // value.
        parcel.writeInt(chargingType)
        parcel.writeValue(energyLimit)
        parcel.writeValue(timeLimit)
        parcel.writeByte(if (socLimit) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * object supplies.
     */
    companion object CREATOR : Parcelable.Creator<StartChargingDataObj> {
        /**
         * These positional arguments follow the write order exactly, and readString()!! relies on
         * evse having been written as non-null.
         */
        override fun createFromParcel(parcel: Parcel) = StartChargingDataObj(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readValue(Float::class.java.classLoader) as Float?,
            parcel.readValue(Float::class.java.classLoader) as Float?,
            parcel.readByte() != 0.toByte()
        )

        override fun newArray(size: Int): Array<StartChargingDataObj?> = arrayOfNulls(size)
    }
}
