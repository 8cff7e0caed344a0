/*
 * Names the three home tabs, each with a fixed index, and makes them parcelable by name:
 * writeToParcel stores the constant's name and Creator restores the constant through valueOf.
 */
package com.nordanex.thor.screens.home

import android.os.Parcel
import android.os.Parcelable

enum class HomeOpenTab(val index: Int) : Parcelable {
    MAP(0),
    LIST(1),
    FAVOURITE(2);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<HomeOpenTab> {
        override fun createFromParcel(parcel: Parcel): HomeOpenTab {
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            return HomeOpenTab.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HomeOpenTab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeOpenTab> = Creator()
    }
}
