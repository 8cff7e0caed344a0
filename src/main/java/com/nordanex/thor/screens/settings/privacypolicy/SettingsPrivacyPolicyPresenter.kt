/*
 * Turns the requester's terms or consents into one ActiveText and pushes it into the view model.
 * It also sends an accept or a decline for a given id. Both flows run on the io scheduler, deliver
 * on the main thread and register their disposable with the screen's DisposableManager. A
 * successful accept or decline pops the screen. A failure posts an error popup through the
 * activity view model.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel.ActiveText
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the active privacy policy (the GDPR consent) or terms and conditions; accepting or
 * declining one tells the server and leaves the screen.
 */
@ScreenScope
class SettingsPrivacyPolicyPresenter @Inject constructor(
    private val viewModel: SettingsPrivacyPolicyViewModel,
    private val privateRequester: DuskyPrivateRequester,
    private val activityViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) {

    fun load(isTerms: Boolean) {
        val texts = if (isTerms) {
            // Both branches map to the same ActiveText shape, with the consent id widened to Long.
            // The timestamp is kept only when accepted is true, so an unaccepted item carries null
            // whatever its timestamp.
            privateRequester.getActiveTerms().map { terms -> terms.map { ActiveText(it.id, it.content, it.timestamp.takeIf { _ -> it.accepted }) } }
        } else {
            privateRequester.getActiveConsents().map { consents -> consents.map { ActiveText(it.id.toLong(), it.content, it.acceptedTime.takeIf { _ -> it.accepted }) } }
        }
        disposableManager += texts
            .map { it.first() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.loadingUpdated().accept(false) }
            .subscribe({
                viewModel.textLoaded().accept(it)
                viewModel.dataLoaded().run()
            }, viewModel.onError())
    }

    /**
     * accepted defaults to true, so a caller that omits it gets a decline.
     */
    fun onDisagreeClicked(isTerms: Boolean, id: Long, accepted: Boolean = true) {
        // The accepted flag decides the call: not accepted leads to an accept, accepted leads to a
        // decline. For example, isTerms=false with accepted=false calls acceptGdpr(id), while
        // isTerms=true with accepted=true calls declineTerms(id).
        val decline = when {
            !accepted -> if (isTerms) privateRequester.acceptTerms(id) else privateRequester.acceptGdpr(id)
            isTerms -> privateRequester.declineTerms(id)
            else -> privateRequester.declineGdpr(id)
        }
        disposableManager += decline
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ screenNavigator.pop() }, { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.message)) })
    }
}
