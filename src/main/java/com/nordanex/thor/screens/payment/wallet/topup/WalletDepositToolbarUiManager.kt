/*
 * Sets up the deposit screen's toolbar each time the screen enters scope. It gives the toolbar a
 * localised title and a back icon that leaves the screen through the navigator.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View

import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.ButtonManagingToolbar

import javax.inject.Inject

@ScreenScope
class WalletDepositToolbarUiManager @Inject constructor(val screenNavigator: ScreenNavigator,
                                                        var localisationService: LocalisationService,
                                                        @ForScreen var disposableManager:DisposableManager ) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View) {
        // The translation subscription is held by the screen-scoped disposable manager, so it is
        // disposed along with the screen.
        disposableManager.add(localisationService.translate(view.findViewById<ButtonManagingToolbar>(R.id.toolbar), R.string.deposit_funds))

        view.findViewById<ButtonManagingToolbar>(R.id.toolbar).setNavIcon(R.drawable.ic_back)
        view.findViewById<ButtonManagingToolbar>(R.id.toolbar).setNavigationOnClickListener {
            // Back pops the current screen from the navigator rather than finishing an activity.
            screenNavigator.pop()
        }
    }
}
