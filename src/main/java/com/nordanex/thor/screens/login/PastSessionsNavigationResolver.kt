/*
 * Resolver that carries InstanceData and, after login, pops the current screen. It then opens
 * either a support web view or the past sessions screen, chosen by that data's
 * externalSessionsListEnabled flag. Parceling delegates entirely to InstanceData's own write and
 * CREATOR, so both sides must stay symmetric.
 */
package com.nordanex.thor.screens.login

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.R
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator

class PastSessionsNavigationResolver(
    private val instanceData: InstanceData
) : NavigationResolver, Parcelable {
    constructor(parcel: Parcel) : this(InstanceData.CREATOR.createFromParcel(parcel)) {
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        // When enabled, the web view loads externalSupportLink under the support title; otherwise
        // the in-app list opens.
        if (instanceData.externalSessionsListEnabled) {
            screenNavigator.goToWebView(WebViewInitObject(null, Uri.parse(instanceData.externalSupportLink), R.string.nav_support))
        } else {
            screenNavigator.goToPastSessions()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        instanceData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PastSessionsNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): PastSessionsNavigationResolver {
            return PastSessionsNavigationResolver(parcel)
        }

        override fun newArray(size: Int): Array<PastSessionsNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }
}
