/*
 * Plays the wallet deposit screen's entry animations each time it enters scope. The balance and
 * its label appear from the bottom, and the amount label fades in while sliding 10 pixels right
 * over 500 ms.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import android.widget.TextView

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.util.extensions.animateAppearFromBottom

import javax.inject.Inject

@ScreenScope
class WalletDepositAnimationsUiManager @Inject constructor() :
    ScreenLifecycleTask() {
    override fun onEnterScope(view: View) {
        super.onEnterScope(view)
        // All three ids must exist in view, because a missing one passes null where a View is
        // required.
        animateBallance(view.findViewById<TextView>(R.id.tv_ballance))
        animateBallance(view.findViewById<TextView>(R.id.tv_ballance_label))
        animateAmountLabel(view.findViewById<TextView>(R.id.tv_amount_label))
    }

    private fun animateAmountLabel(label: View) {
        label.alpha = 0f
        label.translationX = -10f
        label.animate()
            .alpha(1f)
            .translationX(0f)
            .setDuration(500)
            .start()
    }

    private fun animateBallance(ballance: View) {
        ballance.animateAppearFromBottom()
    }
}
