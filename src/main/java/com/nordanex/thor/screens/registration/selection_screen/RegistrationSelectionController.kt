/*
 * Inflates the selection layout, gives itself to the data binding, and mirrors two view-model
 * streams onto its views: the loading flag swaps the progress view and the main group, and the
 * options pair shows or hides each choice. Button clicks go to the presenter and the back action
 * pops the screen.
 */
package com.nordanex.thor.screens.registration.selection_screen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenRegistrationSelectionBinding
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Choice between subscriber and ad hoc registration; a federation account's data, when given, is
 * handed on to the registration form.
 */
class RegistrationSelectionController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val KEYCLOAK_DATA = "keycloak_data"

        /**
         * The data, possibly null, is stored in the bundle under KEYCLOAK_DATA, where
         * RegistrationSelectionModule reads it for injection.
         */
        fun newInstance(data: KeycloakData?) = RegistrationSelectionController(Bundle().apply {
            putParcelable(KEYCLOAK_DATA, data)
        })
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: RegistrationSelectionPresenter

    @Inject
    lateinit var viewModel: RegistrationSelectionViewModel

    lateinit var adHocText: TextView
    lateinit var subscriberBtn: MaterialButton
    lateinit var adHocBtn: MaterialButton
    lateinit var progressView: View
    lateinit var mainGroup: View
    lateinit var toolbar: Toolbar

    override fun layoutRes() = R.layout.screen_registration_selection

    override fun onViewBound(view: View) {
        // Sets this controller as the binding's variable, so the layout can reach it.
        ScreenRegistrationSelectionBinding.bind(view).controller = this
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The progress view and the main group are always in opposite states.
                progressView.visibilityFromBoolean(it)
                mainGroup.visibilityFromBoolean(!it)
            },
        viewModel.options()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (subscriberEnabled, adHocEnabled) ->
                subscriberBtn.visibilityFromBoolean(subscriberEnabled)
                // The pair is destructured as subscriber first, ad hoc second; the ad hoc text
                // follows its button.
                adHocText.visibilityFromBoolean(adHocEnabled)
                adHocBtn.visibilityFromBoolean(adHocEnabled)
            }
    )

    fun onSubscriberClicked() = presenter.onSubscriberClicked()

    fun onAdHocClicked() = presenter.onAdHocClicked()

    fun onNavigationClicked() {
        screenNavigator.pop()
    }
}
