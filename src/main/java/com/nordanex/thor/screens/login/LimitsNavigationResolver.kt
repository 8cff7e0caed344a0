/*
 * Parcelable navigation target that, when resolved, pops the top screen and then opens charging
 * limits with the stored init data, so limits takes its place.
 */
package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.parcelize.Parcelize

@Parcelize
class LimitsNavigationResolver(
        private val data: ChargingLimitsPresenter.LimitsInitObject
) : NavigationResolver, Parcelable {
    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToLimits(data)
    }
}
