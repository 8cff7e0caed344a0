/*
 * Resolver that carries a StartChargingDataObj. After login, it unwinds the navigator to the
 * LocationController screen and then opens the charging limits screen with that data. Parceling
 * delegates to the data object's own write and CREATOR, so the constructor reads exactly what
 * writeToParcel wrote.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.ui.ScreenNavigator

class StartChargingNavigationResolver(
    private val data: StartChargingDataObj
) : NavigationResolver, Parcelable {
    constructor(parcel: Parcel) : this(StartChargingDataObj.CREATOR.createFromParcel(parcel)) {
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.popUntil(LocationController::class.java)
        // The carried data is the only value supplied; LimitsInitObject's second argument is
        // always null here.
        screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(data, null))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartChargingNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): StartChargingNavigationResolver {
            return StartChargingNavigationResolver(parcel)
        }

        override fun newArray(size: Int): Array<StartChargingNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }
}
