/*
 * Carries a URL string as a navigation target that can travel inside a Parcel; when resolved, it
 * clears the navigator back to its root and opens a web view on the parsed URL. The parcel holds
 * only that one string, written by writeToParcel and read back by Creator.
 */
package com.nordanex.thor.screens.home

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.R
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator

class HomeNavigationResolver(val url: String) : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        // Popping to root first puts the web view directly above the root screen instead of on top
        // of the existing stack.
        screenNavigator.popToRoot()

        val customCssUrl = Uri.parse(url)

        screenNavigator.goToWebView(
                WebViewInitObject(null, customCssUrl, R.string.custom_menu_link_1))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<HomeNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): HomeNavigationResolver {
            // The non-null assertion holds because writeToParcel always writes the non-null url.
            return HomeNavigationResolver(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HomeNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeNavigationResolver> = Creator()
    }
}
