/*
 * Stateless navigation resolver that starts custom federation as soon as the login page loads,
 * then later pops the navigator back to its root. Parceling writes and reads a single placeholder
 * int.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

class OnPowerAuthNavigationResolver() : NavigationResolver, Parcelable {

    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun onLoginPageLoaded(presenter: LoginPresenter) {
        presenter.onCustomFederation()
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.popToRoot()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Parcel constructor must read this int back so that the parcel position stays in
        // step.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnPowerAuthNavigationResolver> {
            override fun createFromParcel(parcel: Parcel): OnPowerAuthNavigationResolver {
                return OnPowerAuthNavigationResolver(parcel)
            }

            override fun newArray(size: Int): Array<OnPowerAuthNavigationResolver?> {
                return arrayOfNulls(size)
            }
        }
    }
}
