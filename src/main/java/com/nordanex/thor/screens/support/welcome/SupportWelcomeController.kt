/*
 * Binds the support welcome layout to the injected view model and to this controller, and passes
 * phone and mail taps on to the presenter.
 */
package com.nordanex.thor.screens.support.welcome

import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenSupportWelcomeBindingImpl
import javax.inject.Inject

class SupportWelcomeController : BaseController() {

    companion object {
        fun newInstance() = SupportWelcomeController()
    }

    @Inject
    lateinit var viewmodel: SupportWelcomeViewModel

    @Inject
    lateinit var presenter: SupportWelcomePresenter

    private var binding: ScreenSupportWelcomeBindingImpl? = null

    override fun layoutRes() = R.layout.screen_support_welcome

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // The binding only exists once the view is bound. Its viewmodel and controller variables
        // are set right after, so bound fields and click handlers have their targets.
        binding = DataBindingUtil.bind(view)
        binding?.viewmodel = viewmodel
        binding?.controller = this
    }

    fun onPhoneClicked() = presenter.onPhoneClicked()

    fun onMailClicked() = presenter.onMailClicked()
}
