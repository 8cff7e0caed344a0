/*
 * Routes an incoming deep link Uri to a screen. onDeeplinkReceived reads the current username once
 * on the main thread; with no user and a link that is neither a password reset nor an account
 * validation, it opens login, otherwise handleDeepLinks classifies the link and dispatches it. Ad
 * hoc charging links fetch connector data for the evseId query parameter on the io scheduler and
 * open the charging limits screen, raising an error popup when the parameter is missing or the
 * request fails. Reset and validation links pull two values out of the full link text with the
 * DeeplinkRegex patterns.
 */
package com.nordanex.thor.util

import android.app.Activity
import android.net.Uri
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.None
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

class DeeplinkHandler @Inject constructor(
    private val userRepository: UserRepository,
    private val duskyPrivateRequester: DuskyPrivateRequester,
    private val activityViewModel: ActivityViewModel,
    private val activity: Activity,
    private val screenNavigator: ScreenNavigator
) {
    fun onDeeplinkReceived(data: Uri) {
        // take(1) uses only the first username value, so a later login or logout does not route
        // the same link again.
        userRepository.usernameObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .take(1L)
            .subscribe {
                // None from koptional means no username is stored, i.e. no one is logged in.
                if (it is None && checkDeeplinkRequiresLogin(data)) {
                    screenNavigator.goToLogin(PopNavigationResolver())
                } else {
                    handleDeepLinks(data)
                }
            }
    }

    private fun checkDeeplinkRequiresLogin(data: Uri): Boolean {
        return !data.toString().contains(DeeplinkPath.PASSWORD_RESET.path)
                && !data.toString().contains(DeeplinkPath.VALIDATE_USER.path)
    }

    private fun handleDeepLinks(data: Uri) {
        when (getDeeplinkPath(data)) {
            DeeplinkPath.ADHOC_CHARGING -> handleAdhocCharging(data)
            DeeplinkPath.PASSWORD_RESET -> handlePasswordReset(data)
            DeeplinkPath.VALIDATE_USER -> handleUserValidation(data)
            DeeplinkPath.UNKNOWN -> Timber.e("Unknown deep link path.")
        }
    }

    /**
     * ADHOC_CHARGING must equal the Uri path exactly, so "/adhoc-charging/" falls to UNKNOWN;
     * reset and validation links carry their marker after "#", outside the path, hence the
     * contains checks on the whole string.
     */
    private fun getDeeplinkPath(data: Uri): DeeplinkPath {
        return when {
            data.path != null && data.path.equals(DeeplinkPath.ADHOC_CHARGING.path) -> DeeplinkPath.ADHOC_CHARGING
            data.toString().contains(DeeplinkPath.PASSWORD_RESET.path) -> DeeplinkPath.PASSWORD_RESET
            data.toString().contains(DeeplinkPath.VALIDATE_USER.path) -> DeeplinkPath.VALIDATE_USER
            else -> DeeplinkPath.UNKNOWN
        }
    }

    private fun handleAdhocCharging(data: Uri) {
        val evseId = data.getQueryParameter(DeeplinkParam.EVSE_ID.param)
        if (evseId != null) {
            // componentN reads the connector's properties by declaration order, so reordering them
            // silently changes which values fill StartChargingDataObj. On failure doOnError shows
            // the popup and the subscribe error handler also logs it.
            duskyPrivateRequester.getConnectorData(evseId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { connector ->
                    screenNavigator.goToLimits(
                        ChargingLimitsPresenter.LimitsInitObject(
                            StartChargingDataObj(
                                evseId,
                                connector.component2(),
                                connector.component9(),
                                connector.component10(),
                                connector.component11(),
                                connector.component3(),
                                connector.component5(),
                                connector.component1(),
                                false,
                                null,
                                null,
                                false,
                                ChargingTypeEnum.AC.chargingType
                            ),
                            null
                        )
                    )
                }
                .doOnError { showEvseError() }
                .subscribeOn(Schedulers.io())
                .subscribe({}, Timber::e)
        } else {
            // A link without evseId gets the same popup as a failed connector lookup.
            showEvseError()
        }
    }

    private fun showEvseError() {
        // The popup is pushed through the activity view model's relay rather than shown here
        // directly.
        activityViewModel.onPopup().accept(
            Popup(
                PopupType.ERROR,
                activity.getString(R.string.error_evse_cannot_be_resolved)
            )
        )
    }

    private fun handlePasswordReset(data: Uri) {
        val matcher = Pattern.compile(DeeplinkRegex.PASSWORD_RESET.regex).matcher(data.toString())
        if (matcher.find()) {
            val email = matcher.group(1)
            val resetCode = matcher.group(2)
            screenNavigator.goToPasswordChange(email, resetCode)
        }
    }

    /**
     * Same shape as password reset, with validationCode; the values are passed to login for
     * account confirmation.
     */
    private fun handleUserValidation(data: Uri) {
        val matcher = Pattern.compile(DeeplinkRegex.VALIDATE_USER.regex).matcher(data.toString())
        if (matcher.find()) {
            val email = matcher.group(1)
            val validationCode = matcher.group(2)
            screenNavigator.goToLoginAndConfirmAccount(PopNavigationResolver(), email, validationCode)
        }
    }
}
