/*
 * Copies the passed status into the view model at once. It then fetches the instance data and,
 * only when external package management is enabled, fills the list with one row that opens the
 * instance's link in a web view.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import android.net.Uri
import com.nordanex.thor.R
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.wallet.NavigationListItem
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Shows the package the wallet passed; where the instance manages packages on its own site, a row
 * opens that site.
 */
@ScreenScope
class WalletSubscriptionsPresenter @Inject constructor(
    private val viewModel: WalletSubscriptionsViewModel,
    private val status: WalletSubscriptionsController.SubscriptionStatus,
    private val instanceDataRepository: InstanceDataRepository,
    private val dataSource: RecyclerDataSource,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) {
    fun load() {
        viewModel.subscriptionTitle.set(status.title)
        viewModel.subscriptionDescription.set(status.description)
        // A null date leaves the view model's activation date as it was.
        status.activationDate?.let { viewModel.setSubscriptionActivationDate(it) }
        // On failure the error is only logged. When the flag is off, setData is never called. In
        // both cases the list keeps whatever it already held.
        disposableManager.add(instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instance ->
                if (instance.externalSubscriptionPackagesManagementEnabled) dataSource.setData(listOf(NavigationListItem(1, R.string.subscriptions) {
                    screenNavigator.goToWebView(WebViewInitObject(url = Uri.parse(instance.externalSubscriptionPackagesManagementLink), title = R.string.subscriptions))
                }))
            }, Timber::e))
    }
}
