/*
 * Validates the e-mail locally, then sends the reset request and reports the outcome through
 * popups on the activity view model. The request is tied to the screen's disposable manager.
 */
package com.nordanex.thor.screens.password_reset

import com.nordanex.thor.R
import com.nordanex.thor.base.BasePresenter
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.validation.ValidationUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Asks the server to e-mail a password reset link; on success the screen closes.
 */
@ScreenScope
class PasswordResetPresenter @Inject constructor(
    private val viewModel: PasswordResetViewModel,
    activityViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    private val duskyPublicRepository: DuskyPublicRepository,
    @ForScreen private val disposableManager: DisposableManager
) : BasePresenter(activityViewModel) {

    fun onSendEmail(email: String) {
        val valid = ValidationUtils.isValidEmail(email)
        // Pushed even when valid, so an earlier error disappears; an invalid address stops here
        // without a request.
        viewModel.emailValidUpdated().accept(valid)
        if (!valid) return

        // The loading relay handed to bindProgressVM is the one the controller's progress view and
        // send button follow.
        disposableManager.add(
            duskyPublicRepository.sendPasswordResetEmail(email)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A reply can fail without an exception. Its error message, possibly null,
                    // then goes to the error popup, and the screen stays open.
                    if (it.isSuccess) {
                        activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.password_reset_email_sent))
                        screenNavigator.pop()
                    } else {
                        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.error?.message))
                    }
                }, { e ->
                    Timber.e(e)
                    // A thrown error is logged and shown with its message; the screen stays open.
                    activityViewModel.onPopup().accept(Popup(PopupType.ERROR, e.message))
                })
        )
    }
}
