/*
 * Stateless resolver that, after login, pops the current screen and opens the payment dashboard in
 * its place. Parceling writes one placeholder int that the Parcel constructor reads back.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

class PaymentNavigationResolver() : NavigationResolver, Parcelable {
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToPaymentDashboard()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, so the class exposes the static CREATOR field that
     * Android's Parcelable lookup uses.
     */
    companion object CREATOR : Parcelable.Creator<PaymentNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): PaymentNavigationResolver {
            return PaymentNavigationResolver(parcel)
        }

        override fun newArray(size: Int): Array<PaymentNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }
}
