/*
 * Fetches the connector's tariff scheme as soon as the presenter is injected, with no explicit
 * load call. It converts the scheme into list items in the shared data source and reports loading
 * or error through PricingViewModel.
 */
package com.nordanex.thor.screens.pricing

import com.nordanex.thor.R
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the connector's tariffs once, when the screen is created, into the list.
 */
@ScreenScope
class PricingPresenter @Inject constructor(
        requirements: TariffBreakdownRequirements,
        locationRepository: LocationRepository,
        dataSource: RecyclerDataSource,
        viewModel: PricingViewModel,
        @ForScreen disposables: DisposableManager
) {

    /**
     * Runs in the constructor, so creating the presenter starts the request. The subscription
     * belongs to the screen's DisposableManager, and nothing retries it.
     */
    init {
        disposables += locationRepository.getTariffs(requirements.locationId, requirements.chargePointId, requirements.connectorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ scheme ->
                    viewModel.stateUpdated().accept(PricingViewModel.PricingState(false))
                    // Each tariff becomes one item carrying the scheme's currency code, which the
                    // renderer uses for every price.
                    dataSource.setData(scheme.tariffs.map { TariffBreakdownItem(it, scheme.currencyCode) })
                }, {
                    Timber.e(it)
                    // On failure, loading ends with pricing_error and the list stays empty.
                    viewModel.stateUpdated().accept(PricingViewModel.PricingState(false, R.string.pricing_error))
                })
    }
}
