package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

/**
 * Where a screen that had to sign the user in goes next; kept in the login screen's arguments.
 */
interface NavigationResolver : Parcelable {
    fun goToController(screenNavigator: ScreenNavigator)

    fun onLoginPageLoaded(presenter: LoginPresenter) {
    }
}
