/*
 * Stateless resolver that clears the navigator back to its root and then opens the profile screen
 * on top. Parceling writes one placeholder int that the Parcel constructor reads back.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

class ProfileNavigationResolver() : NavigationResolver, Parcelable {

    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        // Popping to root first puts the profile screen directly above the root, whatever was
        // stacked before.
        screenNavigator.popToRoot()
        screenNavigator.goToProfile()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileNavigationResolver> {
            override fun createFromParcel(parcel: Parcel): ProfileNavigationResolver {
                return ProfileNavigationResolver(parcel)
            }

            override fun newArray(size: Int): Array<ProfileNavigationResolver?> {
                return arrayOfNulls(size)
            }
        }
    }
}
