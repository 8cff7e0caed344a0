/*
 * Stateless resolver whose only navigation step is popping one screen off the navigator. Parceling
 * writes a single placeholder int that the Parcel constructor reads and discards.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

class PopNavigationResolver() : NavigationResolver, Parcelable {

    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopNavigationResolver> {
            override fun createFromParcel(parcel: Parcel): PopNavigationResolver {
                return PopNavigationResolver(parcel)
            }

            override fun newArray(size: Int): Array<PopNavigationResolver?> {
                return arrayOfNulls(size)
            }
        }
    }
}
