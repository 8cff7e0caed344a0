package com.nordanex.thor.screens.init

import android.view.View
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.initializer.Initializer
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * The first screen: runs the initializer, then shows the tips on the first run and home after.
 */
class InitController : BaseController() {

    @Inject
    lateinit var initializer: Initializer

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var bootstrapPreferences: BootstrapPreferences

    override fun layoutRes() = R.layout.screen_init

    override fun subscriptions(view: View) = arrayOf(
        initializer.initialize()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // getShouldShowOnboarding() reads true until the tips have been shown once.
                if (bootstrapPreferences.getShouldShowOnboarding()) {
                    screenNavigator.goToHelp(false)
                } else {
                    screenNavigator.goHome()
                }
            }, Timber::e)
    )
}
