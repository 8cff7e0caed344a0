/*
 * Sends the password reset and turns its outcome into a popup followed by navigation.
 * onResetPassword subscribes to the repository call on the main thread and registers the
 * subscription with the screen's disposable manager. onPasswordChangeResponse posts a success or
 * error popup through the activity view model. It then, through delayedSingle, returns to the root
 * and opens login.
 */
package com.nordanex.thor.screens.password_change

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.delayedSingle

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

class PasswordChangePresenter @Inject constructor(
        private val screenNavigator: ScreenNavigator,
        private val localisationService: LocalisationService,
        private val duskyPublicRepository: DuskyPublicRepository,
        private val activityViewModel: ActivityViewModel,
        @ForScreen val disposableManager: DisposableManager
) {

    /**
     * Success needs both result.isSuccess and the body's isSuccessful, because ?: binds tighter
     * than &&. For example, isSuccess true with a null data gives true && false, which is false.
     */
    fun onResetPassword(email: String, code: String, password: String) {
        disposableManager.add(duskyPublicRepository.sendPasswordChangeRequest(email, code, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Result<CommonApiResponse> ->
                    onPasswordChangeResponse(result.isSuccess && result.data?.isSuccessful ?: false)
                }, { throwable ->
                    Timber.e(throwable)
                    // A thrown error takes the same path as a failed response, so the user gets
                    // the error popup and the same navigation.
                    onPasswordChangeResponse(false)
                }))
    }

    private fun onPasswordChangeResponse(success: Boolean) {
        val popup: Popup = if (success) {
            Popup(PopupType.SUCCESS, textRes = R.string.reset_password_successful)
        } else Popup(PopupType.ERROR)

        activityViewModel.onPopup().accept(popup)

        // Navigation runs after both success and failure, once the popup has been posted. Login
        // opens on top of the root.
        delayedSingle(4) {
            screenNavigator.popToRoot()
            screenNavigator.goToLogin(PopNavigationResolver())
        }
    }
}
