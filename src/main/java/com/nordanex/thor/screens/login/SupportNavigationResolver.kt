/*
 * Opens the support screen and survives being parcelled. goToController pops the top screen, then
 * pushes support with the stored initObj; writeToParcel and CREATOR round-trip that initObj.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.ui.ScreenNavigator

class SupportNavigationResolver(private val initObj: SupportRootInitObj): Parcelable,
        NavigationResolver {

    override fun goToController(screenNavigator: ScreenNavigator) {
        // Popping first removes the current screen before support is opened.
        screenNavigator.pop()
        screenNavigator.goToSupport(initObj)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes initObj as a Parcelable, which createFromParcel reads back with its class loader.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(initObj, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SupportNavigationResolver> {
            override fun createFromParcel(parcel: Parcel): SupportNavigationResolver {
                // The non-null assertion throws if the parcel held null; writeToParcel writes the
                // non-null initObj, so a matching round trip passes.
                return SupportNavigationResolver(parcel.readParcelable(SupportRootInitObj::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SupportNavigationResolver?> {
                return arrayOfNulls(size)
            }
        }
    }
}
