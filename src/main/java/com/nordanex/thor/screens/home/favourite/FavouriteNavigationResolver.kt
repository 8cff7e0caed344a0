/*
 * Navigation target that pops the current screen and then opens the old home screen on its
 * favourite tab. It holds no state. When parceled it writes the single int 1, and when read back
 * it drops that int and builds a new instance.
 */
package com.nordanex.thor.screens.home.favourite

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.ui.ScreenNavigator

class FavouriteNavigationResolver() : NavigationResolver, Parcelable {
    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToOldHomeScreen(HomeOpenTab.FAVOURITE)
    }

    class Creator : Parcelable.Creator<FavouriteNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): FavouriteNavigationResolver {
            // The value is read and dropped only to keep the parcel's read position matched to
            // what writeToParcel wrote.
            parcel.readInt()
            return FavouriteNavigationResolver()
        }

        override fun newArray(size: Int): Array<FavouriteNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteNavigationResolver> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
