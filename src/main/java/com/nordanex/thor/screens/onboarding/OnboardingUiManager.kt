/*
 * Wires the onboarding toolbar while its screen scope is active: entering binds the view, sets a
 * back icon whose click pops the screen, and applies the translated title, and exiting undoes the
 * listener and the binding. onEnterScope must run before onExitScope, which reads the lateinit
 * fields it assigns.
 */
package com.nordanex.thor.screens.onboarding

import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ButterKnifeUtils
import com.nordanex.thor.util.extensions.setNavIcon

import javax.inject.Inject

import ro.renovatio.echarge.R

@ScreenScope
class OnboardingUiManager @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val localisationService: LocalisationService
) :
    ScreenLifecycleTask() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private lateinit var unbinder: Unbinder

    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavIcon(com.nordanex.thor.R.drawable.ic_back)

        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        localisationService.translate(toolbar, com.nordanex.thor.R.string.onboarding_title)
    }

    override fun onExitScope() {
        // Cleared before unbinding so the toolbar no longer keeps a listener that calls into this
        // instance.
        toolbar.setNavigationOnClickListener(null)
        ButterKnifeUtils.unbind(unbinder)
    }

}
