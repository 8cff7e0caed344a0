/*
 * Stateless resolver that starts the presenter's custom federation flow once the login page loads
 * and later returns the navigator to its root screen. Parceling writes and reads back one
 * placeholder int.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

class PetrolAuthNavigationResolver() : NavigationResolver, Parcelable {

    /**
     * Consumes the placeholder int written by writeToParcel, keeping reads and writes matched.
     */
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
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PetrolAuthNavigationResolver> {
            override fun createFromParcel(parcel: Parcel): PetrolAuthNavigationResolver {
                return PetrolAuthNavigationResolver(parcel)
            }

            override fun newArray(size: Int): Array<PetrolAuthNavigationResolver?> {
                return arrayOfNulls(size)
            }
        }
    }
}
